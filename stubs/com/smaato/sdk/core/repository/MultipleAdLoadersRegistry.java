// Stand-in for the Smaato SDK's ad loaders registry (the SDK is not served); none of its work is
// called.
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Objects;

public class MultipleAdLoadersRegistry implements AdLoadersRegistry {
    private final ConfigurationRepository configurationRepository;
    private final Logger logger;

    public MultipleAdLoadersRegistry(ConfigurationRepository configurationRepository, Logger logger) {
        this.configurationRepository = Objects.requireNonNull(configurationRepository);
        this.logger = Objects.requireNonNull(logger);
    }
}
