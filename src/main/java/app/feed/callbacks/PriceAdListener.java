/*
 * A shared singleton listener for Google Mobile Ads initialization. Its callback ignores the
 * InitializationStatus and only reads PriceAcivity.INITIAL_POSITION into a local, so finishing
 * initialization starts nothing else here.
 */
package app.feed.callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import in.renriren.ekisan.PriceAcivity;

public final class PriceAdListener implements OnInitializationCompleteListener {
    public static final PriceAdListener INSTANCE = new PriceAdListener();

    @Override
    public final void onInitializationComplete(final InitializationStatus status) {
        int i = PriceAcivity.INITIAL_POSITION;
    }
}
