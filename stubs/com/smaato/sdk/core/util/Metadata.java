// Stand-in for the Smaato SDK's state-change metadata (the SDK is not served); nothing here reads it.
package com.smaato.sdk.core.util;

public final class Metadata {
}
