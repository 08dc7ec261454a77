package app.feed.callbacks;

import in.renriren.ekisan.SalahActivity;

/**
 * Shared stateless INSTANCE. It only prints the stack trace and leaves the screen's views
 * unchanged.
 */
public final class SalahErrorListener implements c.b.b.q.a_2 {
    public static final SalahErrorListener INSTANCE = new SalahErrorListener();

    @Override
    public final void a(final c.b.b.u error) {
        int i = SalahActivity.INITIAL_POSITION;
        error.printStackTrace();
    }
}
