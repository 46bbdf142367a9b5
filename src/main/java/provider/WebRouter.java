package provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatNimLuckyEntity;
import com.jalmezo.videochat.R;

/**
 * A lucky gift's win in the call (media type 502): who won how much with which gift.
 */
public class WebRouter extends BaseItemProvider<ChatMsgEntity, BaseViewHolder> {

    @Override
    public int viewType() {
        return 16;
    }

    @Override
    public int layout() {
        return R.layout.videochat_message_lucky_win;
    }

    @Override
    public void convert(BaseViewHolder helper, ChatMsgEntity data, int position) {
        ChatNimLuckyEntity lucky = (ChatNimLuckyEntity) data.getMsgBody();
        helper.setText(R.id.text, mContext.getString(R.string.lucky_number_win_detai, lucky.getFromNickName(),
                String.valueOf(lucky.getWinEnergy()), lucky.getGiftName()));
    }
}
