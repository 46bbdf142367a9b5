package chatadapter;

import com.jalmezo.chat.entity.MassMsgTemplateListEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.entity.UserInfo;

import java.util.List;

import mvp.MvpView;

/**
 * The private chat screen as its presenter (presenter.ChatPresenter) drives it: the loaded and
 * changed messages, the other user, the greeting templates, the draft and the top-up prompt.
 */
public interface ChatAdapterListener extends MvpView {

    /** firstLoad: the newest page (replaces the list); otherwise an older page (goes on top). */
    void onMessagesLoaded(List chatMsgEntityList, boolean firstLoad);

    void onMessageReceived(ChatMsgEntity msg);

    void onMessageChanged(ChatMsgEntity msg);

    void onUserInfoLoaded(UserInfo userInfo);

    void onExpressionsLoaded(List expressionEntityList);

    void onMassTemplatesLoaded(MassMsgTemplateListEntity entity);

    void fadeOutMassTemplates();

    void hideMassTemplates();

    void showDraft(String content);

    void hideQuote();

    void onTopUpRequired(int enterSource);

    void openAlbumGallery(long contactId, String showStatus, String senderUid, String userPic);
}
