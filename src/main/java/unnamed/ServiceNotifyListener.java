package unnamed;

import android.util.Log;

import com.quatatec.arouter.commonservice.app.NotifyService;
import com.quatatec.arouter.commonservice.app.interfaces.CreatNotifyListener;

/** NotifyServiceImpl's listener when it refreshes the resident notification: a failure is logged. */
public class ServiceNotifyListener implements CreatNotifyListener {
    public final NotifyService service;

    public ServiceNotifyListener(NotifyService service) {
        this.service = service;
    }

    @Override
    public void creatFail() {
        Log.w("keeplive", "resident notification update failed (" + service + ")");
    }
}
