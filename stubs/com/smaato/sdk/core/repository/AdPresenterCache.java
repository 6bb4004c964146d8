// Stand-in for the Smaato SDK's presenter cache type (the SDK is not served).
package com.smaato.sdk.core.repository;

public interface AdPresenterCache {
}
