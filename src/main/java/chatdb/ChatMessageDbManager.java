package chatdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.GsonUtils;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

/**
 * Private chat messages. A row keeps the message's class and JSON, so it reads back as the same
 * kind of message; the body is kept apart so that a query can search it.
 */
public class ChatMessageDbManager implements DbProvider {

    private final SQLiteOpenHelper helper;

    ChatMessageDbManager(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /**
     * Emits the new row id, which is also set as the message's dbId.
     */
    @Override
    public Observable<Long> insertMessage(ChatMsgEntity entity) {
        return Observable.fromCallable(() -> {
            long id = helper.getWritableDatabase().insert("chat_message", null, values(entity));
            entity.setDbId((int) id);
            return id;
        });
    }

    /**
     * The contact's messages that match selection (SQL with ? for each of args), oldest first.
     */
    public Observable<List<ChatMsgEntity>> queryMessages(long contactId, String selection, String[] args) {
        return Observable.fromCallable(() -> {
            String[] whereArgs = new String[args.length + 1];
            whereArgs[0] = String.valueOf(contactId);
            System.arraycopy(args, 0, whereArgs, 1, args.length);
            List<ChatMsgEntity> list = new ArrayList<>();
            try (Cursor cursor = helper.getReadableDatabase().query("chat_message",
                    new String[]{"_id", "entity_class", "entity"}, "contact_id = ? AND (" + selection + ")",
                    whereArgs, null, null, "msg_up_time")) {
                while (cursor.moveToNext()) {
                    ChatMsgEntity entity = (ChatMsgEntity) GsonUtils.fromJson(cursor.getString(2), Class.forName(cursor.getString(1)));
                    entity.setDbId(cursor.getInt(0));
                    list.add(entity);
                }
            }
            return list;
        });
    }

    /**
     * The contact's newest count messages stored before the row beforeDbId (0: the newest of all),
     * oldest first.
     */
    public Observable<List<ChatMsgEntity>> queryPage(long contactId, int beforeDbId, int count) {
        return Observable.fromCallable(() -> {
            List<ChatMsgEntity> list = new ArrayList<>();
            try (Cursor cursor = helper.getReadableDatabase().query("chat_message",
                    new String[]{"_id", "entity_class", "entity"}, "contact_id = ? AND (CAST(? AS INTEGER) = 0 OR _id < ?)",
                    new String[]{String.valueOf(contactId), String.valueOf(beforeDbId), String.valueOf(beforeDbId)},
                    null, null, "msg_up_time DESC, _id DESC", String.valueOf(count))) {
                while (cursor.moveToNext()) {
                    ChatMsgEntity entity = (ChatMsgEntity) GsonUtils.fromJson(cursor.getString(2), Class.forName(cursor.getString(1)));
                    entity.setDbId(cursor.getInt(0));
                    list.add(0, entity);
                }
            }
            return list;
        });
    }

    /** The contact's page-th page (1: the newest) of size messages, newest first. */
    public Observable<List<ChatMsgEntity>> queryMessages(long contactId, int page, int size) {
        return queryPage(contactId, 0, page * size).map(list -> {
            List<ChatMsgEntity> newestFirst = new ArrayList<>(list.subList(0, Math.max(0, list.size() - (page - 1) * size)));
            Collections.reverse(newestFirst);
            return newestFirst;
        });
    }

    /**
     * Deletes one message of the contact; an empty msgId deletes all of them.
     */
    public void deleteMessage(long contactId, String msgId) {
        if (msgId == null || msgId.isEmpty()) {
            clearMessages(contactId, "");
        } else {
            helper.getWritableDatabase().delete("chat_message", "contact_id = ? AND msg_id = ?",
                    new String[]{String.valueOf(contactId), msgId});
        }
    }

    /**
     * Writes the messages back over their rows; emits how many rows changed.
     */
    public Observable<Integer> updateMessages(List<ChatMsgEntity> list) {
        return Observable.fromCallable(() -> {
            SQLiteDatabase db = helper.getWritableDatabase();
            int count = 0;
            db.beginTransaction();
            try {
                for (ChatMsgEntity entity : list) {
                    count += db.update("chat_message", values(entity), "_id = ?", new String[]{String.valueOf(entity.getDbId())});
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            return count;
        });
    }

    /**
     * Deletes the contact's messages at once, but for the one whose msg_id is keepMsgId ("" keeps
     * none).
     */
    public void clearMessages(long contactId, String keepMsgId) {
        helper.getWritableDatabase().delete("chat_message", "contact_id = ? AND (? = '' OR IFNULL(msg_id, '') != ?)",
                new String[]{String.valueOf(contactId), keepMsgId, keepMsgId});
    }

    private static ContentValues values(ChatMsgEntity entity) {
        ContentValues values = new ContentValues();
        values.put("msg_id", entity.getMsgId());
        values.put("contact_id", entity.getContactId());
        values.put("msg_media_type", entity.getMsgMediaType());
        values.put("msg_up_time", entity.getMsgUpTime());
        values.put("msg_body", entity.getMsgBodyBlob());
        values.put("entity_class", entity.getClass().getName());
        values.put("entity", GsonUtils.toJson(entity));
        return values;
    }
}
