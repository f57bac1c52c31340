package com.asmolgam.quiz.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A short one-line text of a menu card, such as a progress count.
 */
public class Label extends AppCompatTextView {
    public Label(Context context) {
        this(context, null);
    }

    public Label(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }
}
