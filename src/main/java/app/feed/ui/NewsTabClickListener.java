/*
 * Click handler for news rows that builds an ACTION_VIEW intent carrying the Custom Tabs extras by
 * hand, then starts it with the adapter's context. It adds a null session binder, enables instant
 * apps, sets the toolbar color from colorPrimary made fully opaque and sets the share state to 0.
 * NEW_TASK is set because the context need not be an Activity.
 */
package app.feed.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import in.renriren.ekisan.R;

import app.model.SimpleItem;

import java.util.Objects;

public final class NewsTabClickListener implements View.OnClickListener {
    public final NewsAdapter adapter;
    public final SimpleItem item;
    public NewsTabClickListener(final NewsAdapter adapter, final SimpleItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        final NewsAdapter adapter = this.adapter;
        final SimpleItem item = this.item;
        // Throws NullPointerException if the listener was built without an adapter.
        Objects.requireNonNull(adapter);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // OR-ing with -16777216 (0xFF000000) forces full alpha. For example, 0x00336699 becomes
        // 0xFF336699.
        final Integer color = adapter.context.getResources().getColor(R.color.colorPrimary) | -16777216;
        // A fresh intent has no extras, so the null session binder is always added. The presence
        // of this key is what marks the intent as a Custom Tabs request.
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
        // Merged into the extras already on the intent, so the session key set above is kept.
        intent.putExtras(bundle);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        // Needed so a non-Activity context can start the viewer without an exception.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Context context = adapter.context;
        // Uri.parse does not validate the link. If no app can handle the URI, startActivity throws
        // ActivityNotFoundException.
        intent.setData(Uri.parse(item.link));
        context.startActivity(intent, null);
    }
}
