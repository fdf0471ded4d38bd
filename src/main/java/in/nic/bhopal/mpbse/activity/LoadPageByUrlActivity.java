/*
 * Fills the screen with a WebView that runs JavaScript. Its plain WebViewClient keeps link
 * navigation inside the view instead of handing it to a browser.
 */
package in.nic.bhopal.mpbse.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the web page of the extra "url".
 */
public class LoadPageByUrlActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
