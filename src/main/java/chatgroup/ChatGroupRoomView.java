package chatgroup;

import com.jalmezo.chat.module_chat_group.http.entity.GroupRoomDetailEntity;
import com.jalmezo.chat.module_chat_group.page.entity.GroupJoinVoiceEntity;
import com.jalmezo.chat.module_chat_group.page.entity.GroupVoiceMembersResult;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.xdialog.entity.DiamondPacketInfo;

import java.util.List;

import mvp.MvpView;

/**
 * A group room's screen (the full room and its small window), as ChatGroupRoomPresenter drives it.
 */
public interface ChatGroupRoomView extends MvpView {

    void onRoomDetail(GroupRoomDetailEntity detail);

    /** A page of stored messages: the newest (firstLoad, replacing the list) or an older one. */
    void onMessagesLoaded(List list, boolean firstLoad);

    /** A message sent or received, added after the others. */
    void onReceiveMessage(ChatMsgEntity message);

    /** A shown message changed (send state, translation, played). */
    void refreshMessage(ChatMsgEntity message);

    void onItemChanged(int position);

    /** A voice message sent again: the screen uploads it. */
    void onMsgSending(ChatMsgEntity message);

    void onExpressionsLoaded(List expressions);

    /** The text left unsent when the room was last closed. */
    void showNotice(String text);

    void clearQuote();

    void onInsufficientBalance(int giftId);

    void onDiamondPacketInfo(DiamondPacketInfo info, ChatMsgEntity message);

    void hideConnecting();

    /** The application to join was sent (message empty), or the server's answer. */
    void showApplyTip(String message);

    void disableJoinButton();

    void onVoiceMembersLoaded(GroupVoiceMembersResult result);

    void onJoinVoiceResult(GroupJoinVoiceEntity result);

    /** The user's own seat changed (its microphone switched). */
    void refreshRoomInfo();

    /** The user left the mic seat. */
    void onMicDown();

    /** The seats changed on the server: the screen shows them again. */
    void onIdle();

    void onAlbumOpen(long toUserId, String toUserName, String albumId, String msgId);
}
