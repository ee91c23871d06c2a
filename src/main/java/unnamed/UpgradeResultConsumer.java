/*
 * Rx consumer for a Boolean result that keeps the database helper it was built with. Accepting a
 * value does nothing.
 */
package unnamed;

import com.pelvivel.jk.weather.UpgradeSQLiteOpenHelper;

import io.reactivex.functions.Consumer;

public class UpgradeResultConsumer implements Consumer<Boolean> {

    /**
     * 数据库
     */
    public final UpgradeSQLiteOpenHelper helper;

    public UpgradeResultConsumer(UpgradeSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
    }
}
