/*
 * Robolectric test that starts WebViewActivity from an intent with LINK and TITLE extras. It
 * checks that the WebView loads the link with JavaScript and built-in zoom on. It checks that the
 * client reloads a followed link in the same WebView, and that the title shows after a page
 * finishes. It then checks that clicking the first button found finishes the activity.
 */
package in.renriren.ekisan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void loadsTheLinkKeepsNavigationInsideAndShowsTheTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("LINK", "https://salah.example/drip").putExtra("TITLE", "ટપક સિંચાઈ");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals("https://salah.example/drip", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getBuiltInZoomControls());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        // A true result means the client claimed the URL itself. The next check shows that it
        // loaded that URL in this WebView.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://salah.example/next"));
        assertEquals("https://salah.example/next", shadowOf(webView).getLastLoadedUrl());
        // The test drives onPageFinished by hand because Robolectric's WebView loads no real page
        // and so calls no client callbacks.
        client.onPageFinished(webView, "https://salah.example/next");
        assertEquals("ટપક સિંચાઈ", ((TextView) activity.findViewById(R.id.webtitle)).getText().toString());

        MainActivityTest.buttons(activity.findViewById(android.R.id.content), new ArrayList<>()).get(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
