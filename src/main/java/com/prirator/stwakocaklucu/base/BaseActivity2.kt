/*
 * Base Activity that fixes the setup order for MVVM screens. onCreate injects dependencies,
 * inflates the layout, gets the view model from the injected factory and then calls the optional
 * hooks. Subclasses supply only the layout id and the view model class.
 */
package com.prirator.stwakocaklucu.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.kennyc.view.MultiStateView
import com.prirator.stwakocaklucu.internal.state.ResourceStatus
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Activity only for use with ViewModel(MVVM) architecture
 */
abstract class BaseActivity2<VM> : AppCompatActivity() where VM : ViewModel {
    protected lateinit var viewModel: VM
    @Inject
    protected lateinit var vmFactory: ViewModelProvider.Factory

    abstract fun getModelClass(): Class<VM>

    abstract fun getLayoutId(): Int

    open fun setupViews() {}

    open fun setupWindow() {}

    open fun setupListeners() {}

    open fun observeData() {}

    open fun onViewReady(savedInstanceState: Bundle?) {}

    protected fun showState(status: ResourceStatus, multiview: MultiStateView) {
        when (status) {
            ResourceStatus.SUCCESS -> multiview.viewState = MultiStateView.ViewState.CONTENT
            ResourceStatus.ERROR -> multiview.viewState = MultiStateView.ViewState.ERROR
            ResourceStatus.LOADING -> multiview.viewState = MultiStateView.ViewState.LOADING
            else -> {}
        }
    }

    /**
     * Order matters here. setupWindow runs before setContentView so window features can still be
     * requested. Injection must come before the ViewModelProvider call, which reads vmFactory. The
     * hooks run after viewModel is assigned, so they can use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        AndroidInjection.inject(this)
        setContentView(getLayoutId())
        viewModel = ViewModelProvider(this, vmFactory).get(getModelClass())
        onViewReady(savedInstanceState)
        setupListeners()
        setupViews()
        observeData()
    }
}
