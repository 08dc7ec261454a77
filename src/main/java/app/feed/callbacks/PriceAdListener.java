package app.feed.callbacks;

import in.renriren.ekisan.PriceAcivity;

/**
 * Shared stateless INSTANCE. It takes no action on the status it receives.
 */
public final class PriceAdListener implements c.d.b.b.a.v.c_2 {
    public static final PriceAdListener INSTANCE = new PriceAdListener();

    @Override
    public final void a(final c.d.b.b.a.v.b_2 status) {
        int i = PriceAcivity.INITIAL_POSITION;
    }
}
