package in.renriren.ekisan;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.c.h;
import b.l.a.j;
import b.l.a.k;

import c.b.b.w.g;
import c.d.b.b.a.e_2;
import calc.core.p;

import com.google.android.gms.ads.AdView;

import app.feed.ui.PriceAdapter;
import app.model.PriceItem;
import app.feed.callbacks.PriceAdListener;
import app.feed.callbacks.PriceResponseListener;
import app.feed.callbacks.PriceErrorListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Objects;

public class PriceAcivity extends h implements p.a_2 {
    public static final int INITIAL_POSITION = 0;
    public RecyclerView recyclerView;
    public ArrayList<PriceItem> arrayList;
    public PriceAdapter adapter;
    public c.b.b.p requestQueue;
    public LinearLayoutManager layoutManager;
    public LinearLayout loading;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_acivity);
        b.i.b.b_2.O(this, PriceAdListener.INSTANCE);
        loading = findViewById(R.id.loading);
        layoutManager = new LinearLayoutManager(RecyclerView.VERTICAL, false);
        recyclerView = findViewById(R.id.priceCycle);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);

        arrayList = new ArrayList<>();
        requestQueue = b.i.b.b_2.Z(getApplicationContext());

        adapter = new PriceAdapter(getApplicationContext(), arrayList);
        recyclerView.setAdapter(adapter);
        String link = getIntent().getStringExtra("LINK");
        TextView textView = (TextView) findViewById(R.id.titleTv);
        textView.setText(getIntent().getStringExtra("NAME"));


        g jsonArrayRequest = new g(
                0, "https://agri-portal.example/API/" + link, null,
                new PriceResponseListener(this), PriceErrorListener.INSTANCE
        );

        requestQueue.a(jsonArrayRequest);

        // Banner Ad
        adView = (AdView) findViewById(R.id.adView);
        e_2 adRequest = new e_2(new e_2.a_2());
        adView.b(adRequest);
    }

    public void openCalc(View view) {
        p dialog = new p();
        dialog.h0.k = BigDecimal.valueOf(0);
        j fragmentManager = l();
        dialog.d0 = false;
        dialog.e0 = true;
        k fragmentTransaction = (k) fragmentManager;
        Objects.requireNonNull(fragmentTransaction);
        b.l.a.a_2 backStackRecord = new b.l.a.a_2(fragmentTransaction);
        backStackRecord.b(dialog, "calc_dialog");
        backStackRecord.e(false);
    }

    @Override
    public void g(int requestCode, BigDecimal value) {

    }

    @Override
    public void onDestroy() {
        if (adView != null) adView.a();
        super.onDestroy();
    }

}
