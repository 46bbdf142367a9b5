package repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.GsonUtils;
import com.jalmezo.chat.module_chat_group.database.entity.GroupNotifyMessageEntity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * The group notices of each user ("chat_group_notify_message"), newest first, keyed by message id.
 */
public class NotifyRepository {

    private final SQLiteOpenHelper helper;

    public NotifyRepository(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public Observable<Long> insertNotify(GroupNotifyMessageEntity notify) {
        return Observable.fromCallable(() -> helper.getWritableDatabase()
                .insertWithOnConflict("group_notify", null, values(notify), SQLiteDatabase.CONFLICT_REPLACE));
    }

    /**
     * Writes the notice back over its row and emits how many rows changed.
     */
    public Observable<Integer> update(GroupNotifyMessageEntity notify) {
        return Observable.fromCallable(() -> helper.getWritableDatabase()
                .update("group_notify", values(notify), "message_id = ?", new String[]{notify.getMessageId()}));
    }

    /**
     * Page pageNumber (from 1) of the user's notices, pageSize long.
     */
    public Observable<List<GroupNotifyMessageEntity>> queryByPage(long userId, int pageNumber, int pageSize) {
        return Observable.fromCallable(() -> {
            List<GroupNotifyMessageEntity> list = new ArrayList<>();
            try (Cursor cursor = helper.getReadableDatabase().query("group_notify", new String[]{"entity"}, "user_id = ?",
                    new String[]{String.valueOf(userId)}, null, null, "notify_time DESC",
                    (pageNumber - 1) * pageSize + "," + pageSize)) {
                while (cursor.moveToNext()) {
                    list.add(GsonUtils.fromJson(cursor.getString(0), GroupNotifyMessageEntity.class));
                }
            }
            return list;
        });
    }

    private static ContentValues values(GroupNotifyMessageEntity notify) {
        ContentValues values = new ContentValues();
        values.put("message_id", notify.getMessageId());
        values.put("user_id", notify.getUserId());
        values.put("notify_time", notify.getNotifyMessageTime());
        values.put("entity", GsonUtils.toJson(notify));
        return values;
    }
}
