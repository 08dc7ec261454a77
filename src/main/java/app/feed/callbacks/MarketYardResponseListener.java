/*
 * Turns a Volley JSON reply into CropItem rows on the MarketYard screen: each entry of the "Citys"
 * array is appended to marketYard.arrayList, then the adapter redraws and the loading view is
 * swapped for the content layout. A malformed reply still gets that swap, so the screen leaves its
 * loading state.
 */
package app.feed.callbacks;

import com.android.volley.Response;

import android.view.View;

import in.renriren.ekisan.MarketYard;

import app.model.CropItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MarketYardResponseListener implements Response.Listener<JSONObject> {
    public final MarketYard marketYard;

    public MarketYardResponseListener(MarketYard marketYard2) {
        this.marketYard = marketYard2;
    }

    @Override
    public final void onResponse(JSONObject obj) {
        MarketYard marketYard = this.marketYard;
        JSONObject response = (JSONObject) obj;
        try {
            JSONArray cities = response.getJSONArray("Citys");
            for (int i = 0; i < cities.length(); i++) {
                JSONObject city = cities.getJSONObject(i);
                String name = city.getString("NAME");
                String englishName = city.getString("ENAME");
                String firstChar = city.getString("FCHAR");
                String link = city.getString("LINK");
                String lastUpdate = city.getString("LAST_UPDATE");
                // Rows are appended rather than replacing the list, so a second reply adds to what
                // is already there.
                marketYard.arrayList.add(new CropItem(name, englishName, firstChar, link, lastUpdate));
            }
            marketYard.adapter.notifyDataSetChanged();
            marketYard.loading.setVisibility(View.GONE);
            marketYard.layout.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
            marketYard.loading.setVisibility(View.GONE);
            marketYard.layout.setVisibility(View.VISIBLE);
        }
    }
}
