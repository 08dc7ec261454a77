/*
 * Volley error callback that just prints the stack trace; this listener makes no change to the
 * news screen.
 */
package app.feed.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NewsErrorListener implements Response.ErrorListener {
    public static final NewsErrorListener INSTANCE = new NewsErrorListener();

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
