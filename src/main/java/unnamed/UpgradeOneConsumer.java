/*
 * RxJava success consumer for the 1.0 database upgrade step that only logs the emitted result
 * under the helper's tag.
 */
package unnamed;

import com.pelvivel.jk.weather.UpgradeSQLiteOpenHelper;

import io.reactivex.functions.Consumer;

/**
 * 1.0 升级结果：记录日志。
 */
public class UpgradeOneConsumer implements Consumer<Boolean> {
    public final UpgradeSQLiteOpenHelper helper;

    public UpgradeOneConsumer(UpgradeSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    @Override
    public void accept(Boolean result) throws Exception {
        // The result may print as true, false or null; nothing else changes.
        LogUtils2.i(UpgradeSQLiteOpenHelper.TAG, "xzbUpgrade->UpgradeOne->result:" + result);
    }
}
