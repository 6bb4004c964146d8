/*
 * Shows a blank layout with a yes/no dialog about personalised ads and hands the answer to the
 * main activity as a boolean. Each of the two buttons leads to the same navigation method,
 * differing only in the consent value passed.
 */
package com.prirator.stwakocaklucu.ui.feature.gdpr

import android.os.Bundle
import com.prirator.stwakocaklucu.R
import com.prirator.stwakocaklucu.base.BaseActivity
import com.prirator.stwakocaklucu.ui.feature.main.StWaKocakLucuMainActivity
import com.prirator.stwakocaklucu.ui.widget.dialog.ConfirmDialog

/**
 * Asks for consent to personalised ads and opens main with the answer.
 */
class StWaKocakLucuGDPRActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.StWaKocakLucu_activity_blank

    override fun onViewReady(savedInstanceState: Bundle?) {
        super.onViewReady(savedInstanceState)
        // The dialog is neither kept nor shown explicitly, because ConfirmDialog calls show() from
        // its own init block.
        ConfirmDialog(
            this,
            "Personalised ads",
            "We and our ad partners use data about your device to show ads that suit you. Do you agree?",
            "YES",
            "NO",
            { navigateToMain(true) },
            { navigateToMain(false) },
        )
    }

    /**
     * finish() after startActivity takes this screen off the back stack, so going back from main
     * does not bring the question again.
     */
    private fun navigateToMain(consent: Boolean) {
        startActivity(StWaKocakLucuMainActivity.createIntent(this, consent))
        finish()
    }
}
