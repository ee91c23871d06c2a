/*
 * Fills the inherited json object with app, device, version, install, account and timing fields,
 * then returns it serialized as the init request body; each call also generates a fresh request
 * id.
 */
package unnamed;

import android.content.Context;

import java.util.Random;

public class InitRequestBuilder extends BaseRequest {

    /**
     * Joins the current time in milliseconds and a random non-negative int below
     * Integer.MAX_VALUE, both as lowercase hex; for example, 255 ms and a random value of 16 give
     * "ff-10".
     */
    private String generateRequestId() {
        return Long.toHexString(System.currentTimeMillis())
                + "-" +
                Integer.toHexString(new Random().nextInt(Integer.MAX_VALUE));
    }

    @Override
    public String buildRequestBody() {
        Context context = AppConfig2.getContext();
        json.addProperty("app_id", AppConfig2.getAppId());
        json.addProperty("device_id", DeviceUtils2.getDeviceId(context));
        json.addProperty("client_ver", Integer.toString(VersionUtils.getVersionCode(context)));
        json.addProperty("client_cn", "");
        json.addProperty("client_iid", AppConfig2.getInstallId());
        json.addProperty("token", AccountManager.getInstance().getToken2());
        json.addProperty("uid", Long.toString(AppConfig2.getUid()));
        json.addProperty("restore_payload", AccountManager.getInstance().getRestorePayload());
        // The current time in whole seconds, as a decimal string.
        json.addProperty("echo_token", Long.toString(System.currentTimeMillis() / 1000L));

        json.addProperty("access_key", "YOUR_ACCESS_KEY");
        json.addProperty("request_id", generateRequestId());

        return json.toString();
    }
}
