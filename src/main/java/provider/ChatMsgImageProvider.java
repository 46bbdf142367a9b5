package provider;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.jalmezo.commonmodule.db.entity.ChatMsgEmotionEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.util.glide.CMGlideUtils;
import com.jalmezo.videochat.R;

/**
 * A sticker sent in the call (media type 8): its picture.
 */
public class ChatMsgImageProvider extends BaseItemProvider<ChatMsgEntity, BaseViewHolder> {

    @Override
    public int viewType() {
        return 14;
    }

    @Override
    public int layout() {
        return R.layout.videochat_message_sticker;
    }

    @Override
    public void convert(BaseViewHolder helper, ChatMsgEntity data, int position) {
        Object body = data.getMsgBody();
        if (body instanceof ChatMsgEmotionEntity.Body) {
            CMGlideUtils.loadImg(((ChatMsgEmotionEntity.Body) body).picurl, (ImageView) helper.getView(R.id.iv_pic));
        }
    }
}
