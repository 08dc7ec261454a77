/*
 * Lists ArticleItem entries from a remote JSON endpoint, with a search field and a banner ad.
 * onCreate looks up the views, builds an empty list wrapped by a PakAdapter, and hooks a
 * PakSearchWatcher to the search box. It then queues one GET request: PakResponseListener receives
 * the JSON object, and PakErrorListener receives any failure. The watcher and the response
 * listener both take this activity and reach its public fields. The banner is destroyed with the
 * activity.
 */
package in.renriren.ekisan;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.feed.ui.PakAdapter;
import app.model.ArticleItem;
import app.feed.callbacks.PakSearchWatcher;
import app.feed.callbacks.PakResponseListener;
import app.feed.callbacks.PakAdListener;
import app.feed.callbacks.PakErrorListener;

import java.util.ArrayList;

public class PakActivity extends AppCompatActivity {

    public static final int INITIAL_POSITION = 0;
    public RecyclerView recyclerView;
    public ArrayList<ArticleItem> arrayList;
    public PakAdapter adapter;
    public RequestQueue requestQueue;
    public LinearLayoutManager layoutManager;
    /**
     * loading and layout are only looked up here, so switching between them is done by code that
     * holds this activity.
     */
    public LinearLayout loading, layout;
    public AdView adView;
    public EditText searchEditText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pak);
        MobileAds.initialize(this, PakAdListener.INSTANCE);
        loading = (LinearLayout) findViewById(R.id.loading);
        // A vertical, non-reversed layout puts the first article at the top.
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView = (RecyclerView) findViewById(R.id.pakrecycleview);
        layout = (LinearLayout) findViewById(R.id.datalyt);
        searchEditText = (EditText) findViewById(R.id.searchEditTxt);
        // Fixed size tells RecyclerView that content changes don't alter its own bounds, avoiding
        // a relayout on each update.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);

        arrayList = new ArrayList<>();
        requestQueue = ApiQueue.get(getApplicationContext());

        adapter = new PakAdapter(getApplicationContext(), arrayList);
        recyclerView.setAdapter(adapter);
        // The watcher is attached only after adapter and arrayList exist, because it is handed
        // this activity and works through those fields.
        searchEditText.addTextChangedListener(new PakSearchWatcher(this));

        // Method 0 is GET, and the body is null. Volley calls the listener on the main thread once
        // onCreate has returned.
        JsonObjectRequest jsonArrayRequest = new JsonObjectRequest(0, "https://agri-portal.example/API/GetPak.php", null,
                new PakResponseListener(this), PakErrorListener.INSTANCE
        );

        requestQueue.add(jsonArrayRequest);

        // Banner Ad
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onDestroy() {
        // Skips the destroy call if onCreate never reached the adView lookup. The ad is released
        // before super.onDestroy.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }
}
