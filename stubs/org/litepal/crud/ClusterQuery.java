// Stand-in for LitePal 1.x (org.litepal.crud.ClusterQuery): a chained query over an entity table.
package org.litepal.crud;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Where clause with "?" values, order, limit and offset; the offset counts only with a limit.
 */
public class ClusterQuery {

    String[] mConditions;
    private String mOrderBy;
    private String mLimit;
    private String mOffset;

    ClusterQuery() {
    }

    public ClusterQuery order(String column) {
        mOrderBy = column;
        return this;
    }

    public ClusterQuery limit(int value) {
        mLimit = String.valueOf(value);
        return this;
    }

    public ClusterQuery offset(int value) {
        mOffset = String.valueOf(value);
        return this;
    }

    /** The matching rows; an empty list when there are none. */
    public <T> List<T> find(Class<T> modelClass) {
        SQLiteDatabase db = DataSupport.database(modelClass);
        String limit = mLimit == null ? null : mOffset == null ? mLimit : mOffset + "," + mLimit;
        Map<String, Field> columns = DataSupport.columns(modelClass);
        List<T> list = new ArrayList<>();
        try (Cursor cursor = db.query(DataSupport.quote(modelClass.getSimpleName()), null,
                DataSupport.whereOf(mConditions), DataSupport.argsOf(mConditions), null, null, mOrderBy, limit)) {
            while (cursor.moveToNext()) {
                list.add(DataSupport.fromCursor(modelClass, cursor, columns));
            }
        }
        return list;
    }

    public int count(Class<?> modelClass) {
        SQLiteDatabase db = DataSupport.database(modelClass);
        return (int) DatabaseUtils.queryNumEntries(db, DataSupport.quote(modelClass.getSimpleName()),
                DataSupport.whereOf(mConditions), DataSupport.argsOf(mConditions));
    }

    /** The sum of a column over the matching rows, read as columnType (0 when none match). */
    @SuppressWarnings("unchecked")
    public <T> T sum(Class<?> modelClass, String columnName, Class<T> columnType) {
        SQLiteDatabase db = DataSupport.database(modelClass);
        try (Cursor cursor = db.query(DataSupport.quote(modelClass.getSimpleName()),
                new String[]{"SUM(" + DataSupport.quote(columnName) + ")"},
                DataSupport.whereOf(mConditions), DataSupport.argsOf(mConditions), null, null, null)) {
            cursor.moveToFirst();
            return (T) DataSupport.read(cursor, 0, columnType);
        }
    }
}
