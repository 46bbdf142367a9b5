package com.jalmezo.chat.chat.adapter.provider;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity;
import com.jalmezo.commonmodule.db.entity.QuoteMessageEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.util.TimeHelper;
import com.jalmezo.commonmodule.util.glide.CMGlideUtils;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.xdialog.report.ReportManager;
import com.jalmezo.nim.R;

import org.greenrobot.eventbus.EventBus;

import java.util.HashSet;
import java.util.Set;

import callback.ChatMessageListener;
import prefs.PreferenceUtil;

/**
 * The base of the private chat's rows, one provider a view type of ChatMessageMultiAdapter: the
 * other user and the screen's listener, and what every row shows (the time, the other user's
 * photo, the send state of the user's own messages). A tap and a long press on a row go to the
 * listener. ReportedMsgIds holds the messages reported from the open chat; the chat clears it.
 */
public abstract class ChatMsgCache extends BaseItemProvider<Object, BaseViewHolder> {

    public static final Set<String> ReportedMsgIds = new HashSet<>();

    public UserInfo currentUser;
    public ChatMessageListener chatListener;

    public ChatMsgCache() {
    }

    public ChatMsgCache(UserInfo userInfo) {
        this.currentUser = userInfo;
    }

    public ChatMsgCache(UserInfo userInfo, BaseAppActivity activity) {
        this(userInfo, activity, activity instanceof ChatMessageListener ? (ChatMessageListener) activity : null);
    }

    public ChatMsgCache(UserInfo userInfo, BaseAppActivity activity, ChatMessageListener chatListener) {
        this.currentUser = userInfo;
        this.chatListener = chatListener;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        ChatMsgEntity msg = (ChatMsgEntity) data;
        bindRow(helper, msg);
        bind(helper, msg, position);
    }

    /** The row's own content. */
    public void bind(BaseViewHolder helper, ChatMsgEntity msg, int position) {
    }

    /** The time, the other user's photo, and for the user's own messages the send state. */
    public void bindRow(BaseViewHolder helper, ChatMsgEntity msg) {
        setText(helper, R.id.tv_time, TimeHelper.getTimeString(msg.getMsgUpTime(), true));
        setText(helper, R.id.tvTime, TimeHelper.getTimeString(msg.getMsgUpTime(), true));
        View head = helper.getView(R.id.rl_head);
        if (head instanceof CMProfilePhotoRelativeLayout && currentUser != null) {
            String cachedPic = PreferenceUtil.getString("KEY_ITEM_USERPIC", "");
            ((CMProfilePhotoRelativeLayout) head)
                    .setUserInfo(TextUtils.isEmpty(cachedPic) ? currentUser.getUserPic() : cachedPic, 0, currentUser.getSex(), "")
                    .show();
        }
        bindReport(helper, msg);
        if (msg.getFromId() == User.get().getUserId()) {
            View progress = helper.getView(R.id.progress_bar);
            if (progress != null) {
                progress.setVisibility(msg.getMsgSendStatus() == 1 ? View.VISIBLE : View.GONE);
            }
            View error = helper.getView(R.id.iv_error);
            if (error != null) {
                error.setVisibility(msg.getMsgSendStatus() == 3 ? View.VISIBLE : View.GONE);
                error.setOnClickListener(v -> resend(msg));
            }
        }
    }

    /**
     * In report mode a received message gets its check box: checked while it is among the reported
     * ones; a tap unchecks (1) or checks (2) it for the screen.
     */
    public void bindReport(BaseViewHolder helper, ChatMsgEntity msg) {
        View check = helper.getView(R.id.iv_msg_report);
        if (check == null) {
            return;
        }
        boolean shown = ReportManager.getInstance().getEnabled() && msg.getFromId() != User.get().getUserId();
        check.setVisibility(shown ? View.VISIBLE : View.GONE);
        check.setSelected(ReportedMsgIds.contains(msg.getMsgId()));
        check.setOnClickListener(v -> {
            boolean checked = !v.isSelected();
            v.setSelected(checked);
            if (checked) {
                ReportedMsgIds.add(msg.getMsgId());
            } else {
                ReportedMsgIds.remove(msg.getMsgId());
            }
            if (listener() != null) {
                listener().onItemChildClick(R.id.iv_msg_report, msg, checked ? 2 : 1);
            }
        });
    }

    /** A failed message is sent again: a voice clip by the screen's uploader, the rest by the presenter (2007). */
    public void resend(ChatMsgEntity msg) {
        if (msg.getMsgMediaType() == 4 && listener() != null) {
            listener().uploadVoiceMessage(msg);
        } else {
            EventBus.getDefault().post(new EventCenter(EventConstant.CHAT_MSG_RESEND, msg));
        }
    }

    /** A tap on the child view viewId goes to the listener with that view's id. */
    public void childClick(BaseViewHolder helper, int viewId, ChatMsgEntity msg) {
        View view = helper.getView(viewId);
        if (view != null) {
            view.setOnClickListener(v -> {
                if (listener() != null) {
                    listener().onItemChildClick(viewId, msg, 0);
                }
            });
        }
    }

    /** The gift's picture, and its name with how many were given. */
    public static void bindGift(BaseViewHolder helper, ChatMsgGiftEntity.Body gift) {
        setText(helper, R.id.gift_info_tv, gift.getGiftName() + " \u00d7" + gift.getGiftCount());
        loadImage(helper, R.id.giftPicIv, gift.getGiftUrl(), "");
    }

    /** The picture at url, or at localPath while there is no url yet. */
    public static void loadImage(BaseViewHolder helper, int viewId, String url, String localPath) {
        View view = helper.getView(viewId);
        if (view instanceof ImageView) {
            CMGlideUtils.loadImg(TextUtils.isEmpty(url) ? localPath : url, (ImageView) view, R.drawable.placeholder_chat_pic);
        }
    }

    /** The quoted message's sender and text (or its kind), from the quote the message keeps. */
    public static String quoteText(String quoteContent) {
        if (TextUtils.isEmpty(quoteContent)) {
            return "";
        }
        QuoteMessageEntity quote = GsonUtils.fromJson(quoteContent, QuoteMessageEntity.class);
        String text = quote.getMsgMediaType() == 1 ? quote.getContent()
                : Utils.getApp().getString(quote.getMsgMediaType() == 22 ? R.string.label_received_video : R.string.label_received_picture);
        return quote.getFromNickName() + ": " + text;
    }

    public static void setText(BaseViewHolder helper, int viewId, CharSequence text) {
        View view = helper.getView(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    /** The listener given, else the chat screen the rows show in. */
    public ChatMessageListener listener() {
        if (chatListener == null && mContext instanceof ChatMessageListener) {
            return (ChatMessageListener) mContext;
        }
        return chatListener;
    }

    @Override
    public void onClick(BaseViewHolder helper, Object data, int position) {
        if (listener() != null) {
            listener().onItemClick(helper, (ChatMsgEntity) data, position);
        }
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, Object data, int position) {
        if (listener() == null) {
            return false;
        }
        listener().onItemLongClick(helper, (ChatMsgEntity) data, position);
        return true;
    }
}
