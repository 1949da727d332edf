// Stand-in for LitePal 1.x (org.litepal.crud.DataSupport): entities stored in Android's SQLite.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import org.litepal.LitePal;
import org.litepal.annotation.Column;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base class of a stored entity. Its table is named after the class and made on first use: a
 * column per field of a plain type (primitives, their boxes, String), except static, transient and
 * {@code @Column(ignore = true)} fields, plus the row id "id". An int or long field named id holds
 * that row id. Booleans are stored as 0/1. Conditions are a where clause with "?" followed by its
 * values.
 */
public abstract class DataSupport {

    private static final Set<String> sTables = new HashSet<>();
    private static SQLiteDatabase sTablesDb;

    /** Row id; 0 until the object is saved or when it was not read from the table. */
    private long baseObjId;

    public boolean save() {
        SQLiteDatabase db = database(getClass());
        Map<String, Field> columns = columns(getClass());
        List<String> names = new ArrayList<>(columns.keySet());
        StringBuilder sql = new StringBuilder();
        if (baseObjId > 0) {
            sql.append("UPDATE ").append(quote(getClass().getSimpleName())).append(" SET ");
            for (int i = 0; i < names.size(); i++) {
                sql.append(i == 0 ? "" : ",").append(quote(names.get(i))).append("=?");
            }
            sql.append(" WHERE id=?");
        } else {
            sql.append("INSERT INTO ").append(quote(getClass().getSimpleName())).append(" (");
            for (int i = 0; i < names.size(); i++) {
                sql.append(i == 0 ? "" : ",").append(quote(names.get(i)));
            }
            sql.append(") VALUES (");
            for (int i = 0; i < names.size(); i++) {
                sql.append(i == 0 ? "?" : ",?");
            }
            sql.append(")");
        }
        SQLiteStatement statement = db.compileStatement(sql.toString());
        try {
            for (int i = 0; i < names.size(); i++) {
                bind(statement, i + 1, columns.get(names.get(i)).get(this));
            }
            if (baseObjId > 0) {
                statement.bindLong(names.size() + 1, baseObjId);
                return statement.executeUpdateDelete() > 0;
            }
            long rowId = statement.executeInsert();
            if (rowId == -1) {
                return false;
            }
            setRowId(this, rowId);
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            statement.close();
        }
    }

