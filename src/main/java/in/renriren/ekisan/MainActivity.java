/*
 * Home screen that shows a banner ad and opens the app's other screens or three fixed web pages
 * from public methods taking a View. It also asks for confirmation before leaving when back is
 * pressed.
 */
package in.renriren.ekisan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import app.feed.callbacks.ExitDialogListener;
import app.feed.callbacks.MainAdListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {

    public final static int ZERO = 0;
    public AdView adView;


    /**
     * Replaces the default back action, since super is never called. The activity is not finished
     * here, so leaving depends on the positive button's ExitDialogListener, which receives this
     * activity.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage(getString(R.string.are_you_sure_want_exit_guj));
        // Non-cancelable: back or an outside tap leaves the dialog open, so the user must pick a
        // button.
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("\u0ab9\u0abe", new ExitDialogListener(this));
        // A null listener makes the negative button only dismiss the dialog.
        alertDialog.setNegativeButton("\u0aa8\u0ab9\u0ac0\u0a82", null);
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Initializes the ads SDK before the request below is made.
        MobileAds.initialize(this, MainAdListener.INSTANCE);
        adView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Each goto_ method starts one screen on top of this one, so back returns here; the unused
     * View parameter gives the click-handler signature.
     */
    public void goto_salah(View view) {
        startActivity(new Intent(this, SalahActivity.class));
    }

    public void goto_news(View view) {
        startActivity(new Intent(this, NewsActivity.class));
    }

    public void goto_pak(View view) {
        startActivity(new Intent(this, PakActivity.class));
    }

    public void goto_pak_doctor(View view) {
        startActivity(new Intent(this, PakDoctorActivity.class));
    }

    public void goto_khatar_gantri(View view) {
        startActivity(new Intent(this, KhatarGantri.class));
    }

    public void goto_video(View view) {
        startActivity(new Intent(this, VideoActivity.class));
    }

    public void goto_market_yard(View view) {
        startActivity(new Intent(this, MarketYard.class));
    }

    public void open_weather(View view) {
        // Each open_ method builds a fresh Custom Tabs intent, tints its toolbar with colorPrimary
        // and launches one fixed address.
        CustomTabsIntent.Builder intent = new CustomTabsIntent.Builder();
        intent.setToolbarColor(getResources().getColor(R.color.colorPrimary));
        CustomTabsIntent customTabsIntent = intent.build();
        customTabsIntent.launchUrl(this, Uri.parse("https://www.google.com/search?q=weather"));
    }

    public void open_satelite_map(View view) {
        CustomTabsIntent.Builder intent = new CustomTabsIntent.Builder();
        intent.setToolbarColor(getResources().getColor(R.color.colorPrimary));
        CustomTabsIntent customTabsIntent = intent.build();
        customTabsIntent.launchUrl(this, Uri.parse("https://www.windy.com/22.705/71.591?22.126,71.591,8"));
    }

    public void open_ikhedut_site(View view) {
        CustomTabsIntent.Builder intent = new CustomTabsIntent.Builder();
        intent.setToolbarColor(getResources().getColor(R.color.colorPrimary));
        CustomTabsIntent customTabsIntent = intent.build();
        customTabsIntent.launchUrl(this, Uri.parse("https://ikhedut.gujarat.gov.in/"));
    }

    @Override
    public void onDestroy() {
        // adView is null only if onCreate stopped before its lookup; the banner is released before
        // super.onDestroy.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
