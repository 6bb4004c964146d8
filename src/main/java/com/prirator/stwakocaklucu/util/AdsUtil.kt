package com.prirator.stwakocaklucu.util

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.appodeal.ads.Appodeal
import com.startapp.android.publish.ads.banner.Banner
import com.startapp.android.publish.adsCommon.StartAppAd
import com.startapp.android.publish.adsCommon.StartAppSDK

/**
 * Starts and shows the ads inside the app: Appodeal's interstitial and banner, and StartApp.
 */
object AdsUtil {
    /**
     * Both auto-cache and initialize take this one set, so a type added here is configured in both
     * calls.
     */
    private const val APPODEAL_AD_TYPES = Appodeal.INTERSTITIAL or Appodeal.BANNER

    /**
     * With manual loading, Appodeal caches nothing by itself.
     */
    fun initAppodeal(context: Activity, appodealKey: String, consentForVendor: Boolean, testModeInside: Boolean, isManualLoadEnable: Boolean) {
        // These settings come before initialize so that its first loads already use them.
        Appodeal.setTesting(testModeInside)
        Appodeal.setAutoCache(APPODEAL_AD_TYPES, !isManualLoadEnable)
        Appodeal.initialize(context, appodealKey, APPODEAL_AD_TYPES, consentForVendor)
    }

    /**
     * False when no ad of that type has loaded.
     */
    fun showAppodealAd(activity: Activity, adType: Int): Boolean = Appodeal.show(activity, adType)

    /**
     * Shows the StartApp ad once it has loaded, and Appodeal's interstitial until then.
     */
    fun showStartAppOrAppodeal(activity: Activity, startAppAd: StartAppAd) {
        // isReady is false before a load completes. The Appodeal fallback's result is ignored, so
        // when it has nothing loaded, nothing shows.
        if (startAppAd.isReady) startAppAd.showAd() else showAppodealAd(activity, Appodeal.INTERSTITIAL)
    }

    /**
     * StartApp shows its interstitial when the user returns to the app only with displayInterstitial,
     * and its banner at the bottom of the activity only with displayBanner.
     */
    fun initStartApp(activity: Activity, appId: String, displayInterstitial: Boolean, displayBanner: Boolean): StartAppAd {
        StartAppSDK.init(activity, appId, displayInterstitial)
        if (displayBanner) {
            // addContentView lays the banner over the existing layout at full width,
            // bottom-aligned. Each call adds another banner.
            activity.addContentView(Banner(activity),
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        }
        return StartAppAd(activity)
    }
}
