// Stand-in for the MultiStateView library (not served): a FrameLayout that shows the child of its
// current state only. Children tagged "loading" or "error" belong to those states; an untagged
// child is the content.
package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Locale;

public class MultiStateView extends FrameLayout {
    public enum ViewState { CONTENT, LOADING, ERROR }

    private ViewState viewState = ViewState.CONTENT;

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setViewState(viewState);
    }

    private static ViewState stateOf(View child) {
        Object tag = child.getTag();
        return tag == null ? ViewState.CONTENT : ViewState.valueOf(tag.toString().toUpperCase(Locale.ROOT));
    }

    public View getView(ViewState state) {
        for (int i = 0; i < getChildCount(); i++) {
            if (stateOf(getChildAt(i)) == state) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public ViewState getViewState() {
        return viewState;
    }

    public void setViewState(ViewState state) {
        viewState = state;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(stateOf(getChildAt(i)) == state ? VISIBLE : GONE);
        }
    }
}
