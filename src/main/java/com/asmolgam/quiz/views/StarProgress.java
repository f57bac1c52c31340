/*
 * Draws three circles in a row, each coloured by how far progress goes toward max. setProgress
 * stores the pair, updates the content description and redraws.
 */
package com.asmolgam.quiz.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of round marks (stars) filled as far as a progress goes: best of total.
 */
public class StarProgress extends View {
    public static final int STARS = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int progress;
    public int max;

    public StarProgress(Context context) {
        this(context, null);
    }

    public StarProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress, int max) {
        this.progress = progress;
        this.max = max;
        setContentDescription(progress + "/" + max);
        invalidate();
    }

    /** The stars filled, 0 to STARS. */
    public float getFilled() {
        // Scales progress to stars and caps it at STARS; a max of 0 or less gives 0. For example,
        // 5 of 6 gives 2.5.
        return max <= 0 ? 0 : Math.min(STARS, STARS * (float) progress / max);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each star gets a square cell that fits three across the width and one down the height.
        final float size = Math.min(getHeight(), getWidth() / (float) STARS);
        if (size <= 0) return;
        final float filled = getFilled();
        for (int i = 0; i < STARS; i++) {
            // Full stars are deep gold, a partly filled star pale gold, and the rest grey.
            paint.setColor(filled >= i + 1 ? Color.rgb(255, 179, 0) : filled > i ? Color.rgb(255, 224, 130)
                    : Color.LTGRAY);
            canvas.drawCircle(size * i + size / 2, size / 2, size * 0.4f, paint);
        }
    }
}
