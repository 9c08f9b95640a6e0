/*
 * Stores Album records in one SQLite table whose columns match Album's fields one for one.
 * saveAlbum turns an Album into a new row, and the private query turns matching rows back into
 * fresh Album objects. The public readers and deleters pick rows by album_id and type_id, plus
 * album_type when deleting a single album. No constraint prevents duplicates, so saving the same
 * album twice gives two rows; both are returned by the readers and both are removed by one delete.
 */
package app.codec.legacy2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.garmerio.video.vod.db.Album;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's album table (favourites, follows, history by typeId), listed oldest first. History
 * records also keep the play progress that PlayerFragment saves.
 */
public class AlbumDao extends SQLiteOpenHelper {

    private static final String TABLE = "album";

    public AlbumDao(Context context) {
        // onCreate runs only when the file is first created, and onUpgrade is empty. A schema
        // change therefore needs a higher version number and matching steps in onUpgrade, or
        // existing installs keep the old columns.
        super(context, "album.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id is AUTOINCREMENT, so ids only grow and query's ORDER BY _id follows insertion order.
        // Nothing is UNIQUE, so one album_id and type_id pair can occur many times.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, album_id TEXT,"
                + " album_type TEXT, type_id INTEGER, album_state TEXT, next_link TEXT, album_pic TEXT,"
                + " album_title TEXT, source_type INTEGER, play_index INTEGER, collection_time INTEGER,"
                + " speed INTEGER, jump_start_pos INTEGER, jump_end_pos INTEGER, jump_start INTEGER,"
                + " jump_end INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Always inserts and never updates. A second save of the same album adds a second row instead
     * of replacing the first.
     */
    public void saveAlbum(Album album) {
        ContentValues values = new ContentValues();
        values.put("album_id", album.getAlbumId());
        values.put("album_type", album.getAlbumType());
        values.put("type_id", album.getTypeId());
        values.put("album_state", album.getAlbumState());
        values.put("next_link", album.getNextLink());
        values.put("album_pic", album.getAlbumPic());
        values.put("album_title", album.getAlbumTitle());
        values.put("source_type", album.getAlbumSourceType());
        values.put("play_index", album.getPlayIndex());
        values.put("collection_time", album.getCollectionTime());
        values.put("speed", album.getAlbumSpeed());
        values.put("jump_start_pos", album.getAlbumjumpstartpos());
        values.put("jump_end_pos", album.getAlbumjumpendpos());
        values.put("jump_start", album.getAlbumjumpstart());
        values.put("jump_end", album.getAlbumjumpend());
        // getWritableDatabase opens the database on first use, creating it through onCreate when
        // the file does not yet exist.
        getWritableDatabase().insert(TABLE, null, values);
    }

    public boolean isCollected(String albumId, int typeId) {
        // True when at least one row matches. Duplicate rows still give true, and an empty table
        // gives false.
        return !queryAlbums(albumId, typeId).isEmpty();
    }

    public List<Album> queryAlbums(String albumId, int typeId) {
        // typeId is bound as text, but type_id has INTEGER affinity, so SQLite compares the bound
        // "3" as the number 3 and the match still works.
        return query("album_id = ? AND type_id = ?", new String[]{albumId, String.valueOf(typeId)});
    }

    public List<Album> queryByType(int typeId) {
        return query("type_id = ?", new String[]{String.valueOf(typeId)});
    }

    public void deleteAlbum(String albumId, String albumType, int typeId) {
        // In SQL, = never matches NULL. A null albumType therefore needs IS NULL to reach rows
        // saved without a type; binding null to "album_type = ?" would delete nothing.
        if (albumType == null) {
            getWritableDatabase().delete(TABLE, "album_id = ? AND album_type IS NULL AND type_id = ?",
                    new String[]{albumId, String.valueOf(typeId)});
        } else {
            getWritableDatabase().delete(TABLE, "album_id = ? AND album_type = ? AND type_id = ?",
                    new String[]{albumId, albumType, String.valueOf(typeId)});
        }
    }

    /**
     * Delegates unchanged to deleteAlbum, with the same null handling of albumType.
     */
    public void removeAlbum(String albumId, String albumType, int typeId) {
        deleteAlbum(albumId, albumType, typeId);
    }

    /**
     * Removes every row whose type_id equals typeId, whatever its album_id or album_type.
     */
    public void deleteByType(int typeId) {
        getWritableDatabase().delete(TABLE, "type_id = ?", new String[]{String.valueOf(typeId)});
    }

    private List<Album> query(String where, String[] args) {
        List<Album> albums = new ArrayList<Album>();
        // Passing null for the columns selects all of them. Ordering by _id returns rows oldest
        // first.
        Cursor c = getReadableDatabase().query(TABLE, null, where, args, null, null, "_id");
        // When nothing matches, the loop does not run and the caller gets an empty list, never
        // null.
        while (c.moveToNext()) {
            Album album = new Album();
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, for
            // example in a table created before that column existed.
            album.setAlbumId(c.getString(c.getColumnIndexOrThrow("album_id")));
            album.setAlbumType(c.getString(c.getColumnIndexOrThrow("album_type")));
            album.setTypeId(c.getInt(c.getColumnIndexOrThrow("type_id")));
            album.setAlbumState(c.getString(c.getColumnIndexOrThrow("album_state")));
            album.setNextLink(c.getString(c.getColumnIndexOrThrow("next_link")));
            album.setAlbumPic(c.getString(c.getColumnIndexOrThrow("album_pic")));
            album.setAlbumTitle(c.getString(c.getColumnIndexOrThrow("album_title")));
            album.setAlbumSourceType(c.getInt(c.getColumnIndexOrThrow("source_type")));
            album.setPlayIndex(c.getInt(c.getColumnIndexOrThrow("play_index")));
            album.setCollectionTime(c.getInt(c.getColumnIndexOrThrow("collection_time")));
            album.setAlbumSpeed(c.getInt(c.getColumnIndexOrThrow("speed")));
            album.setAlbumjumpstartpos(c.getInt(c.getColumnIndexOrThrow("jump_start_pos")));
            album.setAlbumjumpendpos(c.getInt(c.getColumnIndexOrThrow("jump_end_pos")));
            album.setAlbumjumpstart(c.getInt(c.getColumnIndexOrThrow("jump_start")));
            album.setAlbumjumpend(c.getInt(c.getColumnIndexOrThrow("jump_end")));
            albums.add(album);
        }
        // The list is complete before the cursor closes, so the returned Albums hold no database
        // resources.
        c.close();
        return albums;
    }
}
