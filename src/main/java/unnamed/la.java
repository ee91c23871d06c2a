package unnamed;

import android.util.Log;

/** Midas SDK debug log. */
public class la {
    public static void a(String msg) {
        Log.d("MidasSdk", String.valueOf(msg));
    }
}
