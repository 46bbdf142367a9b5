package repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.GsonUtils;
import com.jalmezo.chat.module_chat_group.database.entity.FriendDetailInfoEntity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * The friends that can be invited to a group ("chat_group_friend_list"), as the server last sent
 * them. A friend read for a group is marked isInGroup when the group's stored members hold him.
 */
public class FriendRepository {

    private final SQLiteOpenHelper helper;

    public FriendRepository(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /**
     * Replaces the stored friends with the list and emits how many were written.
     */
    public Observable<Integer> mergeFriends(List<FriendDetailInfoEntity> friends) {
        return Observable.fromCallable(() -> {
            SQLiteDatabase db = helper.getWritableDatabase();
            db.beginTransaction();
            try {
                db.delete("group_friend", null, null);
                for (FriendDetailInfoEntity friend : friends) {
                    write(db, friend);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            return friends.size();
        });
    }

    public Observable<Integer> updateFriend(FriendDetailInfoEntity friend) {
        return Observable.fromCallable(() -> {
            write(helper.getWritableDatabase(), friend);
            return 1;
        });
    }

    public Observable<List<FriendDetailInfoEntity>> getFriendList(long groupId) {
        return Observable.fromCallable(() -> query(groupId, null, null));
    }

    /**
     * The friends whose nickname holds the keyword.
     */
    public Observable<List<FriendDetailInfoEntity>> searchFriendList(String keyword, long groupId) {
        return Observable.fromCallable(() -> query(groupId, "nick_name LIKE ?", new String[]{"%" + keyword + "%"}));
    }

    private static void write(SQLiteDatabase db, FriendDetailInfoEntity friend) {
        ContentValues values = new ContentValues();
        values.put("user_id", friend.getUserid());
        values.put("nick_name", friend.getNickName());
        values.put("entity", GsonUtils.toJson(friend));
        db.insertWithOnConflict("group_friend", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private List<FriendDetailInfoEntity> query(long groupId, String selection, String[] args) {
        List<FriendDetailInfoEntity> list = new ArrayList<>();
        SQLiteDatabase db = helper.getReadableDatabase();
        try (Cursor cursor = db.query("group_friend", new String[]{"user_id", "entity"}, selection, args, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                FriendDetailInfoEntity friend = GsonUtils.fromJson(cursor.getString(1), FriendDetailInfoEntity.class);
                try (Cursor member = db.query("group_member", new String[]{"in_group"}, "group_id = ? AND user_id = ?",
                        new String[]{String.valueOf(groupId), cursor.getString(0)}, null, null, null)) {
                    friend.setInGroup(member.moveToNext() && member.getInt(0) == 1);
                }
                list.add(friend);
            }
        }
        return list;
    }
}
