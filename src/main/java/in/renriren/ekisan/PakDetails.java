package in.renriren.ekisan;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.c.h;

import c.b.b.p;
import c.b.b.w.g;
import c.d.b.b.a.e_2;

import com.google.android.gms.ads.AdView;

import app.feed.ui.PakDetailsAdapter;
import app.model.DetailItem;
import app.feed.callbacks.PakDetailsResponseListener;
import app.feed.callbacks.PakDetailsAdListener;
import app.feed.callbacks.PakDetailsErrorListener;

import java.util.ArrayList;

public class PakDetails extends h {

    public static final int INITIAL_POSITION = 0;
    public RecyclerView recyclerView;
    public ArrayList<DetailItem> arrayList;
    public PakDetailsAdapter adapter;
    public p requestQueue;
    public LinearLayoutManager layoutManager;
    public LinearLayout loading;
    public AdView adView;
    public String id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pak_details);
        b.i.b.b_2.O(this, PakDetailsAdListener.INSTANCE);
        loading = (LinearLayout) findViewById(R.id.loading);
        layoutManager = new LinearLayoutManager(RecyclerView.VERTICAL, false);
        recyclerView = (RecyclerView) findViewById(R.id.pakrecycleview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);

        arrayList = new ArrayList<>();
        requestQueue = b.i.b.b_2.Z(getApplicationContext());

        adapter = new PakDetailsAdapter(getApplicationContext(), arrayList);
        recyclerView.setAdapter(adapter);
        id = getIntent().getStringExtra("ID");

        g jsonArrayRequest = new g(0, "https://agri-portal.example/API/GetPakDetails.php?id=" + id, null,
                new PakDetailsResponseListener(this), PakDetailsErrorListener.INSTANCE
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
