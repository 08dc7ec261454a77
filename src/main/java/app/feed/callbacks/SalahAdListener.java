/*
 * A shared singleton listener for Google Mobile Ads initialization. Its callback ignores the
 * InitializationStatus and only reads SalahActivity.INITIAL_POSITION into a local, so finishing
 * initialization starts nothing else here.
 */
package app.feed.callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import in.renriren.ekisan.SalahActivity;

public final class SalahAdListener implements OnInitializationCompleteListener {
    public static final SalahAdListener INSTANCE = new SalahAdListener();

    @Override
    public final void onInitializationComplete(final InitializationStatus status) {
        int i = SalahActivity.INITIAL_POSITION;
    }
}
