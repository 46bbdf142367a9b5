package chatadapter;

import com.jalmezo.chat.entity.MassMsgTemplateListEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.entity.ExpressionEntity;
import com.jalmezo.commonmodule.entity.UserInfo;

import java.util.List;

import mvp.MvpView;

/**
 * The private chat screen as its presenter (presenter.ChatPresenter) drives it: the loaded and
 * changed messages, the other user, the greeting templates, the draft and the top-up prompt; a
 * screen overrides what it shows.
 */
public interface ChatAdapterListener extends MvpView {

    /** firstLoad: the newest page (replaces the list); otherwise an older page (goes on top). */
    default void onMessagesLoaded(List<ChatMsgEntity> chatMsgEntityList, boolean firstLoad) {
    }

    default void onMessageReceived(ChatMsgEntity msg) {
    }

    default void onMessageChanged(ChatMsgEntity msg) {
    }

    default void onUserInfoLoaded(UserInfo userInfo) {
    }

    default void onExpressionsLoaded(List<ExpressionEntity> expressionEntityList) {
    }

    default void onMassTemplatesLoaded(MassMsgTemplateListEntity entity) {
    }

    default void fadeOutMassTemplates() {
    }

    default void hideMassTemplates() {
    }

    default void showDraft(String content) {
    }

    default void hideQuote() {
    }

    default void onTopUpRequired(int enterSource) {
    }

    default void openAlbumGallery(long contactId, String showStatus, String senderUid, String userPic) {
    }
}
