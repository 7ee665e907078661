package com.wellaza.tw;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.wellaza.tw.common.BaseViewModel;
import com.wellaza.tw.common.NavigationUpActivity;
import com.wellaza.tw.databinding.ActivityWebBinding;

public class WebActivity extends NavigationUpActivity {

  public static String WEB_TITLE = "web_title";
  public static String WEB_URL = "web_url";
  public static String WEB_SHOW_TOOLBAR = "web_toolbar";
  public static String WEB_ENABLE_GOBACK = "web_enable_goback";
  ActivityWebBinding binding;
  boolean goBackEnabled = false;

  @Override protected BaseViewModel createViewModel() {
    // No view model is supplied for this screen.
    return null;
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
    setSupportActionBar(binding.toolbar);
    // getExtras() is dereferenced directly, so the intent must carry at least one extra, and any
    // missing key falls back to the default shown.
    setTitle(getIntent().getExtras().getString(WEB_TITLE, ""));
    goBackEnabled = getIntent().getExtras().getBoolean(WEB_ENABLE_GOBACK, false);
    // The app bar stays visible unless the extra is explicitly false.
    if (getIntent().getExtras().getBoolean(WEB_SHOW_TOOLBAR, true)) {
      binding.appBar.setVisibility(View.VISIBLE);
    } else {
      binding.appBar.setVisibility(View.GONE);
    }
    binding.webView.getSettings().setJavaScriptEnabled(true);
    binding.webView.setWebViewClient(new WebViewClient() {
      @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The page asks to be closed through this pseudo-URL
        if (url.contains("callback://close")) {
          setResult(RESULT_OK);
          finish();
        }
        // Returning false lets the WebView load every URL itself, including the close URL after
        // finish() has been called.
        return false;
      }
    });
    String url = getIntent().getExtras().getString(WEB_URL, "");
    binding.webView.setWebChromeClient(new WebChromeClient() {
    });
    binding.webView.loadUrl(url);
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the down action of Back is consumed here, and every other key goes to the default
    // handling.
    if (event.getAction() == KeyEvent.ACTION_DOWN) {
      switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
          if (goBackEnabled && binding.webView.canGoBack()) {
            binding.webView.goBack();
          } else {
            this.finish();
          }
          return true;
      }
    }
    return super.onKeyDown(keyCode, event);
  }
}
