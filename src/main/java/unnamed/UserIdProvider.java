package unnamed;

import android.content.Context;
import android.text.TextUtils;

/** The user id given to the Baidu content unit: the OAID when there is one, else the Android id. */
public class UserIdProvider {

    public static String getUserId(Context context, String oaId) {
        if (!TextUtils.isEmpty(oaId)) {
            return oaId;
        }
        return context == null ? "" : DeviceIdUtils.getAndroidId(context);
    }
}
