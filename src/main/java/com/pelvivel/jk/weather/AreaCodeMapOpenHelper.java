/*
 * Opens the area-code map database through the generated greenDAO helper and keeps the context
 * given to the constructor. On a version change it runs the base class's upgrade first and then
 * only logs which version steps apply, changing no schema itself.
 */
package com.pelvivel.jk.weather;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.pelvivel.jk.weather.db.dao.DaoMaster;

import org.greenrobot.greendao.database.Database;

import unnamed.LogUtils2;

public class AreaCodeMapOpenHelper extends DaoMaster.OpenHelper {
    public static final String TAG = "AreaCodeMapOpenHelper";

    public Context mContext;

    public AreaCodeMapOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
        mContext = context;
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
        LogUtils2.d(TAG, "xzbUpgrade->AreaCodeMapOpenHelper->onUpgrade()->oldVersion:" + oldVersion + ",newVersion:" + newVersion);
        // A downgrade or an unchanged version logs nothing more. Each case logs every step from
        // its version upward, e.g. old version 2 logs the 2.0 and 3.0 lines, while versions
        // outside 1 to 3 log nothing.
        if (newVersion > oldVersion) {
            switch (oldVersion) {
                case 1:
                    LogUtils2.i(TAG, "xzbUpgrade->AreaCodeMapOpenHelper->onUpgrade()->1.0 start:");
                    LogUtils2.i(TAG, "xzbUpgrade->AreaCodeMapOpenHelper->onUpgrade()->2.0 start:");
                    LogUtils2.i(TAG, "xzbUpgrade->AreaCodeMapOpenHelper->onUpgrade()->3.0 start:");
                    break;
                case 2:
                    LogUtils2.i(TAG, "xzbUpgrade->AreaCodeMapOpenHelper->onUpgrade()->2.0 start:");
                    LogUtils2.i(TAG, "xzbUpgrade->AreaCodeMapOpenHelper->onUpgrade()->3.0 start:");
                    break;
                case 3:
                    LogUtils2.i(TAG, "xzbUpgrade->AreaCodeMapOpenHelper->onUpgrade()->3.0 start:");
                    break;
                default:
                    break;
            }
        }
    }
}
