/*
 * No-op Mobile Ads initialization callback; the status is ignored, so the one stateless INSTANCE
 * can be shared.
 */
package app.feed.callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NewsAdListener implements OnInitializationCompleteListener {
    public static final NewsAdListener INSTANCE = new NewsAdListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // No action needed.
    }
}
