package com.asmolgam.quiz.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A vertical linear layout whose children take shares of its height, with a gap between them.
 */
public class BoundedLinearLayout extends LinearLayout {
    public int gap;

    public BoundedLinearLayout(Context context) {
        this(context, null);
        setOrientation(VERTICAL);
    }

    public BoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the gap between children, in pixels, for children added later. */
    public void setGap(int gap) {
        this.gap = gap;
    }

    /**
     * Adds a child that takes {@code percent} of the height, or with 0 what the children before
     * it leave of 100.
     */
    public void addChild(View child, int percent) {
        float taken = 0;
        for (int i = 0; i < getChildCount(); i++) {
            taken += ((LayoutParams) getChildAt(i).getLayoutParams()).weight;
        }
        final boolean vertical = getOrientation() == VERTICAL;
        final float weight = percent > 0 ? percent : Math.max(100 - taken, 10);
        final LayoutParams params = vertical
                ? new LayoutParams(LayoutParams.MATCH_PARENT, 0, weight)
                : new LayoutParams(0, LayoutParams.MATCH_PARENT, weight);
        if (getChildCount() > 0) {
            if (vertical) params.topMargin = gap;
            else params.setMarginStart(gap);
        }
        addView(child, params);
    }
}
