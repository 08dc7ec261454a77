package app.feed.callbacks;

/**
 * Shared instance; it only prints the request error's stack trace.
 */
public final class NewsErrorListener implements c.b.b.q.a_2 {
    public static final NewsErrorListener INSTANCE = new NewsErrorListener();

    @Override
    public final void a(c.b.b.u error) {
        error.printStackTrace();
    }
}
