/*
 * Parses the "Paks" array of a Volley JSON reply into DetailItem rows on the PakDetails screen and
 * appends each to activity.arrayList. It then notifies the adapter and hides the loading view in
 * favour of the RecyclerView. On a JSON error the same view swap runs, so the screen leaves its
 * loading state, but the adapter is not notified.
 */
package app.feed.callbacks;

import com.android.volley.Response;

import android.view.View;

import in.renriren.ekisan.PakDetails;

import app.model.DetailItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PakDetailsResponseListener implements Response.Listener<JSONObject> {
    public final PakDetails activity;

    public PakDetailsResponseListener(PakDetails pakDetails) {
        this.activity = pakDetails;
    }

    @Override
    public final void onResponse(JSONObject obj) {
        PakDetails activity = this.activity;
        JSONObject response = (JSONObject) obj;
        try {
            JSONArray paks = response.getJSONArray("Paks");
            for (int i = 0; i < paks.length(); i++) {
                JSONObject pak = paks.getJSONObject(i);
                String cityNameGuj = pak.getString("CITY_NAME_GUJ");
                String cityNameEng = pak.getString("CITY_NAME_ENG");
                String date = pak.getString("DATE");
                String name = pak.getString("PAK");
                String minPrice = pak.getString("MIN_PRICE");
                String avgPrice = pak.getString("AVG_PRICE");
                String maxPrice = pak.getString("MAX_PRICE");
                // The constructor order differs from the read order: English city name goes before
                // Gujarati, and maxPrice before avgPrice.
                activity.arrayList.add(new DetailItem(cityNameEng, cityNameGuj, date, name, minPrice, maxPrice, avgPrice));
            }
            activity.adapter.notifyDataSetChanged();
            activity.loading.setVisibility(View.GONE);
            activity.recyclerView.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            // Entries read before the failing one remain in activity.arrayList.
            e.printStackTrace();
            activity.loading.setVisibility(View.GONE);
            activity.recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
