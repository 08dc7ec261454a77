/*
 * Screen that turns three whole-number amounts typed by the user into suggested kilogram
 * quantities for fourteen fertilizer combinations, each shown as one row of three labelled values.
 * onCreate binds every input, row layout and text view once, then starts a banner ad load.
 * calMisharan has the shape of a click handler. It reads the three fields, computes all quantities
 * with float arithmetic truncated to int, writes each row's text and then shows or hides that row.
 * onDestroy releases the ad view.
 */
package in.renriren.ekisan;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.feed.callbacks.KhatarGantriAdListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Every view reference lives in a public field that onCreate fills, and calMisharan dereferences
 * them without checks, so it must not run before onCreate has bound them.
 */
public class KhatarGantri extends AppCompatActivity {

    /**
     * The three input fields (ids varn, vark and varp): nitrogenInput feeds varN, potassiumInput
     * feeds varK and phosphorusInput feeds varP in calMisharan.
     */
    public EditText nitrogenInput;
    public EditText potassiumInput;
    public EditText phosphorusInput;

    /**
     * Row 1 of fourteen: a layout whose visibility calMisharan toggles, plus three text views;
     * here pakText and cityText take the places that rowNText1 and rowNText2 hold in the later
     * rows.
     */
    public LinearLayout row1Layout;
    public TextView pakText;
    public TextView cityText;
    public TextView row1Text3;

    public LinearLayout row2Layout;
    public TextView row2Text1;
    public TextView row2Text2;
    public TextView row2Text3;

    public LinearLayout row3Layout;
    public TextView row3Text1;
    public TextView row3Text2;
    public TextView row3Text3;

    public LinearLayout row4Layout;
    public TextView row4Text1;
    public TextView row4Text2;
    public TextView row4Text3;

    public LinearLayout row5Layout;
    public TextView row5Text1;
    public TextView row5Text2;
    public TextView row5Text3;

    public LinearLayout row6Layout;
    public TextView row6Text1;
    public TextView row6Text2;
    public TextView row6Text3;

    public LinearLayout row7Layout;
    public TextView row7Text1;
    public TextView row7Text2;
    public TextView row7Text3;

    public LinearLayout row8Layout;
    public TextView row8Text1;
    public TextView row8Text2;
    public TextView row8Text3;

    public LinearLayout row9Layout;
    public TextView row9Text1;
    public TextView row9Text2;
    public TextView row9Text3;

    public LinearLayout row10Layout;
    public TextView row10Text1;
    public TextView row10Text2;
    public TextView row10Text3;

    public LinearLayout row11Layout;
    public TextView row11Text1;
    public TextView row11Text2;
    public TextView row11Text3;

    public LinearLayout row12Layout;
    public TextView row12Text1;
    public TextView row12Text2;
    public TextView row12Text3;

    public LinearLayout row13Layout;
    public TextView row13Text1;
    public TextView row13Text2;
    public TextView row13Text3;

    public LinearLayout row14Layout;
    public TextView row14Text1;
    public TextView row14Text2;
    public TextView row14Text3;

    /**
     * Banner ad view, loaded at the end of onCreate and destroyed in onDestroy.
     */
    public AdView adView;


