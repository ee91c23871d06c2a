/*
 * RxJava error consumer for the 3.0 upgrade step. It logs the Throwable under the helper's tag and
 * does not rethrow, so the error ends here.
 */
package unnamed;

import com.pelvivel.jk.weather.UpgradeSQLiteOpenHelper;

import io.reactivex.functions.Consumer;

/**
 * 数据库升级（Three）出错：记录日志。
 */
public class UpgradeThreeErrorConsumer implements Consumer<Throwable> {
    public final UpgradeSQLiteOpenHelper helper;

    public UpgradeThreeErrorConsumer(UpgradeSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Only the throwable's toString is logged, not its stack trace.
        LogUtils2.i(UpgradeSQLiteOpenHelper.TAG, "xzbUpgrade->UpgradeThree->error:" + throwable);
    }
}
