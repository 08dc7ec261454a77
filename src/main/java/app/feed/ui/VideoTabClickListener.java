/*
 * Click handler for video rows that opens item.url in a Custom Tab through a hand-built
 * ACTION_VIEW intent. It adds a null session binder, enables instant apps, sets an opaque toolbar
 * color from colorPrimary and sets the share state to 0. It then starts the intent from the
 * adapter's context with NEW_TASK.
 */
package app.feed.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import in.renriren.ekisan.R;

import app.model.VideoItem;

import java.util.Objects;

public final class VideoTabClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final VideoItem item;
    public VideoTabClickListener(final VideoAdapter adapter, final VideoItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        final VideoAdapter adapter = this.adapter;
        final VideoItem item = this.item;
        // Throws NullPointerException if the listener was built without an adapter.
        Objects.requireNonNull(adapter);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // OR-ing with -16777216 (0xFF000000) sets the alpha byte to full. For example, 0x00228833
        // becomes 0xFF228833.
        final Integer color = adapter.context.getResources().getColor(R.color.colorPrimary) | -16777216;
        // A new intent has no extras, so the null session binder is always added. Its key marks
        // the intent as a Custom Tabs request.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            final Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        final Bundle bundle = new Bundle();
        if (color != null) {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color);
        }
        // putExtras merges into the existing extras, so the session key is kept.
        intent.putExtras(bundle);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        // Lets a non-Activity context start the viewer.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Context context = adapter.context;
        // If no installed app handles this URI, startActivity throws ActivityNotFoundException.
        intent.setData(Uri.parse(item.url));
        context.startActivity(intent, null);
    }
}
