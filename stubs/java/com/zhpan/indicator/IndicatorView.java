// Stand-in for ViewPagerIndicator's com.zhpan.indicator.IndicatorView (not served here): a row of
// pageSize sliders, the current one in the checked colour. Style 0 draws circles, 2 bars, 4 rounded
// bars; slide mode 0 jumps on page selection, any other mode follows the scroll offset.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int normalColor = 0xFFE3E3E3;
    private int checkedColor = 0xFF6C6D72;
    private float sliderWidth;
    private float sliderHeight;
    private int slideMode;
    private int style;
    private int pageSize;
    private int current;
    private float offset;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float d = getResources().getDisplayMetrics().density;
        sliderWidth = 8 * d;
        sliderHeight = 8 * d;
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
    }

    public void setSliderWidth(float sliderWidth) {
        this.sliderWidth = sliderWidth;
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    public void setIndicatorStyle(int style) {
        this.style = style;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (slideMode != 0 && pageSize > 0) {
            current = position % pageSize;
            offset = current == pageSize - 1 ? 0 : positionOffset;
            invalidate();
        }
    }

    public void onPageSelected(int position) {
        if (pageSize > 0) {
            current = position % pageSize;
            if (slideMode == 0) offset = 0;
            invalidate();
        }
    }

    /**
     * The gap always equals the slider width. The library's separately settable slider gap has no
     * setter in this stub.
     */
    private float gap() {
        return sliderWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) Math.ceil(pageSize * sliderWidth + Math.max(0, pageSize - 1) * gap()) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(sliderHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getPaddingTop();
        float step = sliderWidth + gap();
        for (int i = 0; i < pageSize; i++) {
            paint.setColor(normalColor);
            slider(canvas, getPaddingLeft() + i * step, top);
        }
        if (pageSize > 0) {
            paint.setColor(checkedColor);
            slider(canvas, getPaddingLeft() + (current + offset) * step, top);
        }
    }

    private void slider(Canvas canvas, float left, float top) {
        rect.set(left, top, left + sliderWidth, top + sliderHeight);
        if (style == 0) {
            canvas.drawCircle(rect.centerX(), rect.centerY(), Math.min(sliderWidth, sliderHeight) / 2, paint);
        } else if (style == 4) {
            float r = sliderHeight / 2;
            canvas.drawRoundRect(rect, r, r, paint);
        } else {
            canvas.drawRect(rect, paint);
        }
    }
}
