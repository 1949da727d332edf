// Stand-in for LitePal 1.x (org.litepal.LitePal): one SQLite database of the app.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database "litepal.db". Tables are made from the entity classes when first used (see
 * crud.DataSupport), so there is no schema file.
 */
public class LitePal {

    private static SQLiteOpenHelper sHelper;

    /** Each call opens the database of the given context, which the next use then reads. */
    public static synchronized void initialize(Context context) {
        sHelper = new SQLiteOpenHelper(context.getApplicationContext(), "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (sHelper == null) {
            throw new IllegalStateException("LitePal.initialize(Context) was not called");
        }
        return sHelper.getWritableDatabase();
    }
}
