/*
 * Subclass of WebView that exposes the width and height of the rendered page content, read from
 * the scroll ranges that View keeps protected, so outside code can size things to the page.
 */
package bj.android.jetpackmvvm.ui.fragment.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MeasuredWebView extends WebView {
    public MeasuredWebView(Context context) {
        super(context);
    }

    public MeasuredWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MeasuredWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Horizontal scroll range in pixels, which spans the full content width rather than just the
     * visible viewport.
     */
    public int getMeasureContentWidth() {
        return computeHorizontalScrollRange();
    }

    public int getMeasureContentHeight() {
        return computeVerticalScrollRange();
    }
}
