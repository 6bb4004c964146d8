// Stand-in for the Smaato SDK's ad loaders registry type (the SDK is not served).
package com.smaato.sdk.core.repository;

public interface AdLoadersRegistry {
}
