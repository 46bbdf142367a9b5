package provider;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.videochat.R;

/**
 * A text of the call's message list (media type 1): what was typed or said, with its translation
 * below. The call page marks its own texts: "[me] " for the user's translated speech and
 * "[voiceText] " for a notice about voice-to-text; the marks are not shown. The other user's
 * texts carry a report button (a child click); the user's own show their send state.
 */
public class ChatMsgTextProvider extends BaseItemProvider<ChatMsgEntity, BaseViewHolder> {

    public static final String MARK_ME = "[me] ";
    public static final String MARK_VOICE_TEXT = "[voiceText] ";

    public UserInfo userInfo;
    public BaseAppActivity activity;

    public ChatMsgTextProvider(UserInfo userInfo, BaseAppActivity activity) {
        this.userInfo = userInfo;
        this.activity = activity;
    }

    @Override
    public int viewType() {
        return 10;
    }

    @Override
    public int layout() {
        return R.layout.videochat_message_distance;
    }

    @Override
    public void convert(BaseViewHolder helper, ChatMsgEntity data, int position) {
        ChatMsgTextEntity.Body body = (ChatMsgTextEntity.Body) data.getMsgBody();
        String content = body.getContent() == null ? "" : body.getContent();
        boolean notice = content.startsWith(MARK_VOICE_TEXT);
        boolean mine = content.startsWith(MARK_ME) || data.getFromId() == User.get().getUserId();
        if (notice) {
            content = content.substring(MARK_VOICE_TEXT.length());
        } else if (content.startsWith(MARK_ME)) {
            content = content.substring(MARK_ME.length());
        }
        String translation = body.getTranslateContent();
        if (!TextUtils.isEmpty(translation) && !translation.equals(content)) {
            content = content + "\n" + translation;
        }
        helper.setText(R.id.tv_content, content);
        helper.setGone(R.id.sendDistance, false);
        helper.setGone(R.id.reportMsg, !mine && !notice);
        helper.setGone(R.id.progress_bar, mine && data.getMsgSendStatus() == 1);
        helper.setGone(R.id.iv_error, mine && data.getMsgSendStatus() == 3);
        helper.addOnClickListener(R.id.reportMsg);
    }
}
