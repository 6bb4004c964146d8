/*
 * Shows one pack's stickers as square cells. onCreateViewHolder sizes and pads each inflated cell
 * once. onBindViewHolder loads the sticker at a position from its asset URI. getItemCount caps how
 * many positions exist. The pack, size, padding and error image are all set at construction.
 */
package com.prirator.stwakocaklucu.ui.widget.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prirator.stwakocaklucu.R;
import com.prirator.stwakocaklucu.base.sticker.StickerPackLoader;
import com.prirator.stwakocaklucu.model.StickerPack;

public class StickerAdapter extends RecyclerView.Adapter<StickerViewHolder> {

    private final int itemSize;
    private final int errorImageRes;
    private int padding;
    private StickerPack pack;
    /**
     * Cap on the item count, where zero or less means no cap; the constructor starts it at zero.
     */
    private int limit;
    private final LayoutInflater inflater;

    public StickerAdapter(LayoutInflater inflater, int errorImageRes, int itemSize, int padding, StickerPack pack) {
        this.itemSize = itemSize;
        this.padding = padding;
        this.limit = 0;
        this.inflater = inflater;
        this.errorImageRes = errorImageRes;
        this.pack = pack;
    }

    @Override
    public void onBindViewHolder(StickerViewHolder holder, int position) {
        // The error image is set before the sticker's asset URI.
        holder.image.setImageResource(errorImageRes);
        holder.image.setImageURI(StickerPackLoader.getStickerAssetUri(pack.getIdentifier(), pack.getStickers().get(position).getImageFileName()));
    }

    @Override
    public int getItemCount() {
        int size = pack.getStickers().size();
        // With 30 stickers, a limit of 12 gives 12 items and a limit of 0 gives all 30.
        return limit > 0 ? Math.min(size, limit) : size;
    }

    @Override
    public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false lets the inflater build layout params for
        // it, so getLayoutParams below is not null.
        View view = inflater.inflate(R.layout.item_sticker, parent, false);
        StickerViewHolder holder = new StickerViewHolder(view);

        ViewGroup.LayoutParams params = holder.image.getLayoutParams();
        // itemSize is applied in pixels to both sides, so every cell is square; setPadding below
        // is in pixels as well.
        params.width = params.height = itemSize;
        holder.image.setLayoutParams(params);

        holder.image.setPadding(padding, padding, padding, padding);

        return holder;
    }
}
