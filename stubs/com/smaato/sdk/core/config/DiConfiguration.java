// Stand-in for the Smaato SDK's configuration DI layer (the SDK is not served): the host registers
// a Provider that makes a repository from a module's configuration.
package com.smaato.sdk.core.config;

public final class DiConfiguration {
    public interface Provider {
        ConfigurationRepository apply(Configuration configuration);
    }
}
