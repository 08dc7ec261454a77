/*
 * Stateless callback for the end of Mobile Ads initialization that ignores the status, so one
 * shared INSTANCE serves any number of initialize calls.
 */
package app.feed.callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MarketYardAdListener implements OnInitializationCompleteListener {
    public static final MarketYardAdListener INSTANCE = new MarketYardAdListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // No action needed.
    }
}
