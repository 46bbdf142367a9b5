package app;

import com.jalmezo.chat.fastmatch.fastwindow.FastMaleMatchVideoCallActivity;
import com.jalmezo.chat.party.page.LiveRoomAudienceActivity;
import com.jalmezo.chat.party.page.LiveRoomHostActivity;
import com.jalmezo.chat.singleLive.LiveAudienceActivity;
import com.jalmezo.chat.singleLive.LiveHostActivity;
import com.jalmezo.videochat.newVideoChat.page.VideoChatNewActivity;

/** The screens of a call or a room: while one of them is open, no incoming-call dialog is shown. */
public final class IgnoredClasses {
    public static final Class[] INSTANCE = {
            VideoChatNewActivity.class, FastMaleMatchVideoCallActivity.class,
            LiveHostActivity.class, LiveAudienceActivity.class,
            LiveRoomHostActivity.class, LiveRoomAudienceActivity.class};

    private IgnoredClasses() {
    }
}
