/*
 * Holds one inflated sticker-pack row and looks up its two preview rows once, so
 * StickerPackAdapter can fill them on each bind through the package-private fields.
 */
package com.prirator.stwakocaklucu.ui.widget.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prirator.stwakocaklucu.R;

public class PackViewHolder extends RecyclerView.ViewHolder {

    View root;

    LinearLayout leftRow;

    LinearLayout rightRow;

    PackViewHolder(View root) {
        super(root);
        this.root = root;
        leftRow = root.findViewById(R.id.row_sample_left);
        rightRow = root.findViewById(R.id.row_sample_right);
    }

    public View getRoot() {
        return root;
    }
}
