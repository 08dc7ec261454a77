package app.feed.callbacks;

import in.renriren.ekisan.PakDoctorActivity;

/**
 * Shared stateless INSTANCE. It takes no action on the status it receives.
 */
public final class PakAdListener2 implements c.d.b.b.a.v.c_2 {
    public static final PakAdListener2 INSTANCE = new PakAdListener2();
    @Override
    public final void a(final c.d.b.b.a.v.b_2 status) {
        int i = PakDoctorActivity.INITIAL_POSITION;
    }
}
