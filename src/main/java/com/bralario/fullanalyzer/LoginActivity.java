/*
 * Drives sign-in through a WebView whose client shows a progress bar during each load. After each
 * finished page, the client asks checkSession to read that URL's cookies. Pages that set no usable
 * session leave the activity open for the next page. Leaving without a match sets no result, which
 * Android reports as RESULT_CANCELED.
 */
package com.bralario.fullanalyzer;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import app.download.AdConfig;
import app.network.ApiRequest;
import app.ui.binding.WebProgressBaseBinding;

import com.bralario.app.App;

/**
 * Instagram's sign-in page. Once the page has set the session cookie with the user's id, the
 * session is stored as "Cookie" and "UserId" and the activity returns RESULT_OK; Back cancels.
 */
public class LoginActivity extends AppCompatActivity {
    public WebProgressBaseBinding binding;
    public AdConfig config = AdConfig.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Login");
        config.applyToolbarFont(binding.toolbar);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new LoginWebClient(this));
        // checkSession reads cookies per page URL, so the tests set theirs on this same address.
        binding.webView.loadUrl(ApiRequest.web() + "accounts/login/");
        AdManager.getInstance().showBannerAd(this, binding.adBar, true);
    }

    /**
     * Looks for the session cookie that a finished sign-in leaves: its "ds_user_id" is the user's
     * id.
     */
    public void checkSession(String url) {
        // Null when no cookie is stored for this URL.
        String cookie = CookieManager.getInstance().getCookie(url);
        if (cookie == null || !cookie.contains("sessionid=")) {
            return;
        }
        // For example, "sessionid=a; ds_user_id=1" splits into two parts, and trimming and
        // splitting at the first '=' turns the second into ds_user_id and 1.
        for (String part : cookie.split(";")) {
            String[] pair = part.trim().split("=", 2);
            // A part with no '=' gives a one-element array, and "ds_user_id=" gives an empty
            // value. Both are skipped, so nothing is stored until a non-empty id appears.
            if (pair[0].equals("ds_user_id") && pair.length == 2 && !pair[1].isEmpty()) {
                // The whole cookie string is kept, not just sessionid. commit writes at once, so
                // the id is readable before the caller sees the result.
                App.editor.putString("Cookie", cookie).commit();
                App.editor.putString("UserId", pair[1]).commit();
                setResult(RESULT_OK);
                finish();
                // finish does not end the loop, so this return stops after the first match.
                return;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    // Shows the progress bar while a page loads and checks the session after each page.
    public static class LoginWebClient extends WebViewClient {
        public final LoginActivity activity;

        public LoginWebClient(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            activity.binding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            activity.binding.progressBar.setVisibility(View.GONE);
            activity.checkSession(url);
        }
    }
}
