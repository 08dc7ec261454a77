package app.feed.callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import in.renriren.ekisan.VideoActivity;

/**
 * Shared stateless INSTANCE. It takes no action on the status it receives.
 */
public final class VideoAdListener implements OnInitializationCompleteListener {
    public static final VideoAdListener INSTANCE = new VideoAdListener();

    @Override
    public final void onInitializationComplete(final InitializationStatus status) {
        int i = VideoActivity.INITIAL_POSITION;
    }
}
