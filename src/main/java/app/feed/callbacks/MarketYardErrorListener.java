package app.feed.callbacks;

/**
 * Shared instance; it only prints the request error's stack trace.
 */
public final class MarketYardErrorListener implements c.b.b.q.a_2 {
    public static final MarketYardErrorListener INSTANCE = new MarketYardErrorListener();

    @Override
    public final void a(c.b.b.u error) {
        error.printStackTrace();
    }
}
