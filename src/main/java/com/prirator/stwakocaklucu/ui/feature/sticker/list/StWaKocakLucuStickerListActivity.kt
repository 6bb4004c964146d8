/*
 * Shows the sticker packs loaded by StickerListViewModel as a vertical list and opens a detail
 * screen for the tapped pack. onViewReady starts the load. Results arrive through
 * stickerPacksLiveData, and observeData copies each successful result into stickerPacks and
 * refreshes the adapter. The adapter and layout manager are lateinit fields built in
 * setupRecyclerView. A SUCCESS result touches stickerPackAdapter, so setupListeners must have run
 * before the first successful result is delivered.
 */
package com.prirator.stwakocaklucu.ui.feature.sticker.list

import android.content.Intent
import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kennyc.view.MultiStateView
import com.prirator.stwakocaklucu.R
import com.prirator.stwakocaklucu.base.BaseActivity2
import com.prirator.stwakocaklucu.internal.state.ResourceStatus
import com.prirator.stwakocaklucu.model.StickerPack
import com.prirator.stwakocaklucu.ui.feature.sticker.detail.StWaKocakLucuStickerDetailActivity
import com.prirator.stwakocaklucu.ui.widget.adapter.StickerPackAdapter

class StWaKocakLucuStickerListActivity : BaseActivity2<StickerListViewModel>() {
    /**
     * Backing list shared with the adapter: it is passed at construction and again through
     * setPacks, then cleared and refilled on every successful load.
     */
    private val stickerPacks = ArrayList<StickerPack>()
    private lateinit var stickerPackAdapter: StickerPackAdapter
    private lateinit var packLayoutManager: LinearLayoutManager



    private fun setupRecyclerView() {
        // A tap launches the detail screen with two extras: the up-button flag set to true and the
        // tapped pack itself.
        stickerPackAdapter = StickerPackAdapter(stickerPacks, object : StickerPackAdapter.OnPackClickListener {
            override fun onPackClick(pack: StickerPack) {
                val intent = Intent(this@StWaKocakLucuStickerListActivity,
                        StWaKocakLucuStickerDetailActivity::class.java)
                intent.putExtra(StWaKocakLucuStickerDetailActivity.keyShowUpButton, true)
                intent.putExtra(StWaKocakLucuStickerDetailActivity.keyStickerPack, pack)
                startActivity(intent)
            }
        })

        packLayoutManager = LinearLayoutManager(this)
        packLayoutManager.orientation = RecyclerView.VERTICAL

        findViewById<RecyclerView>(R.id.StWaKocakLucu_rv_data).also {
            it.adapter = stickerPackAdapter
            it.layoutManager = packLayoutManager
            it.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
            // The listener is never removed, so it fires on every global layout pass of this view
            // tree, not only the first.
            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    updateVisibleItemPosition()
                }
            })
        }
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar).also {
            setSupportActionBar(it)
            supportActionBar?.also { actionBar ->
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.title = getString(R.string.app_name)
            }
        }
    }

    private fun updateVisibleItemPosition() {
        val dimen = resources.getDimensionPixelSize(R.dimen.spacing_large)
        val firstVisibleItemPosition = packLayoutManager.findFirstVisibleItemPosition()
    }

    override fun getModelClass(): Class<StickerListViewModel> {
        return StickerListViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.StWaKocakLucu_activity_sticker_list
    }

    override fun observeData() {
        // Each emission passes its status to showState together with the state view. Only SUCCESS
        // with non-null data changes the list, so LOADING, ERROR or a null payload leave the packs
        // already shown in place.
        viewModel.stickerPacksLiveData.observe(this, Observer {
            findViewById<MultiStateView>(R.id.StWaKocakLucu_stateview).also { multiState ->
                showState(it.status, multiState)
                when (it.status) {
                    ResourceStatus.SUCCESS -> {
                        it.data?.also { packs ->
                            stickerPacks.clear()
                            stickerPacks.addAll(packs)
                            stickerPackAdapter.setPacks(stickerPacks)
                            // The whole list is redrawn, since the code computes no per-item
                            // change.
                            stickerPackAdapter.notifyDataSetChanged()
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    override fun setupViews() {
        super.setupViews()
    }

    override fun setupListeners() {
        super.setupListeners()
        // The toolbar is set up before the list here, so the action bar shows the app name with an
        // up arrow.
        setupToolbar()
        setupRecyclerView()
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        super.onViewReady(savedInstanceState)
        // Each call posts LOADING again and starts a fresh load, so re-entering this hook reloads
        // the packs.
        viewModel.loadStickerPacks(this)
    }
}
