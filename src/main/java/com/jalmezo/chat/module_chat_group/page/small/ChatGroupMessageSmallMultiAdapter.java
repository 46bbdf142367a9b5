/*
 * Multi-type RecyclerView adapter for group chat messages in the small room. getViewType maps each
 * ChatMsgEntity's media type to a view type number; for most media types the result also depends
 * on whether the current user sent the message. registerItemProvider registers twenty-one item
 * providers, each given the activity, the listener or both. The base MultipleItemRvAdapter draws a
 * row with the provider whose declared view type equals the number returned for that row. That
 * pairing lives in the provider classes.
 */
package com.jalmezo.chat.module_chat_group.page.small;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.jalmezo.chat.module_chat_group.page.GroupMessageListener;
import com.jalmezo.chat.module_chat_group.page.provider.ItemGroupLeftAlbumProvider;
import com.jalmezo.chat.module_chat_group.page.provider.ItemGroupRightAlbumProvider;
import com.jalmezo.chat.module_chat_group.page.provider.ItemGroupRankNoticeProvider;
import com.jalmezo.chat.module_chat_group.page.provider.ItemGroupVoiceRoomProvider;
import com.jalmezo.chat.module_chat_group.page.provider.ItemGroupSignInProvider;
import com.jalmezo.chat.module_chat_group.page.provider.ItemGroupSystemProvider;
import com.jalmezo.chat.module_chat_group.page.provider.ItemGroupMailProvider;
import com.jalmezo.chat.module_chat_group.page.provider.ItemGroupRightTextProvider;
import com.jalmezo.chat.module_chat_group.page.provider.ItemGroupRightTranslateProvider;
import com.jalmezo.chat.module_chat_group.page.provider.ItemGroupLeftTextProvider;
import com.jalmezo.chat.module_chat_group.page.provider.ItemGroupCommonProvider;
import com.jalmezo.chat.module_chat_group.page.provider.ItemGroupLeftGiftProvider;
import com.jalmezo.chat.module_chat_group.page.provider.ItemGroupLeftVideoProvider;
import com.jalmezo.chat.module_chat_group.page.provider.ItemGroupRightVoiceProvider;
import com.jalmezo.chat.module_chat_group.page.provider.ItemGroupRightGiftProvider;
import com.jalmezo.chat.module_chat_group.page.provider.ItemGroupRightImageProvider;
import com.jalmezo.chat.module_chat_group.page.provider.ItemGroupVoiceRoomLiveProvider;
import com.jalmezo.chat.module_chat_group.page.provider.ItemGroupLeftTranslateProvider;
import com.jalmezo.chat.module_chat_group.page.provider.ItemGroupLeftImageProvider;
import com.jalmezo.chat.module_chat_group.page.provider.ItemGroupRightVideoProvider;
import com.jalmezo.chat.module_chat_group.page.provider.ItemGroupLeftVoiceProvider;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.entity.User;

import java.util.List;

public class ChatGroupMessageSmallMultiAdapter extends MultipleItemRvAdapter<ChatMsgEntity, BaseViewHolder> {

    /**
     * Both fields are read by registerItemProvider when the providers are built.
     */
    public BaseAppActivity activity;
    public GroupMessageListener callback;

    public ChatGroupMessageSmallMultiAdapter(List<ChatMsgEntity> data, BaseAppActivity activity, GroupMessageListener callback) {
        super(data);
        this.activity = activity;
        this.callback = callback;
        // finishInitialize runs provider registration, which reads activity and callback, so it is
        // called only after both fields are assigned.
        finishInitialize();
    }

