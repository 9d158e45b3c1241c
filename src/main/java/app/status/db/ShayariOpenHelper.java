/*
 * Opens the database billio.sqlite3 at version 1 through SQLiteAssetHelper, using the default
 * cursor factory.
 */
package app.status.db;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public final class ShayariOpenHelper extends SQLiteAssetHelper {
        public ShayariOpenHelper(Context context) {
            super(context,"billio.sqlite3",null ,1);

        }
}
