package repository;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The group part's tables: the members of each group, the friends that can be invited and the
 * group notices. A row keeps its entity as JSON beside the columns that queries select on.
 */
public class GroupDatabase extends SQLiteOpenHelper {

    public GroupDatabase(Context context) {
        super(context, "chat_group.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE group_member (group_id INTEGER, user_id INTEGER, in_group INTEGER, entity TEXT,"
                + " PRIMARY KEY (group_id, user_id))");
        db.execSQL("CREATE TABLE group_friend (user_id INTEGER PRIMARY KEY, nick_name TEXT, entity TEXT)");
        db.execSQL("CREATE TABLE group_notify (message_id TEXT PRIMARY KEY, user_id INTEGER, notify_time INTEGER,"
                + " entity TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
