/*
 * Stores queued event rows in one SQLite table with an auto-increment id, a type id, the JSON text
 * and a retry count. Callers insert rows, read the oldest ones in batches with loadAds, then
 * update the retry count or delete each row by its id. One instance serves the whole process.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLite store of the queued event rows (type, JSON text, retry count).
 */
public class AdDatabase extends SQLiteOpenHelper {
    private static final String DB_NAME = "ad_queue.db";
    private static final String TABLE = "queue";
    private static final String ID = "id", TYPE = "type", JSON = "json", RETRY = "retry";
    /**
     * Built from the application context, so the singleton holds no Activity.
     */
    private static AdDatabase instance;

    private AdDatabase(Context context) {
        // Database version 1 with an empty onUpgrade; changing the schema also needs a version
        // bump and upgrade code.
        super(context, DB_NAME, null, 1);
    }

    public static synchronized AdDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new AdDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT makes ids always increase, so sorting by id returns rows in the order they
        // were inserted.
        db.execSQL("CREATE TABLE " + TABLE + " (" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + TYPE + " INTEGER, " + JSON + " TEXT, " + RETRY + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public long insert(AdConfigItem item) {
        try {
            ContentValues values = new ContentValues();
            values.put(TYPE, item.getTypeId());
            values.put(JSON, item.getJsonText());
            values.put(RETRY, item.getRetryCount());
            // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails.
            return getWritableDatabase().insert(TABLE, null, values);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public List<AdConfigItem> loadAds(int limit) {
        List<AdConfigItem> items = new ArrayList<>();
        // Returns at most limit rows, oldest first; try-with-resources closes the cursor. After an
        // error the method returns the rows read so far, so the list can be empty or partial.
        try (Cursor c = getReadableDatabase().query(TABLE, null, null, null, null, null, ID + " ASC", String.valueOf(limit))) {
            while (c.moveToNext()) {
                AdConfigItem item = new AdConfigItem();
                item.setId(c.getLong(c.getColumnIndexOrThrow(ID)));
                item.setType(c.getInt(c.getColumnIndexOrThrow(TYPE)));
                item.setJsonText(c.getString(c.getColumnIndexOrThrow(JSON)));
                item.setRetryCount(c.getInt(c.getColumnIndexOrThrow(RETRY)));
                items.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }

    /**
     * Unlike insert and loadAds, this method and delete do not catch database exceptions, so those
     * exceptions reach the caller.
     */
    public boolean updateRetry(long id, int retry) {
        ContentValues values = new ContentValues();
        values.put(RETRY, retry);
        // true only when a row with this id still exists; a deleted id gives false.
        return getWritableDatabase().update(TABLE, values, ID + " = ?", new String[]{String.valueOf(id)}) > 0;
    }

    public void delete(long id) {
        getWritableDatabase().delete(TABLE, ID + " = ?", new String[]{String.valueOf(id)});
    }
}
