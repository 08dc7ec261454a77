/*
 * Shows the detail rows for one item, chosen by an "ID" string passed in the starting Intent, plus
 * a banner ad. onCreate builds an empty DetailItem list behind a PakDetailsAdapter, reads the id,
 * and queues a GET request with that id as a query parameter. PakDetailsResponseListener, given
 * this activity, handles the JSON reply through the public fields, and PakDetailsErrorListener
 * handles failures.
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

import app.feed.ui.PakDetailsAdapter;
import app.model.DetailItem;
import app.feed.callbacks.PakDetailsResponseListener;
import app.feed.callbacks.PakDetailsAdListener;
import app.feed.callbacks.PakDetailsErrorListener;

import java.util.ArrayList;

public class PakDetails extends AppCompatActivity {

    public static final int INITIAL_POSITION = 0;
    public RecyclerView recyclerView;
    public ArrayList<DetailItem> arrayList;
    public PakDetailsAdapter adapter;
    public RequestQueue requestQueue;
    public LinearLayoutManager layoutManager;
    public LinearLayout loading;
    public AdView adView;
    /**
     * Set from the Intent in onCreate and used once to build the request URL.
     */
    public String id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pak_details);
        MobileAds.initialize(this, PakDetailsAdListener.INSTANCE);
        loading = (LinearLayout) findViewById(R.id.loading);
        // Vertical and not reversed, so rows run top to bottom.
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView = (RecyclerView) findViewById(R.id.pakrecycleview);
        // The view's bounds don't depend on item count, so updates avoid a full relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);

        arrayList = new ArrayList<>();
        requestQueue = ApiQueue.get(getApplicationContext());

        adapter = new PakDetailsAdapter(getApplicationContext(), arrayList);
        recyclerView.setAdapter(adapter);
        // getStringExtra returns null when the starting Intent has no "ID" extra. String
        // concatenation then makes the query read id=null.
        id = getIntent().getStringExtra("ID");

        // The id is appended as given, without encoding. Method 0 is GET, and the null argument
        // means no body.
        JsonObjectRequest jsonArrayRequest = new JsonObjectRequest(0, "https://agri-portal.example/API/GetPakDetails.php?id=" + id, null,
                new PakDetailsResponseListener(this), PakDetailsErrorListener.INSTANCE
        );

        requestQueue.add(jsonArrayRequest);

        // Banner Ad
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onDestroy() {
        // The null check covers an onCreate that ended before adView was set. The ad is released
        // before the superclass teardown.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }
}
