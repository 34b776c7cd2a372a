// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelview.widget.WheelView (not served here):
// a vertical wheel of items. Drag or fling to scroll, tap a row to move to it; the row that settles
// in the middle is the selected one. The middle row can carry a curtain (a filled band, its corners
// rounded per setCurtainCorner: 0 none, 1 all, 2 top, 3 bottom, 4 left, 5 right) and indicator lines.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    /** Told when a new row settles in the middle. */
    public interface OnWheelChangedListener {
        void onWheelSelected(WheelView view, int position);
    }

    private final List<Object> data = new ArrayList<>();
    private WheelFormatter formatter;
    private OnWheelChangedListener listener;
    private int currentPosition;
    private int pendingPosition = -1;
    private Object pendingValue;

    private int visibleItemCount = 5;
    private float textSize;
    private float selectedTextSize;
    private int textColor = 0xFF888888;
    private int selectedTextColor = 0xFF000000;
    private boolean selectedTextBold;
    private float itemSpace;
    private boolean indicatorEnabled = true;
    private int indicatorColor = 0xFFC9C9C9;
    private float indicatorSize;
    private boolean curtainEnabled;
    private int curtainColor = 0x22000000;
    private float curtainRadius;
    private int curtainCorner;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path path = new Path();
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFling;
    private final int maxFling;
    private VelocityTracker tracker;
    private float offset;
    private float downY;
    private float lastY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        selectedTextSize = textSize;
        float d = getResources().getDisplayMetrics().density;
        itemSpace = 20 * d;
        indicatorSize = Math.max(1, d);
        paint.setTextAlign(Paint.Align.CENTER);
        scroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFling = vc.getScaledMinimumFlingVelocity();
        maxFling = vc.getScaledMaximumFlingVelocity();
    }

    // ---- data and selection

    public void setData(List<?> items) {
        scroller.forceFinished(true);
        data.clear();
        if (items != null) data.addAll(items);
        int position = currentPosition;
        if (pendingValue != null) {
            int found = indexOf(pendingValue);
            if (found >= 0) position = found;
            pendingValue = null;
        } else if (pendingPosition >= 0) {
            position = pendingPosition;
        }
        pendingPosition = -1;
        moveTo(position);
        requestLayout();
    }

    public void setData(List<?> items, int defaultPosition) {
        pendingPosition = defaultPosition;
        setData(items);
    }

    public void setDefaultPosition(int position) {
        if (data.isEmpty()) pendingPosition = position;
        else moveTo(position);
    }

    public void setDefaultValue(Object value) {
        int found = indexOf(value);
        if (found >= 0) moveTo(found);
        else if (data.isEmpty()) pendingValue = value;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return (T) getItem(currentPosition);
    }

    public Object getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public int getItemCount() {
        return data.size();
    }

    public List<?> getData() {
        return data;
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        requestLayout();
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    public String formatItem(Object item) {
        if (item == null) return "";
        if (formatter != null) return formatter.formatItem(item);
        if (item instanceof TextProvider) return ((TextProvider) item).provideText();
        return item.toString();
    }

    /** The index of the item equal to value, or whose text or code is value; -1 if none. */
    public int indexOf(Object value) {
        if (value == null) return -1;
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            if (value.equals(item) || value.toString().equals(formatItem(item))) return i;
            if (item instanceof TextProvider && value.toString().equals(((TextProvider) item).provideText())) return i;
        }
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) != null && value.toString().equals(data.get(i).toString())) return i;
        }
        return -1;
    }

    private void moveTo(int position) {
        currentPosition = clampPosition(position);
        offset = currentPosition * itemHeight();
        invalidate();
    }

    private int clampPosition(int position) {
        return data.isEmpty() ? 0 : Math.max(0, Math.min(data.size() - 1, position));
    }

    // ---- style

    public void setVisibleItemCount(int count) {
        visibleItemCount = Math.max(1, count);
        requestLayout();
    }

    public void setTextSize(float size) {
        textSize = size;
        moveTo(currentPosition);
        requestLayout();
    }

    public void setSelectedTextSize(float size) {
        selectedTextSize = size;
        moveTo(currentPosition);
        requestLayout();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        invalidate();
    }

    public void setSelectedTextBold(boolean bold) {
        selectedTextBold = bold;
        invalidate();
    }

    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        invalidate();
    }

    public void setCurtainEnabled(boolean enabled) {
        curtainEnabled = enabled;
        invalidate();
    }

    public void setCurtainColor(int color) {
        curtainColor = color;
        invalidate();
    }

    public void setCurtainRadius(float radius) {
        curtainRadius = radius;
        invalidate();
    }

    public void setCurtainCorner(int corner) {
        curtainCorner = corner;
        invalidate();
    }

    // ---- measuring and drawing

    private float itemHeight() {
        return Math.max(textSize, selectedTextSize) + itemSpace;
    }

    private int nearest() {
        return clampPosition(Math.round(offset / itemHeight()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(Math.max(textSize, selectedTextSize));
        float widest = 0;
        for (Object item : data) widest = Math.max(widest, paint.measureText(formatItem(item)));
        int w = (int) Math.ceil(widest + itemSpace) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(itemHeight() * visibleItemCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        if (curtainEnabled) {
            paint.setColor(curtainColor);
            rect.set(left, cy - h / 2, right, cy + h / 2);
            drawCurtain(canvas);
        }
        if (indicatorEnabled) {
            paint.setColor(indicatorColor);
            canvas.drawRect(left, cy - h / 2 - indicatorSize / 2, right, cy - h / 2 + indicatorSize / 2, paint);
            canvas.drawRect(left, cy + h / 2 - indicatorSize / 2, right, cy + h / 2 + indicatorSize / 2, paint);
        }
        int center = nearest();
        int half = visibleItemCount / 2 + 1;
        float cx = (left + right) / 2;
        for (int i = center - half; i <= center + half; i++) {
            if (i < 0 || i >= data.size()) continue;
            boolean selected = i == center;
            paint.setTextSize(selected ? selectedTextSize : textSize);
            paint.setColor(selected ? selectedTextColor : textColor);
            paint.setFakeBoldText(selected && selectedTextBold);
            Paint.FontMetrics fm = paint.getFontMetrics();
            float y = cy + i * h - offset - (fm.ascent + fm.descent) / 2;
            canvas.drawText(formatItem(data.get(i)), cx, y, paint);
        }
        paint.setFakeBoldText(false);
    }

    private void drawCurtain(Canvas canvas) {
        float r = curtainRadius;
        float tl = 0, tr = 0, br = 0, bl = 0;
        switch (curtainCorner) {
            case 1: tl = tr = br = bl = r; break;
            case 2: tl = tr = r; break;
            case 3: br = bl = r; break;
            case 4: tl = bl = r; break;
            case 5: tr = br = r; break;
            default: break;
        }
        path.reset();
        path.addRoundRect(rect, new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    // ---- touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) return super.onTouchEvent(event);
        if (tracker == null) tracker = VelocityTracker.obtain();
        tracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) dragging = true;
                if (dragging) {
                    offset = Math.max(0, Math.min(maxOffset(), offset - (event.getY() - lastY)));
                    invalidate();
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    scrollToPosition(nearest() + Math.round((event.getY() - cy) / itemHeight()));
                } else {
                    tracker.computeCurrentVelocity(1000, maxFling);
                    float v = tracker.getYVelocity();
                    if (Math.abs(v) > minFling) {
                        scroller.fling(0, (int) offset, 0, (int) -v, 0, 0, 0, (int) maxOffset());
                        int target = clampPosition(Math.round(scroller.getFinalY() / itemHeight()));
                        scroller.setFinalY((int) (target * itemHeight()));
                        postInvalidateOnAnimation();
                    } else {
                        scrollToPosition(nearest());
                    }
                }
                releaseTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                scrollToPosition(nearest());
                releaseTracker();
                return true;
            default:
                return true;
        }
    }

    private void releaseTracker() {
        if (tracker != null) {
            tracker.recycle();
            tracker = null;
        }
    }

    private float maxOffset() {
        return Math.max(0, data.size() - 1) * itemHeight();
    }

    private void scrollToPosition(int position) {
        int target = (int) (clampPosition(position) * itemHeight());
        scroller.startScroll(0, (int) offset, 0, target - (int) offset, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            if (scroller.isFinished()) settle();
            else postInvalidateOnAnimation();
            invalidate();
        }
    }

    private void settle() {
        int position = nearest();
        offset = position * itemHeight();
        if (position != currentPosition) {
            currentPosition = position;
            if (listener != null) listener.onWheelSelected(this, position);
        }
    }
}
