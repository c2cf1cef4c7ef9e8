// Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb, not served): reports main-frame
// errors to AgentWeb and hands non-web links to other apps (ASK = after asking the user).
package com.just.agentweb;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DefaultWebClient extends WebViewClient {

    /**
     * Only ASK exists in this stub, and a null way opens such links directly, while the library
     * also has values to open them without asking or to refuse them.
     */
    public enum OpenOtherPageWays { ASK }

    private final AgentWeb agentWeb;
    private final OpenOtherPageWays ways;

    DefaultWebClient(AgentWeb agentWeb, OpenOtherPageWays ways) {
        this.agentWeb = agentWeb;
        this.ways = ways;
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, String url) {
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null || scheme.startsWith("http") || scheme.equals("file") || scheme.equals("about")
                || scheme.equals("data") || scheme.equals("javascript")) {
            return false;
        }
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (ways == OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(view.getContext())
                    .setMessage("是否离开本页面，前往其他应用？")
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            open(view, intent);
                        }
                    })
                    .show();
        } else {
            open(view, intent);
        }
        return true;
    }

    private static void open(WebView view, Intent intent) {
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no app handles this link
        }
    }

    // Since API 23 WebViewClient calls this for main-frame errors only.
    @Override
    @SuppressWarnings("deprecation")
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        agentWeb.showErrorView();
    }
}
