/*
 * Shows a blank, undimmed activity that reads a UrlAds model from SharedPrefUtil, opens its URL
 * with an ACTION_VIEW intent and finishes within onCreate.
 */
package com.prirator.stwakocaklucu.ui.widget.ads

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import com.prirator.stwakocaklucu.R
import com.prirator.stwakocaklucu.model.UrlAds
import com.prirator.stwakocaklucu.util.SharedPrefUtil

class ShowUrlAds : Activity() {
    companion object {
        val TAG = ShowUrlAds::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.also {
            it.setDimAmount(0.0f)
            it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        setContentView(R.layout.StWaKocakLucu_activity_blank)
        // The URL comes from a model stored in preferences, not from this activity's intent.
        val statusModel: UrlAds = SharedPrefUtil.getStatusModel()
        // FLAG_ACTIVITY_NEW_TASK opens the viewing app in its own task. If no installed app
        // handles the parsed URI, startActivity throws ActivityNotFoundException before finish
        // runs.
        startActivity(Intent(Intent.ACTION_VIEW).also {
            it.data = Uri.parse(statusModel.getUrl())
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })

        finish()
    }
}
