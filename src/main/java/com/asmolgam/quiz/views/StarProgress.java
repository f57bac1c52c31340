package com.asmolgam.quiz.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of stars filled as far as a progress goes: best of total.
 */
public class StarProgress extends View {
    public static final int STARS = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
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
        return max <= 0 ? 0 : Math.min(STARS, STARS * (float) progress / max);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final float size = Math.min(getHeight(), getWidth() / (float) STARS);
        if (size <= 0) return;
        final float filled = getFilled();
        for (int i = 0; i < STARS; i++) {
            star.reset();
            for (int k = 0; k < 10; k++) {
                final double angle = Math.PI / 5 * k - Math.PI / 2;
                final float r = (k % 2 == 0 ? 0.5f : 0.2f) * size;
                final float x = size * i + size / 2 + (float) Math.cos(angle) * r;
                final float y = size / 2 + (float) Math.sin(angle) * r;
                if (k == 0) star.moveTo(x, y);
                else star.lineTo(x, y);
            }
            star.close();
            paint.setColor(filled >= i + 1 ? Color.rgb(255, 179, 0) : filled > i ? Color.rgb(255, 224, 130)
                    : Color.LTGRAY);
            canvas.drawPath(star, paint);
        }
    }
}
