/*
 * A shared singleton Volley error callback. It reads PriceAcivity.INITIAL_POSITION and prints the
 * error's stack trace, and it changes no view or list state.
 */
package app.feed.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import in.renriren.ekisan.PriceAcivity;

public final class PriceErrorListener implements Response.ErrorListener {
    public static final PriceErrorListener INSTANCE = new PriceErrorListener();

    @Override
    public final void onErrorResponse(final VolleyError error) {
        int i = PriceAcivity.INITIAL_POSITION;
        error.printStackTrace();
    }
}
