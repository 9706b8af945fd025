/*
 * SQLite helper for version 1 of followers.db with two tables, followers and gained, that share
 * the same columns keyed by user id. getUsers reads a whole table into Users objects, containsUser
 * checks whether one id is there, and insertUser and updateUser write the five columns built by
 * values. Every method takes the table name as a parameter and uses it as given.
 */
package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bralario.data.Users;

import java.util.ArrayList;

/**
 * Stores the followers of the first full sync in "followers" and those who came later in
 * "gained". Both tables have the same columns; the table name is always one of those two.
 */
public class FollowerDatabase extends SQLiteOpenHelper {

    public FollowerDatabase(Context context) {
        super(context, "followers.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is the primary key, so each table holds at most one row per user.
        db.execSQL("create table followers (id text primary key, username text, full_name text, is_private integer, profile_pic_url text)");
        db.execSQL("create table gained (id text primary key, username text, full_name text, is_private integer, profile_pic_url text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<Users> getUsers(String table) {
        ArrayList<Users> users = new ArrayList<>();
        // No selection or ordering, so every row comes back in SQLite's own order with all
        // columns.
        Cursor cursor = getReadableDatabase().query(table, null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            Users user = new Users();
            user.setId(cursor.getString(cursor.getColumnIndexOrThrow("id")));
            user.setUsername(cursor.getString(cursor.getColumnIndexOrThrow("username")));
            user.setFullName(cursor.getString(cursor.getColumnIndexOrThrow("full_name")));
            // Stored as 0 or 1; any value other than 1 reads as not private.
            user.setPrivate(cursor.getInt(cursor.getColumnIndexOrThrow("is_private")) == 1);
            user.setProfilePicUrl(cursor.getString(cursor.getColumnIndexOrThrow("profile_pic_url")));
            user.setType(1);
            users.add(user);
        }
        cursor.close();
        return users;
    }

    public boolean containsUser(String id, String table) {
        Cursor cursor = getReadableDatabase().query(table, new String[]{"id"}, "id = ?", new String[]{id}, null, null, null);
        // The count is 0 or 1, because id is the primary key.
        boolean found = cursor.getCount() > 0;
        cursor.close();
        return found;
    }

    public void insertUser(Users user, String table) {
        // SQLiteDatabase.insert returns -1 instead of throwing when a row with the same id already
        // exists.
        getWritableDatabase().insert(table, null, values(user));
    }

    public void updateUser(Users user, String table) {
        // Matches by id; if no row has that id, nothing is written.
        getWritableDatabase().update(table, values(user), "id = ?", new String[]{user.getId()});
    }

    public final ContentValues values(Users user) {
        ContentValues values = new ContentValues();
        values.put("id", user.getId());
        values.put("username", user.getUsername());
        values.put("full_name", user.getFullName());
        // true is stored as 1 and false as 0, matching the check for 1 in getUsers.
        values.put("is_private", user.isPrivate ? 1 : 0);
        values.put("profile_pic_url", user.getProfilePicture());
        return values;
    }
}
