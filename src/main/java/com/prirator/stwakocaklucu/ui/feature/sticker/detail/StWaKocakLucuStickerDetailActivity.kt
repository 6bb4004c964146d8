/*
 * Shows one sticker pack that arrives as a parcelable intent extra, with its name, publisher, tray
 * image and size in a header and its stickers in a grid. After the pack is read, the view model
 * checks whether the pack is already whitelisted. The result comes back through stateLiveData and
 * switches the screen between the add button and the "already added" label. The grid's column
 * count is worked out after layout from the view width. Ads are started in onViewReady, and the
 * same ad object is reused by the add button.
 */
package com.prirator.stwakocaklucu.ui.feature.sticker.detail

import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appodeal.ads.Appodeal
import com.prirator.stwakocaklucu.R
import com.prirator.stwakocaklucu.base.BaseActivity2
import com.prirator.stwakocaklucu.base.sticker.StickerPackLoader
import com.prirator.stwakocaklucu.base.sticker.StickerSender
import com.prirator.stwakocaklucu.internal.toast
import com.prirator.stwakocaklucu.internal.state.Resource
import com.prirator.stwakocaklucu.internal.state.ResourceStatus
import com.prirator.stwakocaklucu.model.StickerPack
import com.prirator.stwakocaklucu.ui.widget.BottomFadingRecyclerView
import com.prirator.stwakocaklucu.ui.widget.adapter.StickerAdapter
import com.prirator.stwakocaklucu.util.AdsUtil
import com.prirator.stwakocaklucu.util.InsideStartAppKeys
import com.prirator.stwakocaklucu.util.SharedPrefUtil
import com.startapp.android.publish.adsCommon.StartAppAd

class StWaKocakLucuStickerDetailActivity : BaseActivity2<StickerDetailViewModel>() {
    private var stickerPack: StickerPack? = null
    private lateinit var stickerPreviewAdapter: StickerAdapter
    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Starts at 1 to match the GridLayoutManager built with one span in setupRecyclerView.
     */
    private var spanCount = 1
    private lateinit var startAppAd: StartAppAd

