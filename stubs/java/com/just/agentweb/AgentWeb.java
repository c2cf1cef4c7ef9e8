// Stand-in for AgentWeb (com.just.agentweb, not served): a WebView in the caller's parent with a
// top progress bar, the caller's main-frame error layout and a life cycle that forwards to the WebView.
package com.just.agentweb;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {

    public enum SecurityType { STRICT_CHECK }

    private final Activity activity;
    private ViewGroup parent;
    private ViewGroup.LayoutParams params;
    private boolean indicator;
    private SecurityType securityType;
    private int errorLayout;
    private int errorClickId = -1;
    private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
    private FrameLayout frame;
    private WebView webView;
    private View errorView;
    private final WebCreator webCreator = new WebCreator();
    private final WebLifeCycle webLifeCycle = new WebLifeCycle();

    private AgentWeb(Activity activity) {
        this.activity = activity;
    }

    public static AgentWeb with(Activity activity) {
        return new AgentWeb(activity);
    }

    public AgentWeb setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
        this.parent = parent;
        this.params = params;
        return this;
    }

    public AgentWeb useDefaultIndicator() {
        indicator = true;
        return this;
    }

    /**
     * The type is only stored and never read in this stub, unlike the library, where it sets how
     * strictly JavaScript interface injection is checked.
     */
    public AgentWeb setSecurityType(SecurityType type) {
        securityType = type;
        return this;
    }

    public AgentWeb setMainFrameErrorView(int layoutId, int clickId) {
        errorLayout = layoutId;
        errorClickId = clickId;
        return this;
    }

    public AgentWeb setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
        openOtherPageWays = ways;
        return this;
    }

    /** Builds the WebView (and the indicator) inside the parent. */
    public AgentWeb createAgentWeb() {
        frame = new FrameLayout(activity);
        webView = new WebView(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        webView.setWebViewClient(new DefaultWebClient(this, openOtherPageWays));
        if (indicator) {
            final ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            frame.addView(bar, new FrameLayout.LayoutParams(-1, (int) (3 * activity.getResources().getDisplayMetrics().density)));
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    bar.setProgress(newProgress);
                    bar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            });
        }
        parent.addView(frame, params);
        return this;
    }

    public AgentWeb ready() {
        webView.getSettings().setJavaScriptEnabled(true);
        return this;
    }

    public AgentWeb go(String url) {
        hideErrorView();
        webView.loadUrl(url);
        return this;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    /** Called by DefaultWebClient when the main frame failed to load. */
    void showErrorView() {
        if (errorLayout == 0 || frame == null) {
            return;
        }
        if (errorView == null) {
            errorView = activity.getLayoutInflater().inflate(errorLayout, frame, false);
            View click = errorClickId == -1 ? errorView : errorView.findViewById(errorClickId);
            if (click != null) {
                click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideErrorView();
                        webView.reload();
                    }
                });
            }
            frame.addView(errorView);
        }
        errorView.setVisibility(View.VISIBLE);
    }

    private void hideErrorView() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    public class WebCreator {
        public WebView getWebView() {
            return webView;
        }
    }

    public class WebLifeCycle {
        public void onPause() {
            if (webView != null) {
                webView.onPause();
            }
        }

        public void onResume() {
            if (webView != null) {
                webView.onResume();
            }
        }

        public void onDestroy() {
            if (webView == null) {
                return;
            }
            webView.stopLoading();
            if (frame.getParent() != null) {
                ((ViewGroup) frame.getParent()).removeView(frame);
            }
            frame.removeView(webView);
            webView.destroy();
            webView = null;
        }
    }
}
