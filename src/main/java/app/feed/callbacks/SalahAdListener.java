package app.feed.callbacks;

import in.renriren.ekisan.SalahActivity;

/**
 * Shared stateless INSTANCE. It takes no action on the status it receives.
 */
public final class SalahAdListener implements c.d.b.b.a.v.c_2 {
    public static final SalahAdListener INSTANCE = new SalahAdListener();

    @Override
    public final void a(final c.d.b.b.a.v.b_2 status) {
        int i = SalahActivity.INITIAL_POSITION;
    }
}
