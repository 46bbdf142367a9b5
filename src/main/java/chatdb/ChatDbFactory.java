package chatdb;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * The chat database and its managers, handed out by table name. init() opens it at start;
 * release() closes it at logout, and a manager's next call opens it again.
 */
public class ChatDbFactory {

    private static final Map<String, Object> MANAGERS = new HashMap<>();
    private static SQLiteOpenHelper helper;

    public static synchronized void init() {
        if (helper != null) {
            return;
        }
        helper = new SQLiteOpenHelper(Utils.getApp(), "chat.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE chat_message (_id INTEGER PRIMARY KEY AUTOINCREMENT, msg_id TEXT,"
                        + " contact_id INTEGER, msg_media_type INTEGER, msg_up_time INTEGER, msg_body BLOB,"
                        + " entity_class TEXT, entity TEXT)");
                db.execSQL("CREATE INDEX chat_message_contact ON chat_message (contact_id, msg_up_time)");
                db.execSQL("CREATE TABLE system_message (_id INTEGER PRIMARY KEY AUTOINCREMENT, msg_id TEXT,"
                        + " receive_time INTEGER, msg_type INTEGER, entity TEXT)");
                db.execSQL("CREATE TABLE contact_person (key TEXT PRIMARY KEY, contact_id INTEGER, relation INTEGER,"
                        + " time_stamp INTEGER, entity TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        MANAGERS.put("chat_message", new ChatMessageDbManager(helper));
        MANAGERS.put("system_message", new SystemMessageDbManager(helper));
        MANAGERS.put("contact_person_new", new ContactCache(helper));
        MANAGERS.put("moment_message", new MomentNotifyDao(helper));
    }

    public static synchronized void release() {
        if (helper != null) {
            helper.close();
        }
    }

    /**
     * The manager of the named table, or null before init().
     */
    public static synchronized Object getManager(String name) {
        return MANAGERS.get(name);
    }
}
