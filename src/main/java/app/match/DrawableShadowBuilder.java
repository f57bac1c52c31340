package app.match;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The drag shadow of an image answer: the drawable as high as the given view, in its own aspect,
 * inside a padding.
 */
public final class DrawableShadowBuilder extends View.DragShadowBuilder {
    public final int padding;
    public final Drawable drawable;

    public DrawableShadowBuilder(View view, int padding, Drawable drawable) {
        super(view);
        this.padding = padding;
        this.drawable = drawable;
    }

    @Override
    public void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        final View view = getView();
        final int height = Math.max(view == null ? 0 : view.getHeight(), 2 * padding + 1);
        final int w = drawable.getIntrinsicWidth();
        final int h = drawable.getIntrinsicHeight();
        final int width = w > 0 && h > 0 ? Math.max((height - 2 * padding) * w / h, 1) + 2 * padding : height;
        outShadowSize.set(width, height);
        outShadowTouchPoint.set(width / 2, height / 2);
    }

    @Override
    public void onDrawShadow(Canvas canvas) {
        // The drawable also shows in image views: its bounds are given back after drawing.
        final Rect bounds = drawable.copyBounds();
        drawable.setBounds(padding, padding, canvas.getWidth() - padding,
                canvas.getHeight() - padding);
        drawable.draw(canvas);
        drawable.setBounds(bounds);
    }
}
