package app.feed.callbacks;

import in.renriren.ekisan.PriceAcivity;

/**
 * Shared stateless INSTANCE. It only prints the stack trace and leaves the screen's views
 * unchanged.
 */
public final class PriceErrorListener implements c.b.b.q.a_2 {
    public static final PriceErrorListener INSTANCE = new PriceErrorListener();

    @Override
    public final void a(final c.b.b.u error) {
        int i = PriceAcivity.INITIAL_POSITION;
        error.printStackTrace();
    }
}
