/*
 * Builds ArticleItem rows for PakActivity from the "Paks" array of a Volley JSON reply and appends
 * them to activity.arrayList. It then notifies the adapter and swaps the loading view for the
 * content layout. PakSearchWatcher filters from that same list, so search shows results only after
 * it is filled here.
 */
package app.feed.callbacks;

import com.android.volley.Response;

import android.view.View;

import in.renriren.ekisan.PakActivity;

import app.model.ArticleItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PakResponseListener implements Response.Listener<JSONObject> {
    public final PakActivity activity;

    public PakResponseListener(PakActivity pakActivity) {
        this.activity = pakActivity;
    }

    @Override
    public final void onResponse(JSONObject obj) {
        PakActivity activity = this.activity;
        JSONObject response = (JSONObject) obj;
        try {
            JSONArray paks = response.getJSONArray("Paks");
            for (int i = 0; i < paks.length(); i++) {
                JSONObject pak = paks.getJSONObject(i);
                String image = pak.getString("IMG");
                String gujaratiName = pak.getString("NAME_GUJ");
                String englishName = pak.getString("NAME_ENG");
                String gujEngName = pak.getString("GUJ_ENG_NAME");
                String id = pak.getString("ID");
                // Fields are passed in read order: image, Gujarati name, English name, combined
                // name, then ID.
                activity.arrayList.add(new ArticleItem(image, gujaratiName, englishName, gujEngName, id));
            }
            activity.adapter.notifyDataSetChanged();
            activity.loading.setVisibility(View.GONE);
            activity.layout.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
            activity.loading.setVisibility(View.GONE);
            activity.layout.setVisibility(View.VISIBLE);
        }
    }
}
