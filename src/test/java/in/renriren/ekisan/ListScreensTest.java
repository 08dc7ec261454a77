/*
 * Runs each list screen end to end under Robolectric against a stub ApiServer that serves one JSON
 * document. serve writes the data to a temporary file and points ApiQueue at the server through
 * the system property. open starts a screen and waits for the loading view to disappear, and list
 * lays out the RecyclerView so its rows are bound. row reads a row's texts, and tap clicks a row
 * and returns the Intent it started. The tests cover search filtering, detail screens, WebView and
 * Custom Tab links, and an answer with no arrays.
 */
package in.renriren.ekisan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import stub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    /**
     * Written with single quotes to avoid escaping; serve turns them into double quotes, so no
     * value may contain an apostrophe.
     */
    private static final String DATA = "{"
            + "'News': [{'IMG': 'n.jpg', 'TITLE': 'Rain', 'DATE': '15-12-2026', 'LINK': 'https://news.example/rain'}],"
            + "'Paks': [{'IMG': 'c.png', 'NAME_GUJ': 'કપાસ', 'NAME_ENG': 'Cotton', 'GUJ_ENG_NAME': 'kapas', 'ID': '1'},"
            + " {'IMG': 'g.png', 'NAME_GUJ': 'મગફળી', 'NAME_ENG': 'Groundnut', 'GUJ_ENG_NAME': 'magfali', 'ID': '2'}],"
            + "'PakDetails': [{'ID': '1', 'CITY_NAME_GUJ': 'રાજકોટ', 'CITY_NAME_ENG': 'Rajkot', 'DATE': '15-12-2026',"
            + " 'PAK': 'કપાસ', 'MIN_PRICE': '1400', 'AVG_PRICE': '1500', 'MAX_PRICE': '1600'},"
            + " {'ID': '2', 'CITY_NAME_GUJ': 'ગોંડલ', 'CITY_NAME_ENG': 'Gondal', 'DATE': '14-12-2026',"
            + " 'PAK': 'મગફળી', 'MIN_PRICE': '1100', 'AVG_PRICE': '1200', 'MAX_PRICE': '1300'}],"
            + "'PakDoctor': [{'IMG': 'w.png', 'NAME_GUJ': 'ઈયળ', 'NAME_ENG': 'Bollworm', 'LINK': 'https://doctor.example/worm'}],"
            + "'salahs': [{'IMG': 's.png', 'NAME_GUJ': 'વાવેતર', 'NAME_ENG': 'Sowing', 'LINK': 'https://salah.example/sow'}],"
            + "'Videos': [{'IMG': 'v.jpg', 'TITLE': 'Drip', 'LINK': 'https://video.example/drip'}],"
            + "'Citys': [{'NAME': 'રાજકોટ', 'ENAME': 'Rajkot', 'FCHAR': 'રા', 'LINK': 'prices/rajkot.php', 'LAST_UPDATE': '15-12-2026'},"
            + " {'NAME': 'ગોંડલ', 'ENAME': 'Gondal', 'FCHAR': 'ગો', 'LINK': 'prices/gondal.php', 'LAST_UPDATE': '14-12-2026'}],"
            + "'Prices': [{'LINK': 'prices/rajkot.php', 'NAME': 'કપાસ', 'MIN': '1400', 'MAX': '1600'},"
            + " {'LINK': 'prices/gondal.php', 'NAME': 'ઘઉં', 'MIN': '450', 'MAX': '520'}]}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ApiServer server;

    private void serve(String data) throws Exception {
        Path file = folder.newFile().toPath();
        // UTF-8 encoding keeps the Gujarati names intact for the stub.
        Files.write(file, data.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        server = new ApiServer(file, 0);
        System.setProperty(ApiQueue.API_PROPERTY, server.base());
    }

    @After
    public void stop() {
        System.clearProperty(ApiQueue.API_PROPERTY);
        server.stop();
    }

    /** Starts the screen and waits until its listener has swapped the loading view out. */
    private <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Polls up to 400 times, 25 ms apart (about 10 seconds). Each pass idles the main looper
        // so that Volley's delivered response runs there, while the real sleep gives the network
        // threads time.
        for (int i = 0; i < 400 && activity.findViewById(R.id.loading).getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Fails if the listener never hid the loading view within the wait.
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        return activity;
    }

    private static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        View content = activity.findViewById(R.id.datalyt);
        // Screens with a datalyt container are checked on that container; other screens are
        // checked on the list itself.
        assertEquals(View.VISIBLE, (content == null ? list : content).getVisibility());
        // Measuring and laying out at 480 × 2000 makes the list bind its visible rows.
        // findViewHolderForAdapterPosition returns null for rows that are not bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    /** The texts a row shows, joined by "|". */
    private static String row(RecyclerView list, int position) {
        return texts(list.findViewHolderForAdapterPosition(position).itemView, new StringBuilder()).toString();
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            // Texts are collected depth-first and joined with "|". Buttons are TextViews too, so
            // their labels count, and an empty view adds an empty segment.
            out.append(out.length() == 0 ? "" : "|").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private static Intent tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The next started activity is taken from the application's shadow and consumed, so each
        // tap is read once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void pakSearchesAndOpensTheCropsDetails() throws Exception {
        serve(DATA);
        PakActivity pak = open(PakActivity.class, intent(PakActivity.class));
        RecyclerView list = list(pak, R.id.pakrecycleview);
        assertEquals("કપાસ|Cotton", row(list, 0));
        EditText search = pak.findViewById(R.id.searchEditTxt);
        // One crop is found by English name in upper case, by Gujarati name and by the
        // GUJ_ENG_NAME transliteration, so matching ignores case and covers all three fields.
        for (String query : new String[] {"GROUND", "મગ", "magf"}) {
            search.setText(query);
            assertEquals(1, list.getAdapter().getItemCount());
            // list is called again so the filtered rows are laid out and bound before they are
            // read.
            assertEquals("મગફળી|Groundnut", row(list(pak, R.id.pakrecycleview), 0));
        }
        search.setText("");
        assertEquals(2, list.getAdapter().getItemCount());

        Intent details = tap(list(pak, R.id.pakrecycleview), 1);
        // The details Intent carries the tapped crop's ID, here 2 for Groundnut.
        assertEquals("2", details.getStringExtra("ID"));
        list = list(open(PakDetails.class, details), R.id.pakrecycleview);
        assertEquals(1, list.getAdapter().getItemCount());
        // Only the PakDetails entry with ID 2 appears. Its fields read English city, Gujarati
        // city, date, crop, min, max, then average.
        assertEquals("Gondal|ગોંડલ|14-12-2026|મગફળી|1100|1300|1200", row(list, 0));
    }

    @Test
    public void marketYardSearchesAndOpensTheYardsPrices() throws Exception {
        serve(DATA);
        MarketYard yards = open(MarketYard.class, intent(MarketYard.class));
        RecyclerView list = list(yards, R.id.cityrecycleview);
        // Each yard row shows the FCHAR badge before the name.
        assertEquals("રા|રાજકોટ", row(list, 0));
        EditText search = yards.findViewById(R.id.searchEditTxt);
        // "gond" matches the English ENAME, and "રાજ" matches the Gujarati NAME.
        search.setText("gond");
        assertEquals(1, list.getAdapter().getItemCount());
        search.setText("રાજ");
        assertEquals(1, list.getAdapter().getItemCount());
        search.setText("");
        assertEquals(2, list.getAdapter().getItemCount());

        Intent prices = tap(list(yards, R.id.cityrecycleview), 0);
        assertEquals("prices/rajkot.php", prices.getStringExtra("LINK"));
        // The NAME extra combines the yard name with its LAST_UPDATE date, and the Prices screen
        // shows it as the title.
        assertEquals("રાજકોટ [ તારીખ : 15-12-2026 ]", prices.getStringExtra("NAME"));
        PriceAcivity price = open(PriceAcivity.class, prices);
        assertEquals("રાજકોટ [ તારીખ : 15-12-2026 ]", ((TextView) price.findViewById(R.id.titleTv)).getText().toString());
        list = list(price, R.id.priceCycle);
        // Three rows: a header, the Rajkot entry, and a last row with a label and two empty cells.
        // The Gondal price does not appear.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("નામ|નીચો ભાવ|ઊંચો ભાવ", row(list, 0));
        assertEquals("કપાસ|1400|1600", row(list, 1));
        assertEquals("કેલ્ક્યુલેટર વાપરો \uD83D\uDC49\uD83C\uDFFB||", row(list, 2));
    }

    /** The screen's first row shows text, and a tap on it opens link in the WebView screen. */
    private void assertOpensPage(Class<? extends Activity> screen, int id, String text, String link, String title)
            throws Exception {
        RecyclerView list = list(open(screen, intent(screen)), id);
        assertEquals(text, row(list, 0));
        Intent page = tap(list, 0);
        // The started component is WebViewActivity, with the row's LINK and its Gujarati name as
        // TITLE.
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(link, page.getStringExtra("LINK"));
        assertEquals(title, page.getStringExtra("TITLE"));
    }

    /** The screen's first row shows text, and a tap on it opens link in a Custom Tab. */
    private void assertOpensTab(Class<? extends Activity> screen, int id, String text, String link) throws Exception {
        RecyclerView list = list(open(screen, intent(screen)), id);
        assertEquals(text, row(list, 0));
        Intent tab = tap(list, 0);
        // A Custom Tab launch is seen as an ACTION_VIEW Intent whose data is the link.
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(link, tab.getDataString());
    }

    @Test
    public void doctorAndSalahRowsOpenTheirPageInTheWebViewScreen() throws Exception {
        serve(DATA);
        assertOpensPage(PakDoctorActivity.class, R.id.pakrecycleview, "ઈયળ|Bollworm", "https://doctor.example/worm", "ઈયળ");
        assertOpensPage(SalahActivity.class, R.id.salahrecycleview, "વાવેતર|Sowing", "https://salah.example/sow", "વાવેતર");
    }

    @Test
    public void newsAndVideoRowsOpenTheirLinkInACustomTab() throws Exception {
        serve(DATA);
        // News rows show title and date; video rows show only the title.
        assertOpensTab(NewsActivity.class, R.id.newsrecycleview, "Rain|15-12-2026", "https://news.example/rain");
        assertOpensTab(VideoActivity.class, R.id.videorecycleview, "Drip", "https://video.example/drip");
    }

    @Test
    public void anAnswerWithoutTheKeyStillShowsTheList() throws Exception {
        // An empty object has no arrays, yet the screen must still hide the loading view and show
        // an empty list.
        serve("{}");
        RecyclerView list = list(open(NewsActivity.class, intent(NewsActivity.class)), R.id.newsrecycleview);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
