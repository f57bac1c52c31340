package com.asmolgam.quiz.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

/**
 * A text view whose font size shrinks, between a minimum and a maximum, until its text fits.
 */
public class ScalableTextView extends AppCompatTextView {
    public int minFontSize;
    public int maxFontSize;

    public ScalableTextView(Context context) {
        this(context, null);
    }

    public ScalableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /** Sets the smallest font size, in pixels. */
    public void setMinFontSize(int size) {
        minFontSize = size;
        applySizes();
    }

    /** Sets the largest font size, in pixels. */
    public void setMaxFontSize(int size) {
        maxFontSize = size;
        applySizes();
    }

    private void applySizes() {
        if (minFontSize > 0 && maxFontSize > minFontSize) {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, minFontSize,
                    maxFontSize, 1, TypedValue.COMPLEX_UNIT_PX);
        } else if (maxFontSize > 0) {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, maxFontSize);
        }
    }
}
