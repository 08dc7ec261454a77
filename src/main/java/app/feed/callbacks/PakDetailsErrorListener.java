/*
 * Volley error callback that prints the stack trace; this listener leaves the PakDetails screen as
 * it was.
 */
package app.feed.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PakDetailsErrorListener implements Response.ErrorListener {
    public static final PakDetailsErrorListener INSTANCE = new PakDetailsErrorListener();

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
