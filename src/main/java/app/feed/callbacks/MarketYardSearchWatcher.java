/*
 * Live search for the MarketYard list: each keystroke builds a new filtered list from
 * marketYard.arrayList and hands it to the CityAdapter. Each filter therefore starts from the full
 * list rather than the previous result. The before and after hooks are empty, and only
 * onTextChanged does work.
 */
package app.feed.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import in.renriren.ekisan.MarketYard;

import app.model.CropItem;
import app.feed.ui.CityAdapter;

import java.util.ArrayList;

public class MarketYardSearchWatcher implements TextWatcher {
    public final MarketYard marketYard;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public MarketYardSearchWatcher(MarketYard marketYard2) {
        this.marketYard = marketYard2;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        MarketYard marketYard = this.marketYard;
        String query = charSequence.toString();
        // Keep the cities whose names contain the query, ignoring case.
        ArrayList<CropItem> filtered = new ArrayList<>();
        for (CropItem item : marketYard.arrayList) {
            // Both sides are lower-cased, so query "Raj" keeps an item whose name is "Rajkot"
            // because "rajkot" contains "raj".
            if (!item.minPrice.toLowerCase().contains(query.toLowerCase())
                    && !item.name.toLowerCase().contains(query.toLowerCase())) {
                continue;
            }
            filtered.add(item);
        }
        CityAdapter adapter = marketYard.adapter;
        // Only the adapter gets the new list; marketYard.arrayList is left whole for the next filter.
        adapter.items = filtered;
        adapter.notifyDataSetChanged();
    }
}
