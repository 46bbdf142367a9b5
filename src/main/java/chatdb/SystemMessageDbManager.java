package chatdb;

import android.content.ContentValues;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.GsonUtils;
import com.jalmezo.commonmodule.db.entity.SystemMsgInfoBean;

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
            values.put("entity", GsonUtils.toJson(bean));
            return helper.getWritableDatabase().insert("system_message", null, values);
        });
    }
}
