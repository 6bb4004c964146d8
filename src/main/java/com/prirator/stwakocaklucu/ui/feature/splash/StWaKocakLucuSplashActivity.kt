/*
 * Launch screen that, once its views are ready, requests a consent-info update for the
 * application's AdMob publisher id. If the request location is in the EEA or unknown, it opens the
 * GDPR screen. Otherwise, and also when the update fails, it opens the main screen with consent
 * true and finishes itself.
 */
package com.prirator.stwakocaklucu.ui.feature.splash

import android.content.Intent
import android.os.Bundle
import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.prirator.stwakocaklucu.R
import com.prirator.stwakocaklucu.base.BaseActivity
import com.prirator.stwakocaklucu.base.BaseApplication
import com.prirator.stwakocaklucu.ui.feature.gdpr.StWaKocakLucuGDPRActivity
import com.prirator.stwakocaklucu.ui.feature.main.StWaKocakLucuMainActivity

class StWaKocakLucuSplashActivity : BaseActivity() {

    private val tag = StWaKocakLucuSplashActivity::class.java.simpleName

    /**
     * Assigned in requestConsent, which onViewReady calls before anything reads it.
     */
    private lateinit var consentInformation: ConsentInformation

    override fun getLayoutId(): Int {
        return R.layout.activity_stwakoc_lucu_splash
    }

    override fun observeData() {
        super.observeData()
    }

    override fun initData() {
        super.initData()
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        super.onViewReady(savedInstanceState)
        requestConsent()
    }

    private fun requestConsent() {
        consentInformation = ConsentInformation.getInstance(this)

        val publisherIds = arrayOf(BaseApplication.getInstance().getAdmobPublisherId())

        consentInformation.requestConsentInfoUpdate(publisherIds, object : ConsentInfoUpdateListener {
            override fun onConsentInfoUpdated(consentStatus: ConsentStatus) {
                // The consentStatus argument is not used; the decision rests only on whether the
                // request location is in the EEA or unknown.
                val info = ConsentInformation.getInstance(this@StWaKocakLucuSplashActivity)
                if (info.isRequestLocationInEeaOrUnknown) {
                    startActivity(Intent(this@StWaKocakLucuSplashActivity, StWaKocakLucuGDPRActivity::class.java))
                } else {
                    navigateToMain()
                }
            }

            // A failed update takes the same path as a non-EEA location, so the main screen still
            // opens with consent true.
            override fun onFailedToUpdateConsentInfo(errorDescription: String?) {
                navigateToMain()
            }
        })
    }

    private fun navigateToMain() {
        // Consent is always true on this route; finish removes the splash screen from the back
        // stack.
        val intent = StWaKocakLucuMainActivity.createIntent(this, true)
        startActivity(intent)
        finish()
    }
}