    public final static int ZERO = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_khatar_gantri);

        // Starts the Mobile Ads SDK with a shared listener instance before this screen makes its
        // ad request.
        MobileAds.initialize(this, KhatarGantriAdListener.INSTANCE);
        // These lookups must follow setContentView, because before it findViewById has no view
        // hierarchy to search; each id must exist in activity_khatar_gantri.
        nitrogenInput = findViewById(R.id.varn);
        potassiumInput = findViewById(R.id.vark);
        phosphorusInput = findViewById(R.id.varp);

        row1Layout = findViewById(R.id.m1);
        pakText = findViewById(R.id.pak);
        cityText = findViewById(R.id.city_eng);
        row1Text3 = findViewById(R.id.m1_txt3);

        row2Layout = findViewById(R.id.m2);
        row2Text1 = findViewById(R.id.m2_txt1);
        row2Text2 = findViewById(R.id.m2_txt2);
        row2Text3 = findViewById(R.id.m2_txt3);

        row3Layout = findViewById(R.id.m3);
        row3Text1 = findViewById(R.id.m3_txt1);
        row3Text2 = findViewById(R.id.m3_txt2);
        row3Text3 = findViewById(R.id.m3_txt3);

        row4Layout = findViewById(R.id.m4);
        row4Text1 = findViewById(R.id.m4_txt1);
        row4Text2 = findViewById(R.id.m4_txt2);
        row4Text3 = findViewById(R.id.m4_txt3);

        row5Layout = findViewById(R.id.m5);
        row5Text1 = findViewById(R.id.m5_txt1);
        row5Text2 = findViewById(R.id.m5_txt2);
        row5Text3 = findViewById(R.id.m5_txt3);

        row6Layout = findViewById(R.id.m6);
        row6Text1 = findViewById(R.id.m6_txt1);
        row6Text2 = findViewById(R.id.m6_txt2);
        row6Text3 = findViewById(R.id.m6_txt3);

        row7Layout = findViewById(R.id.m7);
        row7Text1 = findViewById(R.id.m7_txt1);
        row7Text2 = findViewById(R.id.m7_txt2);
        row7Text3 = findViewById(R.id.m7_txt3);

        row8Layout = findViewById(R.id.m8);
        row8Text1 = findViewById(R.id.m8_txt1);
        row8Text2 = findViewById(R.id.m8_txt2);
        row8Text3 = findViewById(R.id.m8_txt3);

        row9Layout = findViewById(R.id.m9);
        row9Text1 = findViewById(R.id.m9_txt1);
        row9Text2 = findViewById(R.id.m9_txt2);
        row9Text3 = findViewById(R.id.m9_txt3);

        row10Layout = findViewById(R.id.m10);
        row10Text1 = findViewById(R.id.m10_txt1);
        row10Text2 = findViewById(R.id.m10_txt2);
        row10Text3 = findViewById(R.id.m10_txt3);

        row11Layout = findViewById(R.id.m11);
        row11Text1 = findViewById(R.id.m11_txt1);
        row11Text2 = findViewById(R.id.m11_txt2);
        row11Text3 = findViewById(R.id.m11_txt3);

        row12Layout = findViewById(R.id.m12);
        row12Text1 = findViewById(R.id.m12_txt1);
        row12Text2 = findViewById(R.id.m12_txt2);
        row12Text3 = findViewById(R.id.m12_txt3);

        row13Layout = findViewById(R.id.m13);
        row13Text1 = findViewById(R.id.m13_txt1);
        row13Text2 = findViewById(R.id.m13_txt2);
        row13Text3 = findViewById(R.id.m13_txt3);

        row14Layout = findViewById(R.id.m14);
        row14Text1 = findViewById(R.id.m14_txt1);
        row14Text2 = findViewById(R.id.m14_txt2);
        row14Text3 = findViewById(R.id.m14_txt3);

        adView = findViewById(R.id.adView);

        // A plain request with no extra targeting; loadAd fetches asynchronously, so onCreate does
        // not wait for the ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    // Quantities (kg) of each fertilizer mix for the entered values; a mix with a negative quantity is hidden.
    public void calMisharan(View v) {
        // An empty or non-numeric field makes parseInt throw NumberFormatException, which is caught
        // so that no row is updated. A leading minus is accepted, drives quantities negative, and
        // so hides rows.
        int varN, varK, varP;
        // Integer.parseInt also rejects values outside the int range, such as 3000000000, so
        // overlong input takes the same early return.
        try {
            varN = Integer.parseInt(nitrogenInput.getText().toString());
            varK = Integer.parseInt(potassiumInput.getText().toString());
            varP = Integer.parseInt(phosphorusInput.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        // Scale factors reused below: urea is about 2.1739, ssp is exactly 6.25 and mop is about
        // 1.6667. Each later (int) cast truncates toward zero, so 152.17 becomes 152 and -0.9
        // becomes 0.
        float urea = 50f / 23f;
        float ssp = 100f / 16f;
        float mop = 50f / 30f;

        // A float beyond the int range saturates at Integer.MAX_VALUE or MIN_VALUE when cast
        // instead of wrapping around, so very large inputs keep their sign.
        int dap = (int) (varK * urea);
        // dap / 100.0 is a double division, so the fraction survives: with dap = 217 the
        // subtracted amount is 2.17 * 18 = 39.06, not 2 * 18.
        int ureaPak = (int) (((varN - (float) (dap / 100.0) * 18f) * urea) * 1f);
        // varK1 appears in rows 1, 2 and 7 to 14, so a negative varK1 hides all of those rows at
        // once.
        int varK1 = (int) (varP * mop);
        int varP1 = (int) (varK * ssp);
        int varN1 = (int) (varN * urea);

        // The same three steps repeat for 17, 20 and 19: a product weight from varP, that weight's
        // percentage share, then urea and ssp for what remains of varN and varK.
        int pWithNumber17 = (int) (varP * (100f / 17f));
        float nWithNumber17 = (float) (pWithNumber17 / 100.0) * 17f;
        int varNPak17 = (int) (((varN - nWithNumber17) * urea) * 1f);
        int varKPak17 = (int) (((varK - nWithNumber17) * ssp) * 1f);

        // Worked case with varN = 100, varP = 30, varK = 40: pWithNumber20 = 150, nWithNumber20 =
        // 1.5 * 20 = 30, varNPak20 = (int)(70 * 2.1739) = 152, varKPak20 = (int)(10 * 6.25) = 62.
        int pWithNumber20 = (int) (varP * (100f / 20f));
        float nWithNumber20 = (float) (pWithNumber20 / 100.0) * 20f;
        int varNPak20 = (int) (((varN - nWithNumber20) * urea) * 1f);
        int varKPak20 = (int) (((varK - nWithNumber20) * ssp) * 1f);

        int pWithNumber19 = (int) (varP * (100f / 19f));
        float nWithNumber19 = (float) (pWithNumber19 / 100.0) * 19f;
        int varNPak19 = (int) (((varN - nWithNumber19) * urea) * 1f);
        int varKPak19 = (int) (((varK - nWithNumber19) * ssp) * 1f);

        // This row applies 0.1 and 0.26 directly to the whole product weight instead of dividing
        // by 100.0 and multiplying by a percentage.
        int pWithNumber10262626 = (int) (varP * (100f / 26f));
        int varNPak10262626 = (int) (((varN - 0.1f * pWithNumber10262626) * urea) * 1f);
        int varKPak10262626 = (int) (((varK - pWithNumber10262626 * 0.26f) * ssp) * 1f);

        // KPak18 and KPak20 scale varK; KPak20 is reused by rows 7, 10, 12, 13 and 14, so its sign
        // affects all of them.
        int KPak18 = (int) (varK * (100f / 18f));
        int varNPak18 = (int) (((varN - KPak18 * 0.18f) * urea) * 1f);

        int KPak20 = (int) (varK * (100f / 20f));
        // The trailing underscore keeps this value apart from varNPak20 of the 20:20:20 row, which
        // subtracts a different amount.
        int varNPak20_ = (int) ((varN - KPak20 * 0.2f) * urea);

        // can and pWithNumberNumber scale varN alone; can is shared by rows 9 and 13, and
        // pWithNumberNumber by rows 11 and 14.
        int can = (int) (varN * (100f / 26f));

        int pWithNumberNumber = (int) (varN * (100f / 21f));

        // Texts are written before the visibility check, so a hidden row still holds the latest
        // values, negative ones included.
        pakText.setText("UREA - " + varN1 + " KG");
        cityText.setText("SSP - " + varP1 + " KG");
        row1Text3.setText("MOP - " + varK1 + " KG");


        // A row is shown only when all three of its values are zero or more. Because the casts
        // truncate toward zero, a raw result between -1 and 0 prints as 0 and keeps the row
        // visible.
        if (varN1 >= 0 && varP1 >= 0 && varK1 >= 0)
            row1Layout.setVisibility(View.VISIBLE);
        else
            row1Layout.setVisibility(View.GONE);


        row2Text1.setText("DAP - " + dap + " KG");

        row2Text2.setText("UREA - " + ureaPak + " KG");

        row2Text3.setText("MOP - " + varK1 + " KG");

        if (dap >= 0 && ureaPak >= 0 && varK1 >= 0)
            row2Layout.setVisibility(View.VISIBLE);
        else
            row2Layout.setVisibility(View.GONE);


        row3Text1.setText("17:17:17 - " + pWithNumber17 + " KG");

        row3Text2.setText("UREA - " + varNPak17 + " KG");

        row3Text3.setText("SSP - " + varKPak17 + " KG");

        if (pWithNumber17 >= 0 && varNPak17 >= 0 && varKPak17 >= 0)
            row3Layout.setVisibility(View.VISIBLE);
        else
            row3Layout.setVisibility(View.GONE);


        row4Text1.setText("20:20:20 - " + pWithNumber20 + " KG");

        row4Text2.setText("UREA - " + varNPak20 + " KG");

        row4Text3.setText("SSP - " + varKPak20 + " KG");

        // With varN = 10 and varP = 30, varNPak20 = (int)(-20 * 2.1739) = -43, so this row is
        // hidden.
        if (pWithNumber20 >= 0 && varNPak20 >= 0 && varKPak20 >= 0)
            row4Layout.setVisibility(View.VISIBLE);
        else
            row4Layout.setVisibility(View.GONE);


        row5Text1.setText("19:19:19 - " + pWithNumber19 + " KG");

        row5Text2.setText("UREA - " + varNPak19 + " KG");

        row5Text3.setText("SSP - " + varKPak19 + " KG");

        if (pWithNumber19 >= 0 && varNPak19 >= 0 && varKPak19 >= 0)
            row5Layout.setVisibility(View.VISIBLE);
        else
            row5Layout.setVisibility(View.GONE);


        row6Text1.setText("10:26:26 - " + pWithNumber10262626 + " KG");

        row6Text2.setText("UREA - " + varNPak10262626 + " KG");

        row6Text3.setText("SSP - " + varKPak10262626 + " KG");

        if (pWithNumber10262626 >= 0 && varNPak10262626 >= 0 && varKPak10262626 >= 0)
            row6Layout.setVisibility(View.VISIBLE);
        else
            row6Layout.setVisibility(View.GONE);


        row7Text1.setText("20:20:0 - " + KPak20 + " KG");

        row7Text2.setText("UREA - " + varNPak20_ + " KG");

        row7Text3.setText("MOP - " + varK1 + " KG");

        if (KPak20 >= 0 && varNPak20_ >= 0 && varK1 >= 0)
            row7Layout.setVisibility(View.VISIBLE);
        else
            row7Layout.setVisibility(View.GONE);


        row8Text1.setText("18:18:0 - " + KPak18 + " KG");

        row8Text2.setText("UREA - " + varNPak18 + " KG");

        row8Text3.setText("MOP - " + varK1 + " KG");

        if (KPak18 >= 0 && varNPak18 >= 0 && varK1 >= 0)
            row8Layout.setVisibility(View.VISIBLE);
        else
            row8Layout.setVisibility(View.GONE);


        row9Text1.setText("CAN - " + can + " KG");

        row9Text2.setText("SSP - " + varP1 + " KG");

        row9Text3.setText("MOP - " + varK1 + " KG");

        if (can >= 0 && varP1 >= 0 && varK1 >= 0)
            row9Layout.setVisibility(View.VISIBLE);
        else
            row9Layout.setVisibility(View.GONE);


        // Depends only on KPak20; like ureaPak it divides by 100.0, so the fraction is kept before
        // multiplying by 16.
        float pWithNumberNumber1 = (float) (KPak20 / 100.0) * 16f;
        int varNPakNumber1 = (int) (((varN - pWithNumberNumber1) * urea) * 1f);

        row10Text1.setText("AMO. PHOS. - " + KPak20 + " KG");

        row10Text2.setText("UREA - " + varNPakNumber1 + " KG");

        row10Text3.setText("MOP - " + varK1 + " KG");

        if (KPak20 >= 0 && varNPakNumber1 >= 0 && varK1 >= 0)
            row10Layout.setVisibility(View.VISIBLE);
        else
            row10Layout.setVisibility(View.GONE);


        row11Text1.setText("AMO. PHOS. - " + pWithNumberNumber + " KG");

        row11Text2.setText("SSP - " + varP1 + " KG");

        row11Text3.setText("MOP - " + varK1 + " KG");

        if (pWithNumberNumber >= 0 && varP1 >= 0 && varK1 >= 0)
            row11Layout.setVisibility(View.VISIBLE);
        else
            row11Layout.setVisibility(View.GONE);


        row12Text1.setText("UREA - " + varN1 + " KG");

        row12Text2.setText("ROCK PHOSPHATE - " + KPak20 + " KG");


        row12Text3.setText("MOP - " + varK1 + " KG");

        if (varN1 >= 0 && KPak20 >= 0 && varK1 >= 0)
            row12Layout.setVisibility(View.VISIBLE);
        else
            row12Layout.setVisibility(View.GONE);


        row13Text1.setText("CAN - " + can + " KG");


        row13Text2.setText("ROCK PHOSPHATE - " + KPak20 + " KG");


        row13Text3.setText("MOP - " + varK1 + " KG");

        if (can >= 0 && KPak20 >= 0 && varK1 >= 0)
            row13Layout.setVisibility(View.VISIBLE);
        else
            row13Layout.setVisibility(View.GONE);


        row14Text1.setText("AMO. PHOS. - " + pWithNumberNumber + " KG");

        row14Text2.setText("ROCK PHOSPHATE - " + KPak20 + " KG");

        row14Text3.setText("MOP - " + varK1 + " KG");

        if (pWithNumberNumber >= 0 && KPak20 >= 0 && varK1 >= 0)
            row14Layout.setVisibility(View.VISIBLE);
        else
            row14Layout.setVisibility(View.GONE);
    }


    @Override
    public void onDestroy() {
        // adView stays null if onCreate never reached its lookup. Destroying it before
        // super.onDestroy releases the banner while the activity is still alive.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
