/*
 * Keeps a set of package names in one SQLite table. add leaves a name that is already present
 * untouched, remove deletes one name, and getPackageNames lists them all. onCreate runs only when
 * the file is first created and onUpgrade is empty, so a schema change needs a version bump with
 * its own upgrade steps.
 */
package app.codec6;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourite ("珍爱") apps of the app manager: package names kept in SQLite, returned in the
 * order they were added.
 */
public class AppStore extends SQLiteOpenHelper {

    public AppStore(Context context) {
        super(context, "app_store.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // PRIMARY KEY makes each package name unique. That is what lets add's INSERT OR IGNORE
        // drop a repeat silently instead of failing.
        db.execSQL("CREATE TABLE app_store (package_name TEXT PRIMARY KEY)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<String> getPackageNames() {
        List<String> names = new ArrayList<String>();
        // Without AUTOINCREMENT, a new row normally gets the largest rowid plus one, so a name
        // that is removed and then added again moves to the end.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT package_name FROM app_store ORDER BY rowid", null);
        while (cursor.moveToNext()) {
            names.add(cursor.getString(0));
        }
        cursor.close();
        return names;
    }

    public void add(String packageName) {
        getWritableDatabase().execSQL("INSERT OR IGNORE INTO app_store (package_name) VALUES (?)", new Object[] { packageName });
    }

    public void remove(String packageName) {
        getWritableDatabase().delete("app_store", "package_name = ?", new String[] { packageName });
    }
}
