/*
 * Receives the ads SDK's initialization-complete callback and ignores the status it is given.
 * Because it keeps no state, the one INSTANCE can be handed anywhere an
 * OnInitializationCompleteListener is needed.
 */
package app.feed.callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import in.renriren.ekisan.PakDoctorActivity;

/**
 * Shared stateless INSTANCE. It takes no action on the status it receives.
 */
public final class PakDoctorAdListener implements OnInitializationCompleteListener {
    public static final PakDoctorAdListener INSTANCE = new PakDoctorAdListener();
    @Override
    public final void onInitializationComplete(final InitializationStatus status) {
        int i = PakDoctorActivity.INITIAL_POSITION;
    }
}
