package app.feed.callbacks;

import in.renriren.ekisan.VideoActivity;

/**
 * Shared stateless INSTANCE. It takes no action on the status it receives.
 */
public final class VideoAdListener implements c.d.b.b.a.v.c_2 {
    public static final VideoAdListener INSTANCE = new VideoAdListener();

    @Override
    public final void a(final c.d.b.b.a.v.b_2 status) {
        int i = VideoActivity.INITIAL_POSITION;
    }
}
