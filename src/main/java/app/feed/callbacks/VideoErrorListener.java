package app.feed.callbacks;

import in.renriren.ekisan.VideoActivity;

/**
 * Shared stateless INSTANCE. It only prints the stack trace and leaves the screen's views
 * unchanged.
 */
public final class VideoErrorListener implements c.b.b.q.a_2 {
    public static final VideoErrorListener INSTANCE = new VideoErrorListener();

    @Override
    public final void a(final c.b.b.u error) {
        int i = VideoActivity.INITIAL_POSITION;
        error.printStackTrace();
    }
}
