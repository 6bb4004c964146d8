package com.prirator.stwakocaklucu.ui.widget.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prirator.stwakocaklucu.R;

public class StickerViewHolder extends RecyclerView.ViewHolder {

    public SimpleDraweeView image;

    StickerViewHolder(View itemView) {
        super(itemView);
        // The item layout must have R.id.image as a SimpleDraweeView, or the assignment throws.
        image = itemView.findViewById(R.id.image);
    }
}
