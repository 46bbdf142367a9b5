package app;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens of a call or a room: while one of them is open, no incoming-call dialog is shown.
 * Resolved by name, skipping those not in this build (a screen that is not built cannot be open).
 */
public final class IgnoredClasses {
    public static final Class[] INSTANCE = resolve(
            "com.jalmezo.videochat.newVideoChat.page.VideoChatNewActivity",
            "com.jalmezo.chat.fastmatch.fastwindow.FastMaleMatchVideoCallActivity",
            "com.jalmezo.chat.singleLive.LiveHostActivity",
            "com.jalmezo.chat.singleLive.LiveAudienceActivity",
            "com.jalmezo.chat.party.page.LiveRoomHostActivity",
            "com.jalmezo.chat.party.page.LiveRoomAudienceActivity");

    private IgnoredClasses() {
    }

    private static Class[] resolve(String... names) {
        List<Class> classes = new ArrayList<>();
        for (String name : names) {
            try {
                classes.add(Class.forName(name));
            } catch (ClassNotFoundException ignored) {
            }
        }
        return classes.toArray(new Class[0]);
    }
}
