/*
 * Volley error callback that only prints the stack trace; this listener changes nothing on the Pak
 * screen.
 */
package app.feed.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PakErrorListener implements Response.ErrorListener {
    public static final PakErrorListener INSTANCE = new PakErrorListener();

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
