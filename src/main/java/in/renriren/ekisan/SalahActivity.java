/*
 * Loads a list of SalahItem entries from a remote JSON endpoint into a RecyclerView through a
 * SalahAdapter, with a banner ad below. onCreate prepares the list, then queues one GET request.
 * SalahResponseListener, which gets this activity, handles the reply, and SalahErrorListener
 * handles failures. The only difference from the sibling screens is a try block around building
 * and queuing the request.
 */
package in.renriren.ekisan;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.feed.ui.SalahAdapter;
import app.model.SalahItem;
import app.feed.callbacks.SalahAdListener;
import app.feed.callbacks.SalahResponseListener;
import app.feed.callbacks.SalahErrorListener;

import java.util.ArrayList;

public class SalahActivity extends AppCompatActivity {

    public static final int INITIAL_POSITION = 0;
    public RecyclerView recyclerView;
    public ArrayList<SalahItem> arrayList;
    public SalahAdapter adapter;
    public RequestQueue requestQueue;
    public LinearLayoutManager layoutManager;
    public LinearLayout loading;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salah_activity);
        MobileAds.initialize(this, SalahAdListener.INSTANCE);
        loading = (LinearLayout) findViewById(R.id.loading);
        // Vertical and not reversed, so entries start at the top.
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView = (RecyclerView) findViewById(R.id.salahrecycleview);
        // Bounds don't follow item count, which saves a full relayout on each update.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);

        arrayList = new ArrayList<>();
        requestQueue = ApiQueue.get(getApplicationContext());

        adapter = new SalahAdapter(getApplicationContext(), arrayList);
        recyclerView.setAdapter(adapter);
        // Only exceptions thrown while the request is built or added to the queue reach this
        // catch. Network and parse failures arrive later through SalahErrorListener.
        try {
            // Method 0 is GET, and the null argument means no request body.
            JsonObjectRequest jsonArrayRequest = new JsonObjectRequest(0, "https://agri-portal.example/API/GetSalah.php", null,
                    new SalahResponseListener(this), SalahErrorListener.INSTANCE
            );

            requestQueue.add(jsonArrayRequest);
        } catch (Exception e) {
            // Shows the exception message briefly. The banner setup below still runs afterwards.
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // Banner Ad
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onDestroy() {
        // Guarded in case onCreate ended before adView was assigned. The ad is released before
        // super.onDestroy.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }
}
