/*
 * Fills VideoActivity from a Volley JSON reply: each object in "Videos" supplies image, title and
 * link for a VideoItem appended to activity.arrayList. The adapter is then notified and the
 * RecyclerView replaces the loading view. A parse error also hides the loading view, leaving any
 * rows already added.
 */
package app.feed.callbacks;

import com.android.volley.Response;

import android.view.View;

import in.renriren.ekisan.VideoActivity;

import app.model.VideoItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VideoResponseListener implements Response.Listener<JSONObject> {
    public final VideoActivity activity;

    public VideoResponseListener(VideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    @Override
    public final void onResponse(JSONObject obj) {
        VideoActivity activity = this.activity;
        JSONObject response = (JSONObject) obj;
        try {
            JSONArray videos = response.getJSONArray("Videos");
            for (int i = 0; i < videos.length(); i++) {
                JSONObject video = videos.getJSONObject(i);
                String image = video.getString("IMG");
                String title = video.getString("TITLE");
                String link = video.getString("LINK");
                // Appending means a repeated reply adds its rows again.
                activity.arrayList.add(new VideoItem(image, title, link));
            }
            activity.adapter.notifyDataSetChanged();
            activity.loading.setVisibility(View.GONE);
            activity.recyclerView.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            // The adapter is not notified on this path.
            e.printStackTrace();
            activity.loading.setVisibility(View.GONE);
            activity.recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
