package com.prirator.stwakocaklucu.util.links

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.prirator.stwakocaklucu.R

/**
 * Opens pages outside the app.
 */
object ActivityLinks {
    fun openPrivacyPolicy(activity: Activity) = open(activity, activity.getString(R.string.privacy_policy_url))

    /**
     * The store page of this app's package.
     */
    fun rateApp(activity: Activity) = open(activity, "market://details?id=${activity.packageName}")

    /**
     * Throws ActivityNotFoundException when no app handles the URL, for example a device with no
     * app for market: links.
     */
    private fun open(activity: Activity, url: String) = activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
