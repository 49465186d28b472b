/*
 * Shows a web page: reads the "url" extra from the launching intent and loads it in a WebView with
 * JavaScript enabled and the horizontal scrollbar hidden.
 */
package com.veldebex.newsapp.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.veldebex.newsapp.R;

public class FullDatawebview extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_data);
        Bundle bundle = getIntent().getExtras();
        WebView mWebview = findViewById(R.id.webview);
        String url=bundle.getString("url");
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.loadUrl(url);
        mWebview.setHorizontalScrollBarEnabled(false);
    }
}
