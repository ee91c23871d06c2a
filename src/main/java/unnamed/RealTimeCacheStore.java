/*
 * Caches a real-time data string per key in the private "RealTimeCache" preferences and stores the
 * time it was written next to it. putRealTime writes both entries and saves them through
 * ApplyHelper. getRealTime reads the string back, or an empty string if it is absent. isExpired
 * asks TimeUtils.isValid about the stored write time.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.pelvivel.jk.weather.app.MainApp;

import java.lang.reflect.Method;
import java.util.concurrent.Executors;

public class RealTimeCacheStore {

    public static final String PREF_NAME = "RealTimeCache";
    public static final String VALID_TIME_SUFFIX = "_validTime";

    public static SharedPreferences prefs() {
        return MainApp.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static Editor editor() {
        return prefs().edit();
    }

    /**
     * 判断数据是否过期
     *
     * @return TRUE 过期；FALSE 未过期。
     */
    public static boolean isExpired(String areaCode) {
        // Starts as expired, so an exception while reading the preferences reports the data as
        // stale.
        boolean expired = true;
        try {
            SharedPreferences prefs = prefs();
            String validTimeCacheKey = "Zx_realtime_" + areaCode;
            // A timestamp is found only when areaCode equals the key given to putRealTime; a
            // missing entry reads as 0.
            long lastValidTime = prefs.getLong(validTimeCacheKey + VALID_TIME_SUFFIX, 0);
            expired = !TimeUtils.isValid(lastValidTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return expired;
    }

    /**
     * 将实时数据及其保存时间存到SharedPreferences
     */
    public static void putRealTime(String key, String realTimeStr) {
        Editor editor = editor();
        editor.putString("Zx_realtime_" + key, realTimeStr);
        editor.putLong("Zx_realtime_" + key + VALID_TIME_SUFFIX, System.currentTimeMillis());
        ApplyHelper.applyEditor(editor);
    }

    public static String getRealTime(String key) {
        return prefs().getString("Zx_realtime_" + key, "");
    }

    /**
     * SharedPreferences.Editor#apply实现近似的优雅编辑器提交工具
     */
    static class ApplyHelper {
        public static final Method APPLY_METHOD = lookupApplyMethod();

        /**
         * Runs once at class load to fill APPLY_METHOD, and returns null if Editor has no apply
         * method.
         */
        public static Method lookupApplyMethod() {
            try {
                return Editor.class.getMethod("apply");
            } catch (NoSuchMethodException e) {
                return null;
            }
        }

        /**
         * 通过反射调用 apply；调用失败时在后台线程提交
         */
        public static void applyEditor(Editor editor) {
            // If invoke throws, the editor goes to EditorCommitTask on a new single-thread
            // executor.
            try {
                if (APPLY_METHOD != null) {
                    APPLY_METHOD.invoke(editor);
                    return;
                }
            } catch (Exception e) {
                Executors.newSingleThreadExecutor().execute(new EditorCommitTask(editor));
            }
        }
    }
}
