/*
 * RecyclerView subclass that changes only the top fading edge strength; scrolling, layout and the
 * bottom fade are all inherited unchanged.
 */
package com.prirator.stwakocaklucu.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that fades only its bottom edge.
 */
public class BottomFadingRecyclerView extends RecyclerView {

  public BottomFadingRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected float getTopFadingEdgeStrength() {
    return 0f;
  }
}
