/*
 * Shows a web page in a WebView, using the title and url extras and an optional headers map such
 * as the Referer passed by WalletActivity. JavaScript and DOM storage are enabled, and the page's
 * host decides whether the JsBridge is attached and how later navigations are handled. Non-web
 * schemes are handed to other apps through tryOpenExternal, and the WebView is paused, resumed and
 * destroyed along with the activity.
 */
package com.taltario.comic.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.view.common.util.CommonUtils;
import ui.base.BaseBindingActivity;
import lib.comic.app.databinding.WebviewActivityBinding;
import app.account.JsBridge;
import app.network.ApiClient;

import com.taltario.comic.R;

import java.util.HashMap;
import java.util.List;

public class WebViewActivity extends BaseBindingActivity<WebviewActivityBinding> {
    public String title;
    public String url;
    public HashMap<String, String> headers;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        CommonUtils.fitStatusBar(activity, binding.toolbar);
        setLightStatusBar(true);
        Bundle extras = getIntent().getExtras();
        // With no extras the title stays empty and nothing is loaded.
        if (extras != null) {
            title = extras.getString("title");
            url = extras.getString("url");
            headers = (HashMap<String, String>) extras.getSerializable("headers");
            binding.titleText.setText(title);
            binding.webView.getSettings().setDomStorageEnabled(true);
            binding.webView.getSettings().setJavaScriptEnabled(true);
            // The native bridge serves only the app's own pages; links from them to other hosts open in the browser.
            final String ownHost = Uri.parse(ApiClient.BASE_URL).getHost();
            // Compared case-insensitively; a url with no host yields null, which never matches, so
            // the bridge stays off.
            final boolean bridged = ownHost.equalsIgnoreCase(Uri.parse(url).getHost());
            if (bridged) {
                binding.webView.addJavascriptInterface(new JsBridge(), "android");
            }
            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Left to the default WebViewClient handling, which cancels the load.
                    super.onReceivedSslError(view, handler, error);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Any url that does not start with "http" (this also covers "https") is passed
                    // to tryOpenExternal and never loaded in the WebView, even if nothing can open
                    // it.
                    if (!url.startsWith("http") && !url.startsWith("https")) {
                        tryOpenExternal(url);

                        return true;
                    } else if (bridged && !ownHost.equalsIgnoreCase(Uri.parse(url).getHost())) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (ActivityNotFoundException ignored) {
                        }
                        return true;
                    } else {
                        // Returning false lets the WebView load the link itself; this is the path
                        // for every web link on a page without the bridge.
                        return false;
                    }
                }
            });
            binding.webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    return super.onJsAlert(view, url, message, result);
                }
            });
            // The headers map is used only for this first load; later navigations inside the
            // WebView do not receive it.
            if (headers==null) {
                binding.webView.loadUrl(url);
            }else {
                binding.webView.loadUrl(url,headers);
            }
        }
    }

    @Override
    public void initData() {
        binding.backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.backButton) {
            finish();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.comic_activity_webview;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is detached from its container before destroy() is called.
        binding.webContainer.removeView(binding.webView);
        binding.webView.destroy();
    }

    @Override
    public void onPause() {
        // Pauses and resumes the WebView along with the activity so page processing stops while
        // the screen is not visible.
        super.onPause();
        binding.webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webView.onResume();
    }

    private boolean tryOpenExternal(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return false;
        }
        try {
            // Web urls are refused here because the WebViewClient loads them itself.
            if (uri.startsWith("http") || uri.startsWith("https")) {
                return false;
            }
            Intent intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
            // Clearing the component and selector and adding the browsable category means the
            // parsed intent only reaches activities that match it by its scheme and data.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            List<ResolveInfo> infos = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (infos.size() > 0) {//说明系统中存在可以打开该scheme的App
                startActivity(intent);
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

}
