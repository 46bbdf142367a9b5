package repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.GsonUtils;
import com.jalmezo.chat.module_chat_group.page.entity.GroupMembersEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

/**
 * The stored members of each group ("chat_group_user_info"). A member who left stays stored with
 * isInGroup false; a write of a member already stored replaces it.
 */
public class GroupUserRepository {

    private final SQLiteOpenHelper helper;

    public GroupUserRepository(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public Observable<List<GroupMembersEntity>> getMembers(long groupId) {
        return Observable.fromCallable(() -> query(groupId, "", new String[0]));
    }

    /**
     * Emits the stored member, or completes without one when the group holds none with that id.
     */
    public Observable<GroupMembersEntity> getMemberInfo(long groupId, long userId) {
        return Observable.fromCallable(() -> query(groupId, " AND user_id = ?", new String[]{String.valueOf(userId)}))
                .flatMapIterable(list -> list);
    }

    public Observable<Integer> insertMember(long groupId, GroupMembersEntity member) {
        return insertMembers(groupId, Collections.singletonList(member));
    }

    /**
     * Stores the members (the server's list, whose items are members or their JSON maps) and emits
     * how many were written.
     */
    public Observable<Integer> insertMembers(long groupId, List<?> members) {
        return Observable.fromCallable(() -> {
            SQLiteDatabase db = helper.getWritableDatabase();
            db.beginTransaction();
            try {
                for (Object item : members) {
                    GroupMembersEntity member = item instanceof GroupMembersEntity ? (GroupMembersEntity) item
                            : GsonUtils.fromJson(GsonUtils.toJson(item), GroupMembersEntity.class);
                    ContentValues values = new ContentValues();
                    values.put("group_id", groupId);
                    values.put("user_id", member.getUserId());
                    values.put("in_group", member.isInGroup() ? 1 : 0);
                    values.put("entity", GsonUtils.toJson(member));
                    db.insertWithOnConflict("group_member", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            return members.size();
        });
    }

    public Observable<Integer> mergeGroupMembers(long groupId, List<?> members) {
        return insertMembers(groupId, members);
    }

    public Observable<Integer> updateMember(long groupId, GroupMembersEntity member) {
        return insertMembers(groupId, Collections.singletonList(member));
    }

    public Observable<Integer> updateGroupMembers(long groupId, List<GroupMembersEntity> members) {
        return insertMembers(groupId, members);
    }

    /**
     * Deletes every stored member of the group and emits how many there were.
     */
    public Observable<Integer> deleteGroupMembers(long groupId) {
        return Observable.fromCallable(() -> helper.getWritableDatabase()
                .delete("group_member", "group_id = ?", new String[]{String.valueOf(groupId)}));
    }

    private List<GroupMembersEntity> query(long groupId, String selection, String[] args) {
        String[] whereArgs = new String[args.length + 1];
        whereArgs[0] = String.valueOf(groupId);
        System.arraycopy(args, 0, whereArgs, 1, args.length);
        List<GroupMembersEntity> list = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().query("group_member", new String[]{"entity"},
                "group_id = ?" + selection, whereArgs, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                list.add(GsonUtils.fromJson(cursor.getString(0), GroupMembersEntity.class));
            }
        }
        return list;
    }
}
