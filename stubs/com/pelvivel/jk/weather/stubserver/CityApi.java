/* Stand-in for the app's API server (not available): the add-city requests (city search, hot cities), answered from the city database weatherCity.db. */
package com.pelvivel.jk.weather.stubserver;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * GET /city/v1/search?keyword= (CityService.searchCity): the cities whose name contains the
 * keyword, those starting with it first, as the Base64 text of the gzipped JSON array (what
 * CompressedStringDecoder reads). GET /city/v1/hot (CityService.hotCities): the areas of the
 * database that have no sub-areas (cities and municipalities), in table order, as a plain array.
 * cityName gives the other endpoints the name of an area code.
 * The data is table WEATHER_CITY of the asset weatherCity.db: the file named by the system property
 * {@value #PROP_DB}, else the running app's asset, else src/main/assets/weatherCity.db.
 */
public final class CityApi {
    public static final String PATH_SEARCH = "/city/v1/search";
    public static final String PATH_HOT = "/city/v1/hot";
    public static final String PROP_DB = "weather.city_db";
    public static final String ASSET_DB = "weatherCity.db";
    public static final int MAX_SEARCH = 50;
    public static final int MAX_HOT = 12;

    private static final String COLUMNS = "SELECT c.areaCode, c.cityName, c.parentAreaCode, c.cityType, p.cityName"
            + " FROM WEATHER_CITY c LEFT JOIN WEATHER_CITY p ON p.areaCode = c.parentAreaCode";

    private CityApi() {
    }

    public static boolean answers(String path) {
        return PATH_SEARCH.equals(path) || PATH_HOT.equals(path);
    }

    public static Object handle(String path, Map<String, String> query) throws IOException {
        if (PATH_HOT.equals(path)) {
            return select(COLUMNS + " WHERE NOT EXISTS (SELECT 1 FROM WEATHER_CITY k WHERE k.parentAreaCode = c.areaCode)"
                    + " ORDER BY c._id LIMIT " + MAX_HOT, new String[0], 1);
        }
        String raw = query.get("keyword");
        if (raw == null) {
            throw new IllegalArgumentException("keyword missing");
        }
        String keyword = decode(raw).trim();
        List<Map<String, Object>> cities = keyword.isEmpty() ? new ArrayList<>() : select(COLUMNS
                + " WHERE c.cityName LIKE ? ESCAPE '\\'"
                + " ORDER BY CASE WHEN c.cityName LIKE ? ESCAPE '\\' THEN 0 ELSE 1 END, c._id LIMIT " + MAX_SEARCH,
                new String[]{"%" + escapeLike(keyword) + "%", escapeLike(keyword) + "%"}, 0);
        return gzipBase64(new Gson().toJson(cities));
    }

    /** The area's name in the table ("城市" and the code for an area the table lacks). */
    public static String cityName(String areaCode) {
        try {
            List<Map<String, Object>> rows = select(COLUMNS + " WHERE c.areaCode = ?", new String[]{areaCode}, 0);
            return rows.isEmpty() ? "城市" + areaCode : (String) rows.get(0).get("cityName");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Rows as AreaEntity JSON objects, all with the given cityTag. */
    private static List<Map<String, Object>> select(String sql, String[] args, int cityTag) throws IOException {
        List<Map<String, Object>> list = new ArrayList<>();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dbFile().getPath(), null,
                SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        try (Cursor cursor = db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                Map<String, Object> area = new LinkedHashMap<>();
                area.put("areaCode", cursor.getString(0));
                area.put("cityName", cursor.getString(1));
                area.put("parentAreaCode", cursor.getString(2));
                area.put("cityType", cursor.getInt(3));
                area.put("parentCityName", cursor.getString(4));
                area.put("cityTag", cityTag);
                list.add(area);
            }
        } finally {
            db.close();
        }
        return list;
    }

    private static File dbFile() throws IOException {
        String property = System.getProperty(PROP_DB);
        if (property != null && !property.isEmpty()) {
            return new File(property);
        }
        Context context = BaseApplication.getContext();
        if (context == null) {
            return new File("src/main/assets/" + ASSET_DB);
        }
        // The app's asset, copied once to the cache folder (SQLite needs a file).
        File file = new File(context.getCacheDir(), "stubserver_" + ASSET_DB);
        if (!file.exists() || file.length() == 0) {
            File tmp = new File(file.getPath() + ".tmp");
            try (InputStream in = context.getAssets().open(ASSET_DB); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            if (!tmp.renameTo(file)) {
                throw new IOException("cannot write " + file);
            }
        }
        return file;
    }

    private static String escapeLike(String text) {
        return text.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
    }

    private static String decode(String raw) {
        try {
            return URLDecoder.decode(raw, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static String gzipBase64(String text) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return java.util.Base64.getEncoder().encodeToString(bytes.toByteArray());
    }
}
