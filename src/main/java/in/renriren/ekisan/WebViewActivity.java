/*
 * Opens the page named by the "LINK" Intent extra in an embedded WebView, with a title bar and a
 * banner ad. The title comes from the "TITLE" extra and is written only when a page finishes
 * loading. The PageLoadWebViewClient keeps followed links inside the same view. The back method
 * lets a layout control trigger normal back navigation.
 */
package in.renriren.ekisan;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.feed.callbacks.WebViewAdListener;

public class WebViewActivity extends AppCompatActivity {

    public static final int INITIAL_POSITION = 0;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        MobileAds.initialize(this, WebViewAdListener.INSTANCE);
        String title = getIntent().getStringExtra("TITLE");
        String link = getIntent().getStringExtra("LINK");
        WebView webView = (WebView) findViewById(R.id.webview);
        TextView textView = (TextView) findViewById(R.id.webtitle);

        // The anonymous subclass keeps the in-view navigation of PageLoadWebViewClient and adds
        // the title update.
        webView.setWebViewClient(new PageLoadWebViewClient() {

            @Override
            public void onPageFinished(final WebView view, final String url) {
                // Runs after every finished load, including redirects and followed links, and
                // always shows the same title.
                textView.setText(title);
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // A missing "LINK" extra gives null here.
        webView.loadUrl(link);

        // Banner Ad
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Takes a View so a layout click attribute can bind to it.
     */
    public void back(View v) {
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (adView != null)
            adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // Keeps link navigation inside the WebView
    public class PageLoadWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(final WebView view, final String url, final Bitmap facIcon) {
            super.onPageStarted(view, url, facIcon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the clicked URL in this same view. Returning true tells the WebView the load
            // is handled, so it isn't passed to another app.
            view.loadUrl(url);
            return true;
        }
    }
}
