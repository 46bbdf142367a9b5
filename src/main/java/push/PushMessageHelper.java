package push;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.entity.User;

/**
 * The latest system notice and the count of unread ones, kept per user, for the message centre's
 * system row.
 */
public class PushMessageHelper {

    private static final PushMessageHelper INSTANCE = new PushMessageHelper();

    private final SharedPreferences prefs = Utils.getApp().getSharedPreferences("SystemNotice", Context.MODE_PRIVATE);

    public static PushMessageHelper getInstance() {
        return INSTANCE;
    }

    public static PushMessageHelper getSharedInstance() {
        return INSTANCE;
    }

    /**
     * A newly received notice: it becomes the latest and counts as unread.
     */
    public void handleSystemMessage(String json) {
        saveLatestMsg(json);
        prefs.edit().putInt(User.get().getUserId() + "_key_unread", getUnreadCount() + 1).apply();
    }

    public void saveLatestMsg(String json) {
        prefs.edit().putString(User.get().getUserId() + "_key_latest_msg", json).apply();
    }

    public String getLatestMsg() {
        return prefs.getString(User.get().getUserId() + "_key_latest_msg", "");
    }

    public int getUnreadCount() {
        return prefs.getInt(User.get().getUserId() + "_key_unread", 0);
    }

    public void clearUnread() {
        prefs.edit().putInt(User.get().getUserId() + "_key_unread", 0).apply();
    }
}
