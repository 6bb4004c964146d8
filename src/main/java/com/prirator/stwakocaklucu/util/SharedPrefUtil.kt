/*
 * Writes the backend's AppConfig into a private SharedPreferences file named ads_config and reads
 * single values back with caller-given defaults. saveAdsConfig flattens the nested inside and
 * outside network settings into one flat set of keys taken from the key holder objects, and every
 * getter reads through those same constants, so a value must be written and read under the same
 * key. Each call opens the file through BaseApplication's instance, which therefore has to exist
 * before any method here is used.
 */
package com.prirator.stwakocaklucu.util

import android.content.Context
import android.content.SharedPreferences
import com.prirator.stwakocaklucu.base.BaseApplication
import com.prirator.stwakocaklucu.model.AppConfig
import com.prirator.stwakocaklucu.model.UrlAds

/**
 * Keeps the ad config from the backend, each value under the key string that names its path.
 */
object SharedPrefUtil {
    private fun prefs(): SharedPreferences =
        BaseApplication.getInstance().getSharedPreferences("ads_config", Context.MODE_PRIVATE)

    /**
     * A null config leaves the saved values as they are.
     */
    fun saveAdsConfig(config: AppConfig?) {
        if (config == null) return
        // networkAds, inside and outside may each be null; then the dependent strings below are
        // put as null, which SharedPreferences treats as removing the key, and test mode is stored
        // as false.
        val inside = config.networkAds?.inside
        val outside = config.networkAds?.outside
        // All values go through one editor; apply() updates the in-memory copy at once and writes
        // the file in the background.
        prefs().edit()
            .putBoolean(AdKeys.forceRateKey, config.forceRate)
            .putBoolean(AdKeys.insideTestModeKey, inside?.testMode ?: false)
            .putString(AdMobKeys.INSTANCE.accountId, inside?.admob?.accountId)
            .putString(AdMobKeys.INSTANCE.appKey, inside?.admob?.appKey)
            .putString(AdMobKeys.INSTANCE.interstitialKey, inside?.admob?.interstitialKey)
            .putString(AdMobKeys.INSTANCE.bannerKey, inside?.admob?.bannerKey)
            .putString(AppodealKeys.INSTANCE.publisherId, inside?.appodeal?.publisherId)
            .putString(AppodealKeys.INSTANCE.appKey, inside?.appodeal?.appKey)
            .putString(InsideAppnextKeys.INSTANCE.placementId, inside?.appnext?.placementId)
            .putString(InsideStartAppKeys.INSTANCE.appId, inside?.startapp?.appId)
            .putString(OutsideAppnextKeys.INSTANCE.placementId, outside?.appnext?.placementId)
            .putString(OutsideStartAppKeys.INSTANCE.appId, outside?.startapp?.appId)
            .putString(OutsideUrlAdsKeys.INSTANCE.url, outside?.urlads?.getUrl())
            .apply()
    }

    /**
     * Asks for null and substitutes defaultValue afterwards, which keeps the Kotlin return type
     * non-null even though getString is declared nullable.
     */
    fun getString(key: String, defaultValue: String): String = prefs().getString(key, null) ?: defaultValue

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs().getBoolean(key, defaultValue)

    /**
     * False until a config with forceRate true has been saved.
     */
    fun isForceRateEnabled(): Boolean = getBoolean(AdKeys.forceRateKey, false)

    /**
     * The outside StartApp settings; ShowStartAppAds takes its app id from them.
     */
    val privacyPolicyModel: AppConfig.StartApp
        get() = AppConfig.StartApp(getString(OutsideStartAppKeys.INSTANCE.appId, ""))

    /**
     * Without a saved outside URL, the returned UrlAds holds the empty default string.
     */
    fun getStatusModel(): UrlAds = UrlAds(getString(OutsideUrlAdsKeys.INSTANCE.url, ""))
}
