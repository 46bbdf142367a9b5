package provider;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.util.glide.CMGlideUtils;
import com.jalmezo.videochat.R;

/**
 * A gift sent in the call (media type 6): who sent it, the gift's name and count, and its picture.
 */
public class ChatMsgGiftProvider extends BaseItemProvider<ChatMsgEntity, BaseViewHolder> {

    public UserInfo userInfo;

    public ChatMsgGiftProvider(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public int viewType() {
        return 13;
    }

    @Override
    public int layout() {
        return R.layout.videochat_message_gift;
    }

    @Override
    public void convert(BaseViewHolder helper, ChatMsgEntity data, int position) {
        ChatMsgGiftEntity.Body gift = (ChatMsgGiftEntity.Body) data.getMsgBody();
        helper.setText(R.id.tv_content, gift.fromNickName + ": " + gift.giftName + " x" + gift.giftCount);
        CMGlideUtils.loadImg(gift.giftUrl, (ImageView) helper.getView(R.id.iv_gift));
    }
}
