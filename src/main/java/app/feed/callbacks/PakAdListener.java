/*
 * Stateless callback for the end of Mobile Ads initialization; the status is ignored and one
 * INSTANCE is reused.
 */
package app.feed.callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class PakAdListener implements OnInitializationCompleteListener {
    public static final PakAdListener INSTANCE = new PakAdListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // No action needed.
    }
}
