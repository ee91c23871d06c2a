/*
 * Drops a greenDAO table by name, quoting the name as an SQL identifier.
 */
package unnamed;

import org.greenrobot.greendao.database.Database;

/**
 * 表操作工具。
 */
public class TableUtils {
    /** 删除表（不存在时不报错） */
    public static void dropTable(Database db, String tableName) {
        db.execSQL("DROP TABLE IF EXISTS \"" + tableName + "\"");
    }
}
