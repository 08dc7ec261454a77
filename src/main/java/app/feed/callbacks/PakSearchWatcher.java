/*
 * Search box listener for PakActivity: on each text change it builds an ArticleItem list from
 * activity.arrayList, installs it as the PakAdapter's items and asks for a redraw. This watcher
 * does not replace the source list, so deleting characters widens the results again.
 */
package app.feed.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import in.renriren.ekisan.PakActivity;

import app.model.ArticleItem;
import app.feed.ui.PakAdapter;

import java.util.ArrayList;

public class PakSearchWatcher implements TextWatcher {
    public final PakActivity activity;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public PakSearchWatcher(PakActivity pakActivity) {
        this.activity = pakActivity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        PakActivity activity = this.activity;
        String query = charSequence.toString();
        // Keep the items whose names contain the query, ignoring case.
        ArrayList<ArticleItem> filtered = new ArrayList<>();
        for (ArticleItem item : activity.arrayList) {
            // An item survives if imageUrl, description or link contains the lower-cased query;
            // for example "cot" keeps an item whose description is "Cotton".
            if (!item.imageUrl.toLowerCase().contains(query.toLowerCase())
                    && !item.description.toLowerCase().contains(query.toLowerCase())
                    && !item.link.toLowerCase().contains(query.toLowerCase())) {
                continue;
            }
            filtered.add(item);
        }
        PakAdapter adapter = activity.adapter;
        // Only the adapter gets the new list; activity.arrayList is left whole for the next filter.
        adapter.items = filtered;
        adapter.notifyDataSetChanged();
    }
}
