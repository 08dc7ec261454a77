package app.feed.callbacks;

/**
 * Shared instance; it only prints the request error's stack trace.
 */
public final class PakDetailsErrorListener implements c.b.b.q.a_2 {
    public static final PakDetailsErrorListener INSTANCE = new PakDetailsErrorListener();

    @Override
    public final void a(c.b.b.u error) {
        error.printStackTrace();
    }
}
