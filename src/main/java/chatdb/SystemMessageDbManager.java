package chatdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.GsonUtils;
import com.jalmezo.commonmodule.db.entity.SystemMsgInfoBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * System notices shown in the message centre.
 */
public class SystemMessageDbManager {

    private final SQLiteOpenHelper helper;

    SystemMessageDbManager(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /**
     * Emits the new row id.
     */
    public Observable<Long> insertSystemMessage(SystemMsgInfoBean bean) {
        return Observable.fromCallable(() -> {
            ContentValues values = new ContentValues();
            values.put("msg_id", bean.getMsgId());
            values.put("receive_time", bean.getReceiveTime());
            values.put("msg_type", bean.getMsgType());
            values.put("entity", GsonUtils.toJson(bean));
            return helper.getWritableDatabase().insert("system_message", null, values);
        });
    }

    /**
     * One page (from 1) of the notices, newest first: those of includeType only, or all but
     * excludeType (-1 leaves either out).
     */
    public Observable<List<SystemMsgInfoBean>> queryMessages(int page, int pageSize, int excludeType, int includeType) {
        return Observable.fromCallable(() -> {
            String selection = includeType != -1 ? "msg_type = ?" : excludeType != -1 ? "msg_type != ?" : null;
            String[] args = selection == null ? null : new String[]{String.valueOf(includeType != -1 ? includeType : excludeType)};
            List<SystemMsgInfoBean> list = new ArrayList<>();
            try (Cursor cursor = helper.getReadableDatabase().query("system_message", new String[]{"entity"}, selection, args,
                    null, null, "receive_time DESC", (page - 1) * pageSize + "," + pageSize)) {
                while (cursor.moveToNext()) {
                    list.add(GsonUtils.fromJson(cursor.getString(0), SystemMsgInfoBean.class));
                }
            }
            return list;
        });
    }

    /**
     * Writes the notice back over its row; emits how many rows changed.
     */
    public Observable<Integer> updateMessage(SystemMsgInfoBean bean) {
        return Observable.fromCallable(() -> write(helper.getWritableDatabase(), bean));
    }

    /**
     * Writes the notices back at once.
     */
    public void updateMessages(List<SystemMsgInfoBean> list) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (SystemMsgInfoBean bean : list) {
                write(db, bean);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static int write(SQLiteDatabase db, SystemMsgInfoBean bean) {
        ContentValues values = new ContentValues();
        values.put("entity", GsonUtils.toJson(bean));
        return db.update("system_message", values, "msg_id = ?", new String[]{bean.getMsgId()});
    }
}
