/*
 * Lists sticker packs, one row each. Every bind clears the row's two preview rows and adds up to
 * maxPreviewCount sticker images split between them. It pads the images using the left row's
 * measured width and routes taps on the row to the OnPackClickListener.
 */
package com.prirator.stwakocaklucu.ui.widget.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prirator.stwakocaklucu.R;
import com.prirator.stwakocaklucu.base.sticker.StickerPackLoader;
import com.prirator.stwakocaklucu.model.StickerPack;

import java.util.List;

public class StickerPackAdapter extends RecyclerView.Adapter<PackViewHolder> {

    private final OnPackClickListener clickListener;
    private List<StickerPack> packs;

    public StickerPackAdapter(List<StickerPack> packs, OnPackClickListener clickListener) {
        this.packs = packs;
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(PackViewHolder holder, int position) {
        final StickerPack pack = packs.get(position);
        // Set on every bind so a recycled row reports the pack it now shows.
        holder.root.setOnClickListener(v -> {
            clickListener.onPackClick(pack);
        });
        // Reset previews
        holder.leftRow.removeAllViews();
        holder.rightRow.removeAllViews();
        int max = Math.min(maxPreviewCount, pack.getStickers().size());
        for (int i = 0; i < max; i++) {
            // Inflating against leftRow gives the view LinearLayout params, which the cast below
            // depends on.
            SimpleDraweeView image = (SimpleDraweeView) LayoutInflater.from(holder.getRoot().getContext()).inflate(R.layout.item_list_sticker, holder.leftRow, false);
            image.setImageURI(StickerPackLoader.getStickerAssetUri(pack.getIdentifier(), pack.getStickers().get(i).getImageFileName()));

            // Spread the previews evenly over the measured row width
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) image.getLayoutParams();
            int targetSpacing = holder.leftRow.getMeasuredWidth() - maxPreviewCount * holder.leftRow.getContext().getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
            // With a 1400 px row, 80 px previews and no margins, 1400 - 14*80 = 280 and 280/13 =
            // 21 px of extra right margin; a row still at width 0 gives a negative value, so no
            // margin is added.
            int spacing = (targetSpacing / (maxPreviewCount - 1)) - params.leftMargin - params.rightMargin;
            boolean isLast = i == max - 1;
            if (!isLast && spacing > 0) {
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin + spacing, params.bottomMargin);
                image.setLayoutParams(params);
            }
            // Indices below max/2 go to rightRow and the rest go to leftRow: with 5 previews, 0
            // and 1 go right and 2 to 4 go left.
            if (max / 2 <= i)
                holder.leftRow.addView(image);
            else
                holder.rightRow.addView(image);
        }
    }

    @Override
    public int getItemCount() {
        return packs.size();
    }

    @Override
    public PackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker_pack, parent, false);
        return new PackViewHolder(root);
    }

    /**
     * Only swaps the list; callers must notify the adapter for the rows to redraw.
     */
    public void setPacks(List<StickerPack> packs) {
        this.packs = packs;
    }

    /**
     * Must stay at least 2, as the spacing divides by maxPreviewCount - 1.
     */
    private int maxPreviewCount = 14;

    public interface OnPackClickListener {
        void onPackClick(StickerPack pack);
    }
}
