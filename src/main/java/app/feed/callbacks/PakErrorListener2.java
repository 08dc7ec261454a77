package app.feed.callbacks;

import in.renriren.ekisan.PakDoctorActivity;

/**
 * Shared stateless INSTANCE. It only prints the stack trace and leaves the screen's views
 * unchanged.
 */
public final class PakErrorListener2 implements c.b.b.q.a_2 {
    public static final PakErrorListener2 INSTANCE = new PakErrorListener2();

    @Override
    public final void a(final c.b.b.u error) {
        int i = PakDoctorActivity.INITIAL_POSITION;
        error.printStackTrace();
    }
}
