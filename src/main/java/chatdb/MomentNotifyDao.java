package chatdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.jalmezo.commonmodule.db.entity.MomentNotifyMessageEntity;
import com.jalmezo.commonmodule.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * The moment notices (likes, replies and gifts on my moments) in the chat database, one row per
 * msg_id: a notice row (compilations 0), or a row that gathers the notices of one moment (and
 * comment) on one day (compilations 1, 2, 4), or a reply (compilations 3). The list shows the
 * gathering rows and replies, each with how many notices it gathers; the notices of one
 * gathering are listed apart.
 */
public class MomentNotifyDao {

    private static final String TABLE = "moment_message";
    private static final String GROUP = "moment_id = ? AND comment_id = ? AND moment_type = ? AND notify_date = ?";
    private final SQLiteOpenHelper helper;

    MomentNotifyDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    private SQLiteDatabase db() {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (msg_id TEXT PRIMARY KEY, moment_id TEXT, comment_id TEXT,"
                + " moment_type INTEGER, user_id INTEGER, notify_date TEXT, compilations INTEGER, timestamp INTEGER,"
                + " entity TEXT)");
        return db;
    }

    /**
     * The notices that match selection (SQL over moment_id, comment_id, moment_type, user_id and
     * notify_date, with ? for each of args).
     */
    public List<MomentNotifyMessageEntity> query(String selection, String[] args) {
        return read(db().query(TABLE, new String[]{"entity"}, selection, args, null, null, "timestamp DESC"));
    }

    /** Stores the notice, over the row of the same msgId; its day is that of its timestamp. Emits the row id. */
    public Observable<Long> insert(MomentNotifyMessageEntity entity) {
        return Observable.fromCallable(() -> {
            if (TextUtils.isEmpty(entity.getMomentDate())) {
                entity.setMomentDate(TimeUtil.getDailyDate(entity.getTimestamp()));
            }
            ContentValues values = new ContentValues();
            values.put("msg_id", entity.getMsgId());
            values.put("moment_id", entity.getMomentId() == null ? "" : entity.getMomentId());
            values.put("comment_id", entity.getCommentId() == null ? "" : entity.getCommentId());
            values.put("moment_type", entity.getMomentType());
            values.put("user_id", entity.getUserid());
            values.put("notify_date", entity.getMomentDate());
            values.put("compilations", entity.getCompilations());
            values.put("timestamp", entity.getTimestamp());
            values.put("entity", GsonUtils.toJson(entity));
            return db().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        });
    }

    /** Writes the notice back over its row (e.g. its moment marked deleted); emits how many rows changed. */
    public Observable<Integer> update(MomentNotifyMessageEntity entity) {
        return Observable.fromCallable(() -> {
            ContentValues values = new ContentValues();
            values.put("timestamp", entity.getTimestamp());
            values.put("entity", GsonUtils.toJson(entity));
            return db().update(TABLE, values, "msg_id = ?", new String[]{entity.getMsgId()});
        });
    }

    /** One page (from 1) of the list, newest first, of the notices since the given time (0: all). */
    public Observable<List<MomentNotifyMessageEntity>> queryMessages(long since, int page, int pageSize) {
        return Observable.fromCallable(() -> {
            SQLiteDatabase db = db();
            List<MomentNotifyMessageEntity> list = read(db.query(TABLE, new String[]{"entity"}, "compilations != 0 AND timestamp >= ?",
                    new String[]{String.valueOf(since)}, null, null, "timestamp DESC", limit(page, pageSize)));
            for (MomentNotifyMessageEntity entity : list) {
                entity.setCompilationsNum(entity.getCompilations() == 3 ? 1 : (int) android.database.DatabaseUtils.queryNumEntries(db, TABLE,
                        "compilations = 0 AND " + GROUP, groupArgs(entity.getMomentId(), entity.getCommentId(), entity.getMomentType(), entity.getMomentDate())));
            }
            return list;
        });
    }

    /**
     * One page (from 1) of the notices one gathering row stands for: those of momentType on the
     * moment (and comment, "" for the moment itself) on that day.
     */
    public Observable<List<MomentNotifyMessageEntity>> getNotifyList(int page, int pageSize, String momentDate, String momentId,
                                                                    String commentId, int momentType) {
        return Observable.fromCallable(() -> read(db().query(TABLE, new String[]{"entity"}, "compilations = 0 AND " + GROUP,
                groupArgs(momentId, commentId, momentType, momentDate), null, null, "timestamp DESC", limit(page, pageSize))));
    }

    private static String[] groupArgs(String momentId, String commentId, int momentType, String momentDate) {
        return new String[]{momentId == null ? "" : momentId, commentId == null ? "" : commentId, String.valueOf(momentType),
                momentDate == null ? "" : momentDate};
    }

    private static String limit(int page, int pageSize) {
        return Math.max(0, page - 1) * pageSize + "," + pageSize;
    }

    private static List<MomentNotifyMessageEntity> read(Cursor cursor) {
        List<MomentNotifyMessageEntity> list = new ArrayList<>();
        try (Cursor c = cursor) {
            while (c.moveToNext()) {
                list.add(GsonUtils.fromJson(c.getString(0), MomentNotifyMessageEntity.class));
            }
        }
        return list;
    }
}
