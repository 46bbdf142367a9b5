package provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity;
import com.jalmezo.videochat.R;

/**
 * The voice-translation tip of the call's message list (media type 7): that the language of the
 * call's translation can be changed, as a notice line.
 */
public class ChatMsgVoiceProvider extends BaseItemProvider<ChatMsgEntity, BaseViewHolder> {

    @Override
    public int viewType() {
        return 15;
    }

    @Override
    public int layout() {
        return R.layout.chat_message_notify_text;
    }

    @Override
    public void convert(BaseViewHolder helper, ChatMsgEntity data, int position) {
        helper.setText(R.id.tv_content, ((ChatMsgTextEntity.Body) data.getMsgBody()).getContent());
    }
}
