package app.feed.callbacks;

/**
 * Shared no-op instance; it ignores the status it receives.
 */
public final class MainAdListener implements c.d.b.b.a.v.c_2 {
    public static final MainAdListener INSTANCE = new MainAdListener();

    @Override
    public final void a(c.d.b.b.a.v.b_2 status) {
        // No action needed.
    }
}
