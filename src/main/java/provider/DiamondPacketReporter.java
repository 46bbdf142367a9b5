package provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.videochat.R;

/**
 * The interest topics the server suggests in a call (media type 504); a tap opens the topic
 * dialog (the call page handles the item click).
 */
public class DiamondPacketReporter extends BaseItemProvider<ChatMsgEntity, BaseViewHolder> {

    @Override
    public int viewType() {
        return 18;
    }

    @Override
    public int layout() {
        return R.layout.videochat_msg_interest_tag;
    }

    @Override
    public void convert(BaseViewHolder helper, ChatMsgEntity data, int position) {
        helper.setText(R.id.tv_content, R.string.label_video_chat_interest_topics);
    }
}
