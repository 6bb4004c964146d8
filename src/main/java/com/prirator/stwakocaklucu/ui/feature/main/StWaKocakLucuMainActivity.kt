/*
 * Main screen that, once its views are ready, schedules OpenWorker, loads the app config for the
 * application key and initialises Appodeal with the consent flag from its launch intent.
 * MainViewModel's stateLiveData drives the MultiStateView through showState. The error view's
 * retry button repeats the same load. On back press, a rating prompt is built when force-rate is
 * enabled in shared preferences; otherwise the activity finishes.
 */
package com.prirator.stwakocaklucu.ui.feature.main

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.kennyc.view.MultiStateView
import com.prirator.stwakocaklucu.R
import com.prirator.stwakocaklucu.base.BaseActivity2
import com.prirator.stwakocaklucu.base.BaseApplication
import com.prirator.stwakocaklucu.job.OpenWorker
import com.prirator.stwakocaklucu.ui.feature.sticker.list.StWaKocakLucuStickerListActivity
import com.prirator.stwakocaklucu.ui.widget.dialog.ConfirmDialog
import com.prirator.stwakocaklucu.util.AdsUtil
import com.prirator.stwakocaklucu.util.links.ActivityLinks
import com.prirator.stwakocaklucu.util.AdKeys
import com.prirator.stwakocaklucu.util.SharedPrefUtil

class StWaKocakLucuMainActivity : BaseActivity2<MainViewModel>() {

    private val tag = StWaKocakLucuMainActivity::class.java.simpleName

    /**
     * Each getter calls findViewById on every access, so these are only usable after the layout
     * from getLayoutId has been set.
     */
    private val tv_privacy get() = findViewById<TextView>(R.id.tv_privacy)
    private val btn_goto_stickers get() = findViewById<Button>(R.id.btn_goto_stickers)
    private val stateview get() = findViewById<MultiStateView>(R.id.stateview)

    override fun getModelClass() = MainViewModel::class.java

    override fun getLayoutId() = R.layout.activity_stwakoc_lucu_main

    override fun setupListeners() {
        super.setupListeners()
        tv_privacy.paintFlags = tv_privacy.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun setupViews() {
        super.setupViews()

        tv_privacy.setOnClickListener {
            ActivityLinks.openPrivacyPolicy(this)
        }

        btn_goto_stickers.setOnClickListener {
            startActivity(Intent(this, StWaKocakLucuStickerListActivity::class.java))
        }

        // getView may return null, and the retry button may be absent; the safe calls then simply
        // attach no listener. Retry uses the same key as the first load, so it reruns the loading,
        // then success or error, cycle.
        stateview.getView(MultiStateView.ViewState.ERROR)?.run {
            findViewById<Button>(R.id.btn_try_again)?.setOnClickListener {
                viewModel.loadApp(BaseApplication.getInstance().getAppKey())
            }
        }
    }

    override fun observeData() {

        // Only the status reaches the state view; the AppConfig payload itself is not read by this
        // activity.
        viewModel.stateLiveData.observe(this) { resource ->
            showState(resource.status, stateview)
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        super.onViewReady(savedInstanceState)

        OpenWorker.schedule()

        // Requested after OpenWorker is scheduled and before Appodeal setup, so the loading state
        // is shown while ads initialise.
        viewModel.loadApp(BaseApplication.getInstance().getAppKey())



        // A missing extra reads as false, so Appodeal only gets vendor consent when the intent
        // came from createIntent with true; the splash screen always passes true.
        val consent = intent.getBooleanExtra(INTENT_CONSENT_KEY, false)
        // Defaults to false when the test-mode key was never stored.
        val testModeInside = SharedPrefUtil.getBoolean(AdKeys.insideTestModeKey, false)

        AdsUtil.initAppodeal(
            context = this,
            appodealKey = BaseApplication.getInstance().getAppodealKey(),
            consentForVendor = consent,
            testModeInside = testModeInside,
            isManualLoadEnable = false
        )
    }

    override fun onBackPressed() {
        // With force-rate on, the first callback opens the rating page and the second finishes the
        // activity; with it off, back finishes directly.
        if (SharedPrefUtil.isForceRateEnabled()) {
            ConfirmDialog(
                this,
                "Please Rate Us",
                "Please rate us Five Stars to make us survive on the market",
                "YES",
                "NO",
                { ActivityLinks.rateApp(this) },
                { finish() },
            )
        } else finish()
    }

    companion object {
        private const val INTENT_CONSENT_KEY = "consent"

        /**
         * Builds the intent this activity reads its consent flag from, under the same
         * INTENT_CONSENT_KEY.
         */
        fun createIntent(context: Context, consent: Boolean): Intent {
            val intent = Intent(context, StWaKocakLucuMainActivity::class.java)
            intent.putExtra(INTENT_CONSENT_KEY, consent)
            return intent
        }
    }
}
