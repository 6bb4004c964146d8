// Stand-in for the Smaato SDK's configuration repository (the SDK is not served): it keeps the
// configuration it was made with.
package com.smaato.sdk.core.config;

import com.smaato.sdk.core.util.Objects;

public class ConfigurationRepository {
    private final Configuration configuration;

    public ConfigurationRepository(Configuration configuration) {
        this.configuration = Objects.requireNonNull(configuration);
    }

    public Configuration getConfiguration() {
        return configuration;
    }
}
