package com.prirator.stwakocaklucu.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Activity without a view model or injection; the hooks run in the order BaseActivity2 uses.
 */
abstract class BaseActivity : AppCompatActivity() {
    abstract fun getLayoutId(): Int

    open fun initData() {}

    open fun observeData() {}

    open fun onViewReady(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initData()
        onViewReady(savedInstanceState)
        observeData()
    }
}
