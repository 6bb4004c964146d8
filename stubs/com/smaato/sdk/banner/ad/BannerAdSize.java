// Stand-in for the Smaato SDK's banner sizes (the SDK is not served).
package com.smaato.sdk.banner.ad;

public enum BannerAdSize {
    BANNER_320x50,
    MEDIUM_RECTANGLE_300x250,
    LEADERBOARD_728x90
}
