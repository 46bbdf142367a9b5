package chatdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.GsonUtils;
import com.jalmezo.commonmodule.db.entity.ContactPersonInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;

/**
 * The conversations of the message centre, kept in the chat database and in memory, keyed
 * "user_" + id for people, "group_" + id for groups and "moment_" + id for the moment notices
 * (relation 2). A query fills the memory copy.
 */
public class ContactCache {

    public static final ConcurrentHashMap<String, ContactPersonInfoBean> contactMap = new ConcurrentHashMap<>();

    private final SQLiteOpenHelper helper;

    ContactCache(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    static String key(ContactPersonInfoBean bean) {
        return (bean.isGroup() ? "group_" : bean.getRelation() == 2 ? "moment_" : "user_") + bean.getContactId();
    }

    /**
     * The conversations that match selection (SQL over contact_id and relation, with ? for each of
     * args), newest first.
     */
    public Observable<List<ContactPersonInfoBean>> query(String selection, String[] args) {
        return Observable.fromCallable(() -> {
            List<ContactPersonInfoBean> list = new ArrayList<>();
            try (Cursor cursor = helper.getReadableDatabase().query("contact_person", new String[]{"entity"},
                    selection, args, null, null, "time_stamp DESC")) {
                while (cursor.moveToNext()) {
                    ContactPersonInfoBean bean = GsonUtils.fromJson(cursor.getString(0), ContactPersonInfoBean.class);
                    contactMap.put(key(bean), bean);
                    list.add(bean);
                }
            }
            return list;
        });
    }

    /**
     * Stores the conversations (a new one is added) and emits how many were written.
     */
    public Observable<Integer> update(List<ContactPersonInfoBean> list) {
        return Observable.fromCallable(() -> {
            SQLiteDatabase db = helper.getWritableDatabase();
            db.beginTransaction();
            try {
                for (ContactPersonInfoBean bean : list) {
                    ContentValues values = new ContentValues();
                    values.put("key", key(bean));
                    values.put("contact_id", bean.getContactId());
                    values.put("relation", bean.getRelation());
                    values.put("time_stamp", bean.getTimeStamp());
                    values.put("entity", GsonUtils.toJson(bean));
                    db.insertWithOnConflict("contact_person", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                    contactMap.put(key(bean), bean);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            return list.size();
        });
    }

    public Observable<Integer> update(ContactPersonInfoBean bean) {
        List<ContactPersonInfoBean> list = new ArrayList<>();
        list.add(bean);
        return update(list);
    }

    /**
     * Emits whether the conversation was stored.
     */
    public Observable<Boolean> delete(ContactPersonInfoBean bean) {
        return Observable.fromCallable(() -> {
            contactMap.remove(key(bean));
            return helper.getWritableDatabase().delete("contact_person", "key = ?", new String[]{key(bean)}) > 0;
        });
    }
}
