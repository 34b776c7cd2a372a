/*
 * Each setter stores its value and calls invalidate. onDraw repaints from those two numbers: first
 * a grey track over the full width, then a green fill whose width is progress over maxProgress.
 */
package bj.android.jetpackmvvm.app.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal progress bar with round ends, showing how much of a profile step is filled in.
 * Java so that Kotlin callers can use both progress = x and setProgress(x).
 */
public class LineProView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private double maxProgress = 100;
    private double progress;

    public LineProView(Context context) {
        this(context, null);
    }

    public LineProView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A new maximum leaves the stored progress as it is; at 0 or below, onDraw paints the track
     * only.
     */
    public void setMaxProgress(double maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public double getProgress() {
        return progress;
    }

    /** Clamped to 0..maxProgress. */
    public void setProgress(double progress) {
        this.progress = Math.max(0, Math.min(progress, maxProgress));
        invalidate();
    }

    /**
     * Lets int callers reach the clamping overload.
     */
    public void setProgress(int progress) {
        setProgress((double) progress);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of half the height makes both ends semicircles.
        float h = getHeight(), r = h / 2;
        rect.set(0, 0, getWidth(), h);
        paint.setColor(Color.parseColor("#E6E6E6"));
        canvas.drawRoundRect(rect, r, r, paint);
        if (maxProgress > 0 && progress > 0) {
            // The fill keeps the track's top and bottom: width 300 with progress 40 of 100 gives a
            // 120 px fill.
            rect.right = (float) (getWidth() * progress / maxProgress);
            paint.setColor(Color.parseColor("#95D101"));
            canvas.drawRoundRect(rect, r, r, paint);
        }
    }
}
