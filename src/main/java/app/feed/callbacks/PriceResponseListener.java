/*
 * Volley success callback that fills PriceAcivity's shared arrayList from a JSON response and then
 * shows the list. It adds a header row of localized column titles, one PriceItem for each entry of
 * the "Prices" array, and a trailing row. It then notifies the adapter and swaps the loading view
 * for the RecyclerView.
 */
package app.feed.callbacks;

import com.android.volley.Response;

import android.view.View;

import in.renriren.ekisan.PriceAcivity;
import in.renriren.ekisan.R;

import app.model.PriceItem;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PriceResponseListener implements Response.Listener<JSONObject> {
    public final PriceAcivity activity;
    public PriceResponseListener(final PriceAcivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final JSONObject object) {
        final PriceAcivity activity = this.activity;
        final JSONObject jsonObject = (JSONObject) object;
        // Throws NullPointerException before any row is added if the listener was built with a
        // null activity.
        Objects.requireNonNull(activity);
        try {
            // getJSONArray throws JSONException when "Prices" is missing or is not an array, which
            // jumps to the catch with no rows added.
            final JSONArray jsonArray = jsonObject.getJSONArray("Prices");
            // Rows are appended to whatever the list already holds. With 3 prices the list grows
            // by 5: the header, three data rows and the trailing row.
            activity.arrayList.add(new PriceItem(activity.getString(R.string.name),
                    activity.getString(R.string.min_price),
                    activity.getString(R.string.max_price)));
            for (int i = 0, length = jsonArray.length(); i < length; i++) {
                final JSONObject item = jsonArray.getJSONObject(i);
                // getString throws if a key is absent. Rows added before that entry stay in the
                // list, but the notifyDataSetChanged call below is skipped.
                final String name = item.getString("NAME");
                final String min = item.getString("MIN");
                final String max = item.getString("MAX");
                activity.arrayList.add(new PriceItem(name, min, max));
            }
            // Only the name column of the trailing row has text; min and max are empty strings.
            activity.arrayList.add(new PriceItem(activity.getString(R.string.calculator_in_guj) + " વાપરો \uD83D\uDC49\uD83C\uDFFB", "", ""));
            activity.adapter.notifyDataSetChanged();
            activity.loading.setVisibility(View.GONE);
            activity.recyclerView.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
            // The loader is hidden and the list shown even when parsing fails, so any rows
            // appended before the failure still appear.
            activity.loading.setVisibility(View.GONE);
            activity.recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
