/*
 * Click handler for CityAdapter rows that opens PriceAcivity for one CropItem. It passes unit as
 * "LINK" and a display name built from name and season as "NAME".
 */
package app.feed.ui;

import android.content.Intent;
import android.view.View;

import in.renriren.ekisan.PriceAcivity;

import app.model.CropItem;

public final class PriceClickListener implements View.OnClickListener {
    public final CropItem item;
    public PriceClickListener(final CropItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        final CropItem item = this.item;
        // Uses the tapped view's context instead of an adapter's context, so the listener needs
        // only the item.
        Intent intent = new Intent(view.getContext(), PriceAcivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("LINK", item.unit);
        // For example, a name of "Wheat" and a season of "S1" give "Wheat [ તારીખ : S1 ]". A null
        // season appears as "null".
        intent.putExtra("NAME", item.name + " [ તારીખ : " + item.season + " ]");
        view.getContext().startActivity(intent);
    }
}
