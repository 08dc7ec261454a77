/*
 * Stateless no-op callback for the end of Mobile Ads initialization; one shared INSTANCE is enough
 * because it keeps no state and ignores the status.
 */
package app.feed.callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class KhatarGantriAdListener implements OnInitializationCompleteListener {
    public static final KhatarGantriAdListener INSTANCE = new KhatarGantriAdListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // No action needed.
    }
}