    private class GlobalLayoutListener internal constructor(
        private val view: BottomFadingRecyclerView,
        private val activity: StWaKocakLucuStickerDetailActivity
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // Integer division gives the number of whole image cells that fit across the list, so
            // a 1080 px wide list with 300 px images gets 3 columns.
            val bestColumnCount = view.width / view.context.resources.getDimensionPixelSize(R.dimen.sticker_pack_details_image_size)
            activity.setSpanCount(bestColumnCount)
        }
    }

    /**
     * The global layout callback fires on every layout pass, and notifyDataSetChanged causes
     * another pass. The equality check applies and rebinds only on a real change, so the passes do
     * not repeat without end.
     */
    private fun setSpanCount(newSpanCount: Int) {
        if (spanCount != newSpanCount) {
            gridLayoutManager.spanCount = newSpanCount
            spanCount = newSpanCount
            stickerPreviewAdapter.notifyDataSetChanged()
        }
    }

    private fun setupRecyclerView() {
        val imageResize = resources.getDimensionPixelSize(R.dimen.sticker_pack_details_image_size)
        val imagePadding = resources.getDimensionPixelSize(R.dimen.sticker_pack_details_image_padding)
        // stickerPack is dereferenced with !!, so this must run after onViewReady has read the
        // pack, and the intent must carry one.
        stickerPreviewAdapter = StickerAdapter(layoutInflater, R.drawable.sticker_error_sti, imageResize, imagePadding, stickerPack!!)
        gridLayoutManager = GridLayoutManager(this, 1)
        val recyclerViewStickerList = findViewById<BottomFadingRecyclerView>(R.id.StWaKocakLucu_sticker_rv)
        recyclerViewStickerList.adapter = stickerPreviewAdapter
        recyclerViewStickerList.layoutManager = gridLayoutManager
        // The listener stays registered, so the column count follows later width changes such as
        // rotation.
        recyclerViewStickerList.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(recyclerViewStickerList, this))
        recyclerViewStickerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateElevation(recyclerView)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                updateElevation(recyclerView)
            }

            private fun updateElevation(recyclerView: RecyclerView) {
                // The divider shows only while the content is scrolled away from the top.
                val scrolledAwayFromTop = recyclerView.computeVerticalScrollOffset() > 0
                // The divider is looked up again on each scroll event, and nothing happens when
                // the current layout has no divider view.
                if (findViewById<View>(R.id.divider) != null) {
                    findViewById<View>(R.id.divider)
                            .visibility = if (scrolledAwayFromTop) View.VISIBLE else View.INVISIBLE
                }
            }
        })
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.title = getString(R.string.app_name)
        }
    }

    override fun getLayoutId() = R.layout.activity_StWaKocakLucu_sticker_detail

    override fun getModelClass() = StickerDetailViewModel::class.java

    override fun observeData() {
        super.observeData()
        viewModel.stateLiveData.observe(this, Observer { handleStickerState(it) })
    }

    override fun setupViews() {
        super.setupViews()

        findViewById<FrameLayout>(R.id.StWaKocakLucu_add_to_whatsapp_button).setOnClickListener {
            // Reuses the ad object that onViewReady stored in startAppAd. A click before that
            // assignment would hit an uninitialised lateinit property.
            AdsUtil.showStartAppOrAppodeal(this, startAppAd)

            // The identifier and name are passed as nullable values, so they are null when the
            // intent carried no pack.
            StickerSender.sendStickerPack(this, stickerPack?.identifier, stickerPack?.name)
        }
    }

    override fun setupListeners() {
        super.setupListeners()
        setupToolbar()
        setupRecyclerView()

        AdsUtil.showAppodealAd(this, Appodeal.BANNER_BOTTOM)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        super.onViewReady(savedInstanceState)

        // Falls back to an empty id when nothing is stored under the key.
        val startAppId = SharedPrefUtil.getString(InsideStartAppKeys.INSTANCE.appId, "")
        // Kept in a field for the add button click handler.
        startAppAd = AdsUtil.initStartApp(this, startAppId, displayInterstitial = false, displayBanner = true)
        startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC)

        // A missing extra leaves stickerPack null, so the whitelist check and header fill are
        // skipped.
        stickerPack = intent.getParcelableExtra(keyStickerPack)
        stickerPack?.let { pack ->
            viewModel.checkWhitelist(this, pack.identifier)
            findViewById<TextView>(R.id.StWaKocakLucu_pack_name).text = pack.name
            findViewById<TextView>(R.id.StWaKocakLucu_author).text = pack.publisher
            findViewById<ImageView>(R.id.StWaKocakLucu_tray_image).setImageURI(StickerPackLoader.getTrayUri(pack.identifier, pack.trayImageFile))
            findViewById<TextView>(R.id.pack_size).text = Formatter.formatShortFileSize(this, pack.size)
        }
    }

    /**
     * LOADING and any other status leave the views as they are.
     */
    private fun handleStickerState(resource: Resource<Boolean>) {
        when (resource.status) {
            ResourceStatus.SUCCESS -> updateAddButtonVisibility(resource.data)
            ResourceStatus.ERROR -> toast("Somenthing went wrong")
            else -> {}
        }
    }

    private fun updateAddButtonVisibility(isInWhitelist: Boolean?) {
        // Null data changes nothing. True hides the add button and shows the label, and false does
        // the reverse.
        if (isInWhitelist != null) {
            findViewById<FrameLayout>(R.id.StWaKocakLucu_add_to_whatsapp_button).visibility =
                if (isInWhitelist) View.GONE else View.VISIBLE
            findViewById<TextView>(R.id.StWaKocakLucu_already_added_text).visibility =
                if (isInWhitelist) View.VISIBLE else View.GONE
        }
    }

    companion object {
        private val TAG = StWaKocakLucuStickerDetailActivity::class.java.simpleName
        val keyStickerPack = "sticker_pack"
        val keyPackName = "sticker_pack_name"
        val keyPackId = "sticker_pack_id"
        val keyPackAuthority = "sticker_pack_authority"
        val keyShowUpButton = "show_up_button"
    }
}
