/*
 * Fills the NewsActivity list from a Volley JSON reply: each object in "News" becomes a SimpleItem
 * appended to activity.arrayList. The adapter is then notified and the RecyclerView replaces the
 * loading view. A JSON parse error still performs that view swap, but without a notify.
 */
package app.feed.callbacks;

import com.android.volley.Response;

import android.view.View;

import in.renriren.ekisan.NewsActivity;

import app.model.SimpleItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NewsResponseListener implements Response.Listener<JSONObject> {
    public final NewsActivity activity;

    public NewsResponseListener(NewsActivity newsActivity) {
        this.activity = newsActivity;
    }

    @Override
    public final void onResponse(JSONObject obj) {
        NewsActivity activity = this.activity;
        JSONObject response = (JSONObject) obj;
        try {
            JSONArray news = response.getJSONArray("News");
            for (int i = 0; i < news.length(); i++) {
                JSONObject entry = news.getJSONObject(i);
                String image = entry.getString("IMG");
                String title = entry.getString("TITLE");
                String date = entry.getString("DATE");
                String link = entry.getString("LINK");
                // Entries are appended to whatever the list already holds, so repeated replies add
                // rows.
                activity.arrayList.add(new SimpleItem(image, title, date, link));
            }
            activity.adapter.notifyDataSetChanged();
            activity.loading.setVisibility(View.GONE);
            activity.recyclerView.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
            activity.loading.setVisibility(View.GONE);
            activity.recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
