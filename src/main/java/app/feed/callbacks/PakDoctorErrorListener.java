/*
 * Volley calls onErrorResponse when a request fails, and this listener only logs the error. Unlike
 * the catch branch in PakDoctorResponseListener, it never hides the loading view or shows the
 * list.
 */
package app.feed.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import in.renriren.ekisan.PakDoctorActivity;

/**
 * Shared stateless INSTANCE. It only prints the stack trace and leaves the screen's views
 * unchanged.
 */
public final class PakDoctorErrorListener implements Response.ErrorListener {
    public static final PakDoctorErrorListener INSTANCE = new PakDoctorErrorListener();

    @Override
    public final void onErrorResponse(final VolleyError error) {
        int i = PakDoctorActivity.INITIAL_POSITION;
        error.printStackTrace();
    }
}
