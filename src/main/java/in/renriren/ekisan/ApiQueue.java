/*
 * Hands out one Volley RequestQueue per application context. get builds a new queue only when none
 * exists or the caller's application context differs from the one it was built with, and it is
 * synchronized so that concurrent first calls cannot build two. The queue's HurlStack rewrites
 * every request URL at send time and reads the system property again on each request, so tests can
 * set or clear it while the queue lives.
 */
package in.renriren.ekisan;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

/**
 * The request queue every list screen sends its API requests through.
 */
public final class ApiQueue {

    public static final String API = "https://agri-portal.example/API/";

    /**
     * Unset on a phone. When set, its value replaces the API base of each request URL, e.g.
     * http://127.0.0.1:8080/API/ for the stand-in API server.
     */
    public static final String API_PROPERTY = "ekisan.api";

    // One queue for the application, so that each screen does not start its own dispatcher threads.
    private static Context queueContext;
    private static RequestQueue queue;

    public static synchronized RequestQueue get(Context context) {
        // Contexts are compared through getApplicationContext, so all activities of one
        // application share a queue.
        if (queue == null || queueContext != context.getApplicationContext()) {
            queueContext = context.getApplicationContext();
            queue = Volley.newRequestQueue(queueContext, new HurlStack(new HurlStack.UrlRewriter() {
                @Override
                public String rewriteUrl(String url) {
                    String base = System.getProperty(API_PROPERTY);
                    // A plain substring replace, so only URLs that contain the API prefix change;
                    // API + "news.php" becomes base + "news.php".
                    return base == null ? url : url.replace(API, base);
                }
            }));
        }
        return queue;
    }
}
