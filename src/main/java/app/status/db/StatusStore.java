/*
 * Reads status texts for one category from the romanticshayari_all_shayari table and turns each
 * row into a StatusModel. The constructor only creates the open helper, so the database field must
 * already hold an open database before getStatusesByCategory runs.
 */
package app.status.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brivotro.hindi_shayari.Models.StatusModel;

import java.util.ArrayList;

/**
 * StatusStore reads the Shayari from DB.
 */


public final class StatusStore {
    public SQLiteDatabase database;
    public final SQLiteOpenHelper helper;

    public static StatusStore instance;
    public final ArrayList<StatusModel> getStatusesByCategory(int categoryId) {
        ArrayList<StatusModel> statusByCategoryList = new ArrayList<>();
        String s = "select  * from romanticshayari_all_shayari where category_id = '" + categoryId + "'";
        Cursor cursor = database.rawQuery(s, new String[0]);

        // With no matching rows, moveToFirst returns false and the method returns an empty list
        // rather than null.
        if (cursor.moveToFirst()) {
            while(true) {
                // Column indexes are looked up by name for each row, so the order of columns in
                // the table does not matter.
                int id = cursor.getInt(cursor.getColumnIndex("id"));
                s = cursor.getString(cursor.getColumnIndex("status"));
                int categoryid = cursor.getInt(cursor.getColumnIndex("category_id"));
                statusByCategoryList.add(new StatusModel(id, s, categoryid));
                    if (!cursor.moveToNext()) {
                        break;
                    }
                }
            }
        // The cursor is closed on both the empty and the filled path before the list is returned.
        cursor.close();

        return statusByCategoryList;
    }

    public StatusStore(Context context) {
        super();
        helper = new ShayariOpenHelper(context);
    }
}
