package com.asmolgam.quiz.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.asmolgam.europe.R;

import app.match.FlashcardAdapter;
import tabs.TabsDataSource;

/**
 * A row of text tabs that scrolls sideways; the tab at {@link #selectedPosition} shows selected.
 * The look of the tabs comes from the view's attributes.
 */
public class TabsView extends RecyclerView {
    public int tabTextAppearance;
    public boolean blendTextColor;
    public int textBlendColor;
    public int tabPaddingStart;
    public int tabPaddingTop;
    public int tabPaddingEnd;
    public int tabPaddingBottom;
    public int tabMaxLines;
    /** How many tabs share the width, or 0 or less for tabs as wide as their text. */
    public int visibleTabCount;
    public int tabBackground;
    public int selectedPosition;

    public TabsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabsView);
        tabTextAppearance = a.getResourceId(R.styleable.TabsView_tabTextAppearance, 0);
        tabBackground = a.getResourceId(R.styleable.TabsView_tabBackground, 0);
        final int padding = a.getDimensionPixelSize(R.styleable.TabsView_tabPadding, 0);
        tabPaddingStart = tabPaddingTop = tabPaddingEnd = tabPaddingBottom = padding;
        tabMaxLines = a.getInt(R.styleable.TabsView_tabMaxLines, 1);
        visibleTabCount = a.getInt(R.styleable.TabsView_visibleTabCount, 0);
        blendTextColor = a.hasValue(R.styleable.TabsView_textBlendColor);
        textBlendColor = a.getColor(R.styleable.TabsView_textBlendColor, 0);
        a.recycle();
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
    }

    /** The colour halfway between {@code color} and {@code blend}. */
    public static int blendColor(int color, int blend) {
        return ColorUtils.blendARGB(color, blend, 0.5f);
    }

    /** Shows a tab for each item of {@code data}. */
    public void setDataSource(TabsDataSource data) {
        setAdapter(new FlashcardAdapter(this, data));
    }

    /** Marks the tab at {@code position} selected, instead of the one before, and shows it. */
    public void setSelectedPosition(int position) {
        final int old = selectedPosition;
        selectedPosition = position;
        final Adapter<?> adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(old);
            adapter.notifyItemChanged(position);
        }
        scrollToPosition(position);
    }
}
