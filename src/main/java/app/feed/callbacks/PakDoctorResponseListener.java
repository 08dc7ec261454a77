/*
 * Turns a Volley JSON response into rows for the doctor screen. onResponse builds a LinkItem from
 * each entry's IMG, NAME_GUJ, NAME_ENG and LINK strings and appends it to the activity's
 * arrayList, which its adapter displays. The listener reaches straight into the activity's
 * arrayList, adapter, loading and recyclerView fields, so all four must be set before a response
 * arrives.
 */
package app.feed.callbacks;

import com.android.volley.Response;

import android.view.View;

import in.renriren.ekisan.PakDoctorActivity;

import app.model.LinkItem;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the doctor list from the "Paks" array of a JSON response, then replaces the loading view
 * with the list.
 */
public final class PakDoctorResponseListener implements Response.Listener<JSONObject> {
    public final PakDoctorActivity activity;
    public PakDoctorResponseListener(final PakDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final JSONObject object) {
        final PakDoctorActivity activity = this.activity;
        final JSONObject jsonObject = (JSONObject) object;
        // Fails with NullPointerException before any parsing if the listener was built without an
        // activity.
        Objects.requireNonNull(activity);
        try {
            // A missing key here or in any entry throws JSONException. Rows added before the throw
            // stay in arrayList.
            final JSONArray items = jsonObject.getJSONArray("Paks");
            for (int i = 0, length = items.length(); i < length; i++) {
                final JSONObject pak = items.getJSONObject(i);
                final String image = pak.getString("IMG");
                final String gujTitle = pak.getString("NAME_GUJ");
                final String engTitle = pak.getString("NAME_ENG");
                final String link = pak.getString("LINK");
                // Rows are appended and the list is never cleared, so a second response adds its
                // rows after the first one's.
                activity.arrayList.add(new LinkItem(image, gujTitle, engTitle, link));
            }
            // The adapter is refreshed once, after every row has been appended.
            activity.adapter.notifyDataSetChanged();
            activity.loading.setVisibility(View.GONE);
            activity.recyclerView.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed answer still hides the loading view and shows the list, so the screen
            // never stays on the spinner.
            activity.loading.setVisibility(View.GONE);
            activity.recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