    @Override
    public int getViewType(ChatMsgEntity chatMsgEntity) {
        int msgType = chatMsgEntity.getMsgMediaType();
        // Four media types are settled before the sender check: 7 gives 33, 502 gives 34, 19 gives
        // 36, and 17 gives 25 for the current user's own message or 35 for anyone else's.
        if (msgType == 7) {
            return 33;
        } else if (msgType == 502) {
            return 34;
        } else if (msgType == 17) {
            if (User.get().getUserId() == chatMsgEntity.getFromId()) {
                return 25;
            } else {
                return 35;
            }
        } else if (msgType == 19) {
            return 36;
        }

        // Messages sent by the current user use the 2x view types, others the 1x ones
        if (chatMsgEntity.getFromId() == User.get().getUserId()) {
            // Example: a type 3 message from the current user yields 21, while the same message
            // from another user yields 11. Types 0 and 1 share 20 and 10, and 508 and 510 give
            // 28/29 and 17/18.
            if (msgType == 1 || msgType == 0) {
                return 20;
            } else if (msgType == 3) {
                return 21;
            } else if (msgType == 6) {
                return 23;
            } else if (msgType == 16) {
                return 24;
            } else if (msgType == 18) {
                return 26;
            } else if (msgType == 21) {
                return 27;
            } else if (msgType == 508) {
                return 28;
            } else if (msgType == 510) {
                return 29;
            }
        } else {
            if (msgType == 1 || msgType == 0) {
                return 10;
            } else if (msgType == 3) {
                return 11;
            } else if (msgType == 6) {
                return 13;
            } else if (msgType == 16) {
                return 14;
            } else if (msgType == 18) {
                return 15;
            } else if (msgType == 21) {
                return 16;
            } else if (msgType == 508) {
                return 17;
            } else if (msgType == 510) {
                return 18;
            }
        }
        // Any media type not listed above, whoever sent it, ends here with view type 0.
        return 0;
    }

    /**
     * Each provider is stored under the view type it declares, so the numbers returned by
     * getViewType must match the ones declared in these provider classes.
     */
    @Override
    public void registerItemProvider() {
        // The voice room provider gets only the listener. The image, text, video, album and
        // translate providers, left and right, get both the activity and the listener. All the
        // rest get only the activity.
        mProviderDelegate.registerProvider(new ItemGroupVoiceRoomProvider(callback));
        mProviderDelegate.registerProvider(new ItemGroupVoiceRoomLiveProvider(activity));
        mProviderDelegate.registerProvider(new ItemGroupRankNoticeProvider(activity));
        mProviderDelegate.registerProvider(new ItemGroupCommonProvider(activity));
        mProviderDelegate.registerProvider(new ItemGroupSignInProvider(activity));
        mProviderDelegate.registerProvider(new ItemGroupLeftImageProvider(activity, callback));
        mProviderDelegate.registerProvider(new ItemGroupRightImageProvider(activity, callback));
        mProviderDelegate.registerProvider(new ItemGroupLeftGiftProvider(activity));
        mProviderDelegate.registerProvider(new ItemGroupRightGiftProvider(activity));
        mProviderDelegate.registerProvider(new ItemGroupLeftTextProvider(activity, callback));
        mProviderDelegate.registerProvider(new ItemGroupRightTextProvider(activity, callback));
        mProviderDelegate.registerProvider(new ItemGroupSystemProvider(activity));
        mProviderDelegate.registerProvider(new ItemGroupMailProvider(activity));
        mProviderDelegate.registerProvider(new ItemGroupLeftVoiceProvider(activity));
        mProviderDelegate.registerProvider(new ItemGroupRightVoiceProvider(activity));
        mProviderDelegate.registerProvider(new ItemGroupRightVideoProvider(activity, callback));
        mProviderDelegate.registerProvider(new ItemGroupLeftVideoProvider(activity, callback));
        mProviderDelegate.registerProvider(new ItemGroupLeftAlbumProvider(activity, callback));
        mProviderDelegate.registerProvider(new ItemGroupRightAlbumProvider(activity, callback));
        mProviderDelegate.registerProvider(new ItemGroupLeftTranslateProvider(activity, callback));
        mProviderDelegate.registerProvider(new ItemGroupRightTranslateProvider(activity, callback));

    }
}