    public static <T extends DataSupport> void saveAll(Collection<T> collection) {
        if (collection == null || collection.isEmpty()) {
            return;
        }
        SQLiteDatabase db = database(collection.iterator().next().getClass());
        db.beginTransaction();
        try {
            for (T item : collection) {
                item.save();
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        ClusterQuery query = new ClusterQuery();
        if (ids.length > 0) {
            String[] conditions = new String[ids.length + 1];
            StringBuilder where = new StringBuilder("id in (");
            for (int i = 0; i < ids.length; i++) {
                where.append(i == 0 ? "?" : ",?");
                conditions[i + 1] = String.valueOf(ids[i]);
            }
            conditions[0] = where.append(")").toString();
            query.mConditions = conditions;
        }
        return query.find(modelClass);
    }

    public static ClusterQuery where(String... conditions) {
        ClusterQuery query = new ClusterQuery();
        query.mConditions = conditions;
        return query;
    }

    public static ClusterQuery order(String column) {
        return new ClusterQuery().order(column);
    }

    public static ClusterQuery limit(int value) {
        return new ClusterQuery().limit(value);
    }

    public static int count(Class<?> modelClass) {
        return new ClusterQuery().count(modelClass);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return database(modelClass).delete(quote(modelClass.getSimpleName()), whereOf(conditions), argsOf(conditions));
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return database(modelClass).update(quote(modelClass.getSimpleName()), values, whereOf(conditions), argsOf(conditions));
    }

    // ---- table and row mapping, shared with ClusterQuery

    /** The database, with the table of modelClass made if it is not there yet. */
    static synchronized SQLiteDatabase database(Class<?> modelClass) {
        SQLiteDatabase db = LitePal.getDatabase();
        if (db != sTablesDb) {
            sTables.clear();
            sTablesDb = db;
        }
        if (sTables.add(modelClass.getName())) {
            // An existing table is kept as it is, so a field added to the class later gets no
            // column, and compiling the insert or update that names it throws. LitePal instead
            // alters its tables when the version in litepal.xml rises.
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                    .append(quote(modelClass.getSimpleName()))
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Map.Entry<String, Field> column : columns(modelClass).entrySet()) {
                Class<?> type = column.getValue().getType();
                String sqlType = type == String.class || type == char.class || type == Character.class ? "TEXT"
                        : type == double.class || type == Double.class || type == float.class || type == Float.class ? "REAL"
                        : "INTEGER";
                sql.append(", ").append(quote(column.getKey())).append(' ').append(sqlType);
            }
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }

    /** Stored fields by column name (the field name), the row id field left out. */
    static Map<String, Field> columns(Class<?> modelClass) {
        Map<String, Field> columns = new LinkedHashMap<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                Column column = field.getAnnotation(Column.class);
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || (column != null && column.ignore()) || !isPlainType(field.getType())
                        || isIdField(field) || columns.containsKey(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                columns.put(field.getName(), field);
            }
        }
        return columns;
    }

    static <T> T fromCursor(Class<T> modelClass, Cursor cursor, Map<String, Field> columns) {
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T item = constructor.newInstance();
            for (Map.Entry<String, Field> column : columns.entrySet()) {
                int index = cursor.getColumnIndex(column.getKey());
                if (index >= 0 && !cursor.isNull(index)) {
                    column.getValue().set(item, read(cursor, index, column.getValue().getType()));
                }
            }
            if (item instanceof DataSupport) {
                setRowId((DataSupport) item, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
            }
            return item;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + modelClass.getName(), e);
        }
    }

    static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == String.class) {
            return cursor.getString(index);
        } else if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (type == short.class || type == Short.class) {
            return cursor.getShort(index);
        } else if (type == byte.class || type == Byte.class) {
            return (byte) cursor.getInt(index);
        } else {
            String value = cursor.getString(index);
            return value.isEmpty() ? '\0' : value.charAt(0);
        }
    }

    static String whereOf(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    static String[] argsOf(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    static String quote(String identifier) {
        return "\"" + identifier + "\"";
    }

    /**
     * Only these types get a column. Fields of other entity classes, lists of them and
     * java.util.Date fields are skipped, so no associations or dates are stored, unlike LitePal,
     * which maps associations to foreign keys or join tables and stores dates as numbers.
     */
    private static boolean isPlainType(Class<?> type) {
        return type.isPrimitive() || type == String.class || type == Integer.class || type == Long.class
                || type == Double.class || type == Float.class || type == Boolean.class || type == Short.class
                || type == Byte.class || type == Character.class;
    }

    private static boolean isIdField(Field field) {
        return field.getName().equalsIgnoreCase("id") && (field.getType() == int.class || field.getType() == long.class);
    }

    private static void setRowId(DataSupport item, long rowId) throws IllegalAccessException {
        item.baseObjId = rowId;
        for (Class<?> c = item.getClass(); c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && isIdField(field)) {
                    field.setAccessible(true);
                    if (field.getType() == int.class) {
                        field.setInt(item, (int) rowId);
                    } else {
                        field.setLong(item, rowId);
                    }
                    return;
                }
            }
        }
    }

    private static void bind(SQLiteStatement statement, int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof Boolean) {
            statement.bindLong(index, (Boolean) value ? 1 : 0);
        } else if (value instanceof Double || value instanceof Float) {
            statement.bindDouble(index, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            statement.bindLong(index, ((Number) value).longValue());
        } else {
            statement.bindString(index, value.toString());
        }
    }
}
