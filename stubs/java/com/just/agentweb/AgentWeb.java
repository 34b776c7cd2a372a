// Stand-in for AgentWeb (com.just.agentweb.AgentWeb), which no registry here serves: the builder
// chain adds a plain WebView (JavaScript and DOM storage on) to the given parent, with a thin
// progress bar over it when useDefaultIndicator() was called, and go(url) loads the page.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The builder chain carries the activity, parent, layout params and indicator flag into a
 * WebCreator. ready() builds the views only once, and go() calls it before loading a non-empty
 * URL. create() puts a WebView, with JavaScript and DOM storage on, into a frame. With the
 * indicator, it adds a 3 dp bar that tracks load progress and hides at 100. The frame joins the
 * parent with the given params, or with the parent's defaults when those are null.
 */
public final class AgentWeb {
    private final WebCreator webCreator;

    private AgentWeb(WebCreator webCreator) {
        this.webCreator = webCreator;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public static final class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return new IndicatorBuilder(this);
        }
    }

    public static final class IndicatorBuilder {
        private final AgentBuilder builder;
        private boolean indicator;

        IndicatorBuilder(AgentBuilder builder) {
            this.builder = builder;
        }

        public CommonBuilder useDefaultIndicator() {
            indicator = true;
            return new CommonBuilder(this);
        }
    }

    public static final class CommonBuilder {
        private final IndicatorBuilder indicatorBuilder;

        CommonBuilder(IndicatorBuilder indicatorBuilder) {
            this.indicatorBuilder = indicatorBuilder;
        }

        public PreAgentWeb createAgentWeb() {
            AgentBuilder b = indicatorBuilder.builder;
            return new PreAgentWeb(new WebCreator(b.activity, b.parent, b.layoutParams, indicatorBuilder.indicator));
        }
    }

    public static final class PreAgentWeb {
        private final WebCreator webCreator;
        private boolean ready;

        PreAgentWeb(WebCreator webCreator) {
            this.webCreator = webCreator;
        }

        public PreAgentWeb ready() {
            if (!ready) {
                webCreator.create();
                ready = true;
            }
            return this;
        }

        public AgentWeb go(String url) {
            ready();
            if (url != null && !url.isEmpty()) webCreator.getWebView().loadUrl(url);
            return new AgentWeb(webCreator);
        }
    }

    /** Holds the WebView that AgentWeb put into the parent. */
    public static final class WebCreator {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;
        private final boolean indicator;
        private WebView webView;

        WebCreator(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams, boolean indicator) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
            this.indicator = indicator;
        }

        @SuppressLint("SetJavaScriptEnabled")
        void create() {
            FrameLayout frame = new FrameLayout(activity);
            webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (indicator) {
                ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                bar.setMax(100);
                frame.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) (3 * activity.getResources().getDisplayMetrics().density)));
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        bar.setProgress(newProgress);
                        bar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                    }
                });
            }
            if (layoutParams != null) parent.addView(frame, layoutParams);
            else parent.addView(frame);
        }

        public WebView getWebView() {
            return webView;
        }
    }
}
