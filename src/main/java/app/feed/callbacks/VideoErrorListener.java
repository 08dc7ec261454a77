package app.feed.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import in.renriren.ekisan.VideoActivity;

/**
 * Shared stateless INSTANCE. It only prints the stack trace and leaves the screen's views
 * unchanged.
 */
public final class VideoErrorListener implements Response.ErrorListener {
    public static final VideoErrorListener INSTANCE = new VideoErrorListener();

    @Override
    public final void onErrorResponse(final VolleyError error) {
        int i = VideoActivity.INITIAL_POSITION;
        error.printStackTrace();
    }
}
