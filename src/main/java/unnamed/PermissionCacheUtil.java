/*
 * Stores and reads strings in a private SharedPreferences file, reached through the application
 * context, and writes asynchronously where possible. Each save builds a fresh editor, puts one
 * value and passes the editor to ApplyCompat.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvivel.jk.weather.app.MainApp;

import java.lang.reflect.Method;
import java.util.concurrent.Executors;

public class PermissionCacheUtil {
    public static final String PREFS_NAME = "PermissionCache";

    public static SharedPreferences.Editor getEditor() {
        return getPrefs().edit();
    }

    public static SharedPreferences getPrefs() {
        return MainApp.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }


    static class ApplyCompat {
        /**
         * Resolved once, when the nested class is loaded; it is null when Editor has no public
         * no-argument apply method.
         */
        public static final Method APPLY_METHOD = lookupApplyMethod();

        public ApplyCompat() {
        }

        public static Method lookupApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply", new Class[0]);
            } catch (NoSuchMethodException e) {
                return null;
            }
        }

        public static void applyEditor(SharedPreferences.Editor editor) {
            try {
                if (APPLY_METHOD != null) {
                    APPLY_METHOD.invoke(editor);
                    return;
                }
            } catch (Exception e) {
                // If the reflective call throws, the editor is passed to SafeEditorCommit on a new
                // single-thread executor, off the caller's thread.
                Executors.newSingleThreadExecutor().execute(new SafeEditorCommit(editor));
            }
        }
    }

    public static void saveString(String key, String value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(key, value);
        ApplyCompat.applyEditor(editor);
    }

    public static String getString2(String key) {
        try {
            // Concatenation turns a null key into the string "null". A missing key or any
            // exception yields an empty string.
            key = key + "";
            return getPrefs().getString(key, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
