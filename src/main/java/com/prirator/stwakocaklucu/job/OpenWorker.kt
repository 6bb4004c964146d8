package com.prirator.stwakocaklucu.job

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.prirator.stwakocaklucu.base.BaseApplication
import com.prirator.stwakocaklucu.ui.widget.ads.ShowStartAppAds
import com.prirator.stwakocaklucu.ui.widget.ads.ShowUrlAds
import com.prirator.stwakocaklucu.util.SharedPrefUtil
import java.util.concurrent.TimeUnit

/**
 * Opens the outside ad screen that the saved config enables: the URL ad when it has a URL, else
 * StartApp when it has an app id.
 */
class OpenWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        when {
            SharedPrefUtil.getStatusModel().getUrl().isNotEmpty() -> open(ShowUrlAds::class.java)
            SharedPrefUtil.privacyPolicyModel.getAppId().isNotEmpty() -> open(ShowStartAppAds::class.java)
        }
        return Result.success()
    }

    private fun open(screen: Class<out Activity>) {
        applicationContext.startActivity(Intent(applicationContext, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        private const val WORK_NAME = "open_outside_ads"
        private const val DELAY_MINUTES = 15L

        /**
         * Work already waiting is kept, so each start of main does not push it back.
         */
        fun schedule() {
            val request = OneTimeWorkRequest.Builder(OpenWorker::class.java)
                .setInitialDelay(DELAY_MINUTES, TimeUnit.MINUTES)
                .build()
            WorkManager.getInstance(BaseApplication.getInstance())
                .enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP, request)
        }
    }
}
