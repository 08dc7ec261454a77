/*
 * Click handler for PakLinkAdapter cards that starts WebViewActivity with the item's link as
 * "LINK" and its title as "TITLE". It uses the adapter's context, so that context must be set when
 * the row is tapped.
 */
package app.feed.ui;

import android.content.Intent;
import android.view.View;

import in.renriren.ekisan.WebViewActivity;

import app.model.LinkItem;

import java.util.Objects;

public final class PakLinkClickListener implements View.OnClickListener {
    public final PakLinkAdapter adapter;
    public final LinkItem item;
    public PakLinkClickListener(final PakLinkAdapter adapter, final LinkItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        final PakLinkAdapter adapter = this.adapter;
        final LinkItem item = this.item;
        // Throws NullPointerException if the listener was built without an adapter.
        Objects.requireNonNull(adapter);
        Intent intent = new Intent(adapter.context, WebViewActivity.class);
        intent.putExtra("LINK", item.link);
        intent.putExtra("TITLE", item.title);
        // Needed because the adapter's context may be an application context rather than an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
