/*
 * Loads a list of SimpleItem news entries from a remote JSON endpoint into a RecyclerView and
 * shows a banner ad below. onCreate sets up the list and a NewsAdapter, then queues a single GET
 * request. NewsResponseListener, which is given this activity, handles the reply, and
 * NewsErrorListener handles failures. The fields are public so that listener can reach the list,
 * adapter and loading view.
 */
package in.renriren.ekisan;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.feed.ui.NewsAdapter;
import app.model.SimpleItem;
import app.feed.callbacks.NewsResponseListener;
import app.feed.callbacks.NewsErrorListener;
import app.feed.callbacks.NewsAdListener;

import java.util.ArrayList;

public class NewsActivity extends AppCompatActivity {

    public static final int INITIAL_POSITION = 0;
    public RecyclerView recyclerView;
    public ArrayList<SimpleItem> arrayList;
    public NewsAdapter adapter;
    public RequestQueue requestQueue;
    public LinearLayoutManager layoutManager;
    public LinearLayout loading;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        MobileAds.initialize(this, NewsAdListener.INSTANCE);
        loading = (LinearLayout) findViewById(R.id.loading);
        // The list is vertical and not reversed, so the first entry is at the top.
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView = (RecyclerView) findViewById(R.id.newsrecycleview);
        // The view's size doesn't change with its contents, so adapter updates can skip a full
        // relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);

        arrayList = new ArrayList<>();
        // Passing the application context keeps the activity itself out of the queue's setup.
        requestQueue = ApiQueue.get(getApplicationContext());

        adapter = new NewsAdapter(getApplicationContext(), arrayList);
        recyclerView.setAdapter(adapter);

        // 0 selects GET in Volley, and the null argument sends no body. The reply arrives on the
        // main thread after onCreate has finished.
        JsonObjectRequest jsonArrayRequest = new JsonObjectRequest(0, "https://agri-portal.example/API/GetNews.php", null,
                new NewsResponseListener(this), NewsErrorListener.INSTANCE
        );

        requestQueue.add(jsonArrayRequest);

        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onDestroy() {
        // Guarded in case onCreate failed before adView was set. The ad is released before the
        // superclass runs its own teardown.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }
}
