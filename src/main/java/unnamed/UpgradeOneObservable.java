/*
 * Source for the 1.0 upgrade step: each subscription logs, emits true once and completes without
 * reading or writing db.
 */
package unnamed;

import com.pelvivel.jk.weather.UpgradeSQLiteOpenHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.greenrobot.greendao.database.Database;

/**
 * 1.0 版本升级步骤。1.0 库的表在后面的 2.0、3.0 步骤里才变动（加日出日落列、迁移到 ATTENTION_CITY_ENTITY），
 * 这一步没有表要改，只报告完成。
 */
public class UpgradeOneObservable implements ObservableOnSubscribe<Boolean> {
    public final UpgradeSQLiteOpenHelper helper;
    public final Database db;

    public UpgradeOneObservable(UpgradeSQLiteOpenHelper helper, Database db) {
        this.helper = helper;
        this.db = db;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        LogUtils2.i(UpgradeSQLiteOpenHelper.TAG, "xzbUpgrade->UpgradeOneObservable->1.0 done");
        // True is emitted unconditionally, and nothing here can fail, so subscribers never get
        // onError from this step.
        emitter.onNext(true);
        emitter.onComplete();
    }
}
