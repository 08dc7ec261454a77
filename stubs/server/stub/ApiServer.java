// Stand-in for the app's JSON API server (https://agri-portal.example/API/), which can't be had
// here. It holds no answers of its own: it serves the tables of a JSON data file given when it
// starts, on a loopback port, under the keys the app's response listeners read.
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The data file holds one array of rows per table: News, Paks, PakDetails (each row with the ID of
 * its crop), PakDoctor, salahs, Videos, Citys and Prices (each row with the LINK of its yard).
 */
public final class ApiServer {
    public final HttpServer server;
    public final JSONObject data;

    /** Serves the data file on the given loopback port; 0 takes a free one. */
    public ApiServer(Path dataFile, int port) throws IOException, JSONException {
        data = new JSONObject(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/API/", this::handle);
        server.start();
    }

    /** The base that replaces the API's in the app's request URLs. */
    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/API/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject answer;
        try {
            answer = answer(exchange.getRequestURI().getPath().substring("/API/".length()),
                    exchange.getRequestURI().getRawQuery());
        } catch (JSONException e) {
            answer = null;
        }
        byte[] body = (answer == null ? "Not found" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject answer(String path, String query) throws JSONException {
        switch (path) {
            case "GetNews.php":
                return rows("News", "News", null, null);
            case "GetPak.php":
                return rows("Paks", "Paks", null, null);
            case "GetPakDetails.php":
                return rows("Paks", "PakDetails", "ID", param(query, "id"));
            case "GetPakDoctor.php":
                return rows("Paks", "PakDoctor", null, null);
            case "GetSalah.php":
                return rows("salahs", "salahs", null, null);
            case "GetVideos.php":
                return rows("Videos", "Videos", null, null);
            case "Gujarats_city.php":
                return rows("Citys", "Citys", null, null);
            default:
                // A yard's LINK is the path of its price list.
                JSONArray yards = data.optJSONArray("Citys");
                for (int i = 0; yards != null && i < yards.length(); i++) {
                    if (yards.getJSONObject(i).optString("LINK").equals(path)) {
                        return rows("Prices", "Prices", "LINK", path);
                    }
                }
                return null;
        }
    }

    /**
     * The table's rows under key, only those whose field equals value when a field is given. A
     * table the data file lacks gives an answer without the key.
     */
    private JSONObject rows(String key, String table, String field, String value) throws JSONException {
        JSONObject answer = new JSONObject();
        JSONArray rows = data.optJSONArray(table);
        if (rows == null) {
            return answer;
        }
        JSONArray kept = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            if (field == null || row.optString(field).equals(value)) {
                kept.put(row);
            }
        }
        return answer.put(key, kept);
    }

    private static String param(String query, String name) {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts[0].equals(name)) {
                return URLDecoder.decode(parts.length > 1 ? parts[1] : "", StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
