/*
 * Background task for AsyncUtils that returns the String from NetworkUtils.a for the stored isIpv4
 * flag; the callback is held by the base Task.
 */
package unnamed;

import android.Manifest;

import androidx.annotation.RequiresPermission;

import com.blankj.utilcode.util.NetworkUtils;

public final class IpAddressTask extends AsyncUtils.Task<String> {
    public final boolean isIpv4;

    public IpAddressTask(AsyncUtils.Callback callback, boolean isIpv4) {
        super(callback);
        this.isIpv4 = isIpv4;
    }

    @Override
    @RequiresPermission(Manifest.permission.INTERNET)
    public String doInBackground() {
        return NetworkUtils.a(this.isIpv4);
    }
}
