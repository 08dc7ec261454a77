/*
 * A shared singleton Volley error callback. It reads SalahActivity.INITIAL_POSITION and prints the
 * error's stack trace, and it changes no view or list state.
 */
package app.feed.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import in.renriren.ekisan.SalahActivity;

public final class SalahErrorListener implements Response.ErrorListener {
    public static final SalahErrorListener INSTANCE = new SalahErrorListener();

    @Override
    public final void onErrorResponse(final VolleyError error) {
        int i = SalahActivity.INITIAL_POSITION;
        error.printStackTrace();
    }
}
