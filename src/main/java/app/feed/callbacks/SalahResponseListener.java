/*
 * Volley success callback that turns the "salahs" array of a JSON response into SalahItem rows. It
 * appends them to SalahActivity's arrayList, notifies its adapter, then hides the loading view and
 * shows the RecyclerView.
 */
package app.feed.callbacks;

import com.android.volley.Response;

import android.view.View;

import in.renriren.ekisan.SalahActivity;

import app.model.SalahItem;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SalahResponseListener implements Response.Listener<JSONObject> {
    public final SalahActivity activity;
    public SalahResponseListener(final SalahActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final JSONObject object) {
        final SalahActivity activity = this.activity;
        final JSONObject jsonObject = (JSONObject) object;
        // Throws NullPointerException if the listener was built with a null activity.
        Objects.requireNonNull(activity);
        try {
            // Throws JSONException when "salahs" is missing or is not an array, which goes
            // straight to the catch.
            final JSONArray items = jsonObject.getJSONArray("salahs");
            for (int i = 0, length = items.length(); i < length; i++) {
                final JSONObject pak = items.getJSONObject(i);
                // Each entry needs all four string keys (IMG, NAME_GUJ, NAME_ENG, LINK). If one is
                // missing, the entries before it stay appended but the adapter is not notified.
                final String image = pak.getString("IMG");
                final String gujTitle = pak.getString("NAME_GUJ");
                final String engTitle = pak.getString("NAME_ENG");
                final String link = pak.getString("LINK");
                // Rows are appended, not replaced, so a second response adds to the existing rows.
                activity.arrayList.add(new SalahItem(image, gujTitle, engTitle, link));
            }
            activity.adapter.notifyDataSetChanged();
            activity.loading.setVisibility(View.GONE);
            activity.recyclerView.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
            // On a parse failure the list is still revealed, showing whatever was appended.
            activity.loading.setVisibility(View.GONE);
            activity.recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
