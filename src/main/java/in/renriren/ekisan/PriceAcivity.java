/*
 * Shows a price list for one source chosen by the starting Intent, with a calculator dialog and a
 * banner ad. The "LINK" extra names the endpoint path and the "NAME" extra becomes the screen
 * title. onCreate builds an empty PriceItem list behind a PriceAdapter, then queues a GET request.
 * PriceResponseListener, given this activity, handles the reply through the public fields, and
 * PriceErrorListener handles failures. The activity registers as the CalcDialog callback, and
 * openCalc opens the dialog on demand.
 */
package in.renriren.ekisan;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.ads.AdRequest;
import calc.core.CalcDialog;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.feed.ui.PriceAdapter;
import app.model.PriceItem;
import app.feed.callbacks.PriceAdListener;
import app.feed.callbacks.PriceResponseListener;
import app.feed.callbacks.PriceErrorListener;

import java.math.BigDecimal;
import java.util.ArrayList;

public class PriceAcivity extends AppCompatActivity implements CalcDialog.Callback {
    /**
     * The fields are public because PriceResponseListener receives this activity and works on them
     * directly.
     */
    public static final int INITIAL_POSITION = 0;
    public RecyclerView recyclerView;
    public ArrayList<PriceItem> arrayList;
    public PriceAdapter adapter;
    public com.android.volley.RequestQueue requestQueue;
    public LinearLayoutManager layoutManager;
    public LinearLayout loading;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_acivity);
        MobileAds.initialize(this, PriceAdListener.INSTANCE);
        // The generic findViewById infers the target type, so no casts are needed here.
        loading = findViewById(R.id.loading);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView = findViewById(R.id.priceCycle);
        // Item changes don't alter the view's own bounds, so a full relayout is skipped.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);

        arrayList = new ArrayList<>();
        requestQueue = ApiQueue.get(getApplicationContext());

        adapter = new PriceAdapter(getApplicationContext(), arrayList);
        recyclerView.setAdapter(adapter);
        // The path is taken as given from the Intent. A missing extra yields null, which
        // concatenation turns into the text null at the end of the URL.
        String link = getIntent().getStringExtra("LINK");
        TextView textView = (TextView) findViewById(R.id.titleTv);
        textView.setText(getIntent().getStringExtra("NAME"));


        // 0 is GET in Volley, and the null argument sends no body.
        JsonObjectRequest jsonArrayRequest = new JsonObjectRequest(
                0, "https://agri-portal.example/API/" + link, null,
                new PriceResponseListener(this), PriceErrorListener.INSTANCE
        );

        requestQueue.add(jsonArrayRequest);

        // Banner Ad
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Takes a View so it can be used as a click handler from the layout. Each call builds a new
     * dialog that starts at zero and is shown under the tag calc_dialog.
     */
    public void openCalc(View view) {
        CalcDialog dialog = new CalcDialog();
        dialog.settings.initialValue = BigDecimal.ZERO;
        dialog.show(getSupportFragmentManager(), "calc_dialog");
    }

    @Override
    public void onValueEntered(int requestCode, BigDecimal value) {

    }

    @Override
    public void onDestroy() {
        // Skips the call if onCreate stopped before adView was assigned. The ad is released before
        // the superclass teardown.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }

}
