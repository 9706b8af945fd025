/*
 * Runs full screen, with the shared toolbar font and a banner under the page. The toolbar's up
 * arrow runs onBackPressed, which finishes the activity, and the menu call still goes on to the
 * superclass.
 */
package com.bralario.fullanalyzer;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import app.download.AdConfig;
import app.ui.binding.WebBaseBinding;

/**
 * Shows the privacy policy page.
 */
public class WebActivity extends AppCompatActivity {
    /**
     * The only page this screen ever loads.
     */
    public static final String PRIVACY_URL = "https://analyzer.example/privacy-policy";

    public WebBaseBinding binding;
    public AdConfig config = AdConfig.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Privacy Policy");
        config.applyToolbarFont(binding.toolbar);
        // The page's own links open inside this view.
        binding.webView.setWebViewClient(new WebViewClient());
        // Loaded after the client is set, so links on the very first page already stay in this
        // view rather than leaving for a browser.
        binding.webView.loadUrl(PRIVACY_URL);
        AdManager.getInstance().showBannerAd(this, binding.adBar, true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
