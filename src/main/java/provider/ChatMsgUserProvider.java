package provider;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.util.glide.CMGlideUtils;
import com.jalmezo.videochat.R;

/**
 * The follow prompt of the call's message list (media type 503): the other user's picture and
 * name with "Follow"; a tap on the row follows them (the call page handles the item click).
 */
public class ChatMsgUserProvider extends BaseItemProvider<ChatMsgEntity, BaseViewHolder> {

    public UserInfo userInfo;
    public BaseAppActivity activity;

    public ChatMsgUserProvider(UserInfo userInfo, BaseAppActivity activity) {
        this.userInfo = userInfo;
        this.activity = activity;
    }

    @Override
    public int viewType() {
        return 17;
    }

    @Override
    public int layout() {
        return R.layout.videochat_follow_attention;
    }

    @Override
    public void convert(BaseViewHolder helper, ChatMsgEntity data, int position) {
        String name = userInfo == null ? "" : userInfo.getName() + " ";
        helper.setText(R.id.tv_content, name + mContext.getString(R.string.label_follow));
        CMGlideUtils.loadImg(data.getFromUserPic(), (ImageView) helper.getView(R.id.iv_avatar));
    }
}
