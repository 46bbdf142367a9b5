package provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.videochat.R;

import msgbuilder.ChatMessageFactory;

/**
 * A row of the call's message list for any message kind without its own row (view type 0): the
 * message's one-line summary as a notice.
 */
public class ChatMsgBaseProvider extends BaseItemProvider<ChatMsgEntity, BaseViewHolder> {

    @Override
    public int viewType() {
        return 0;
    }

    @Override
    public int layout() {
        return R.layout.chat_message_notify_text;
    }

    @Override
    public void convert(BaseViewHolder helper, ChatMsgEntity data, int position) {
        helper.setText(R.id.tv_content, ChatMessageFactory.buildLastMessage(data));
    }
}
