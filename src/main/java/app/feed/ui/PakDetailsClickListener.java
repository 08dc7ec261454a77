/*
 * Click handler for PakAdapter cards that opens the PakDetails activity. It passes the card's date
 * as the "ID" extra and starts the activity from the adapter's context.
 */
package app.feed.ui;

import android.content.Intent;
import android.view.View;

import in.renriren.ekisan.PakDetails;

import app.model.ArticleItem;

import java.util.Objects;

public final class PakDetailsClickListener implements View.OnClickListener {
    public final PakAdapter adapter;
    public final ArticleItem item;
    public PakDetailsClickListener(final PakAdapter adapter, final ArticleItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        final PakAdapter adapter = this.adapter;
        final ArticleItem item = this.item;
        // Throws NullPointerException if no adapter was given, before any intent is built.
        Objects.requireNonNull(adapter);
        Intent intent = new Intent(adapter.context, PakDetails.class);
        // PakDetails reads this value under the "ID" key, so the key must match what it expects.
        intent.putExtra("ID", item.date);
        // Lets the start succeed when the adapter's context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
