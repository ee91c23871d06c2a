/*
 * Source for the 3.0 upgrade: each subscription runs create, copy and drop on db in that order,
 * then emits true and completes.
 */
package unnamed;

import com.pelvivel.jk.weather.UpgradeSQLiteOpenHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.greenrobot.greendao.database.Database;

/**
 * 3.0 版本升级：建新表 ATTENTION_CITY_ENTITY，把旧关注城市转换后存入，再删旧表。出错时交给 onError。
 */
public class UpgradeThreeObservable implements ObservableOnSubscribe<Boolean> {
    public final UpgradeSQLiteOpenHelper helper;
    public final Database db;

    public UpgradeThreeObservable(UpgradeSQLiteOpenHelper helper, Database db) {
        this.helper = helper;
        this.db = db;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        helper.createAttentionCityEntityTable(db);
        helper.selectAttentionCitysAndSave(db);
        // The old table is dropped only after the copy returns. If an earlier step throws, the
        // exception leaves subscribe before this line, RxJava routes it to onError, and the drop
        // is skipped.
        helper.deleteWeatherCityModelTable(db);
        emitter.onNext(true);
        emitter.onComplete();
    }
}
