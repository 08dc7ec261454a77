/*
 * Click handler for SalahAdapter rows. It reads the context from the adapter when tapped rather
 * than storing its own, and it sets NEW_TASK so any kind of context can launch the web view.
 */
package app.feed.ui;

import android.content.Intent;
import android.view.View;

import in.renriren.ekisan.WebViewActivity;

import app.model.SalahItem;

import java.util.Objects;

/**
 * Opens the tapped row in WebViewActivity, using link as the LINK extra and gujaratiTitle as
 * TITLE.
 */
public final class SalahLinkClickListener implements View.OnClickListener {
    public final SalahAdapter adapter;
    public final SalahItem item;
    public SalahLinkClickListener(final SalahAdapter adapter, final SalahItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        final SalahAdapter adapter = this.adapter;
        final SalahItem item = this.item;
        // Throws NullPointerException if the listener was built without an adapter.
        Objects.requireNonNull(adapter);
        Intent intent = new Intent(adapter.context, WebViewActivity.class);
        intent.putExtra("LINK", item.link);
        // The Gujarati title, not the English one, is what WebViewActivity receives as TITLE.
        intent.putExtra("TITLE", item.gujaratiTitle);
        // Without this flag, starting from a non-Activity context would throw.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
