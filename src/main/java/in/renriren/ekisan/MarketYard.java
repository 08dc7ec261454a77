package in.renriren.ekisan;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.c.h;

import c.b.b.p;
import c.b.b.w.g;
import c.d.b.b.a.e_2;

import com.google.android.gms.ads.AdView;

import app.feed.ui.CityAdapter;
import app.feed.callbacks.MarketYardAdListener;
import app.feed.callbacks.MarketYardSearchWatcher;
import app.feed.callbacks.MarketYardResponseListener;
import app.feed.callbacks.MarketYardErrorListener;
import app.model.CropItem;

import java.util.ArrayList;

public class MarketYard extends h {

    public static final int INITIAL_POSITION = 0;
    public RecyclerView recyclerView;
    public ArrayList<CropItem> arrayList;
    public CityAdapter adapter;
    public p requestQueue;
    public LinearLayoutManager layoutManager;
    public LinearLayout loading, layout;
    public AdView adView;
    public EditText searchEditText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_yard);
        b.i.b.b_2.O(this, MarketYardAdListener.INSTANCE);
        loading = (LinearLayout) findViewById(R.id.loading);
        layoutManager = new LinearLayoutManager(RecyclerView.VERTICAL, false);
        recyclerView = (RecyclerView) findViewById(R.id.cityrecycleview);
        layout = (LinearLayout) findViewById(R.id.datalyt);
        searchEditText = (EditText) findViewById(R.id.searchEditTxt);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);

        arrayList = new ArrayList<>();
        requestQueue = b.i.b.b_2.Z(getApplicationContext());

        adapter = new CityAdapter(getApplicationContext(), arrayList);
        recyclerView.setAdapter(adapter);
        searchEditText.addTextChangedListener(new MarketYardSearchWatcher(this));

        g jsonArrayRequest = new g(0, "https://agri-portal.example/API/Gujarats_city.php", null,
                new MarketYardResponseListener(this), MarketYardErrorListener.INSTANCE
        );

        requestQueue.a(jsonArrayRequest);

        // Banner Ad
        adView = (AdView) findViewById(R.id.adView);
        e_2 adRequest = new e_2(new e_2.a_2());
        adView.b(adRequest);
    }

    @Override
    public void onDestroy() {
        if (adView != null) adView.a();
        super.onDestroy();
    }
}
