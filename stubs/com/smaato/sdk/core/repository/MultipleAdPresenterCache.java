// Stand-in for the Smaato SDK's presenter cache (the SDK is not served); none of its work is called.
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.util.Objects;

public class MultipleAdPresenterCache implements AdPresenterCache {
    private final ConfigurationRepository configurationRepository;

    public MultipleAdPresenterCache(ConfigurationRepository configurationRepository) {
        this.configurationRepository = Objects.requireNonNull(configurationRepository);
    }
}
