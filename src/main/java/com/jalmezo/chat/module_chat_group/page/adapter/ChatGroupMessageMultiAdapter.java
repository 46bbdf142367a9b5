/*
 * Picks a row layout for each group chat message and registers the item providers that draw those
 * rows. getViewType turns a message's media type, and for most types whether the current user sent
 * it, into an integer view type. MultipleItemRvAdapter then gives each row to the registered
 * provider that declares that type. The activity and listener given to the constructor are handed
 * on to the providers, so they must be set before registration runs.
 */
package com.jalmezo.chat.module_chat_group.page.adapter;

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

public class ChatGroupMessageMultiAdapter extends MultipleItemRvAdapter<ChatMsgEntity, BaseViewHolder> {
    /**
     * Handed to the providers when they are built; reassigning these fields later doesn't reach
     * providers that already exist.
     */
    public BaseAppActivity activity;
    public GroupMessageListener listener;

    public ChatGroupMessageMultiAdapter(List<ChatMsgEntity> data, BaseAppActivity activity, GroupMessageListener listener) {
        super(data);
        this.activity = activity;
        this.listener = listener;
        // finishInitialize builds the provider delegate and calls registerItemProvider, so it has
        // to follow the field assignments; called earlier, the providers would receive a null
        // activity and listener.
        finishInitialize();
    }

    @Override
    public int getViewType(ChatMsgEntity entity) {
        // Media types 7, 502, 17 and 19 are checked first and skip the sender split below; only 17
        // does its own sender check.
        int mediaType = entity.getMsgMediaType();
        if (mediaType == 7) {
            return 33;
        }

        if (mediaType == 502) {
            return 34;
        }
        if (mediaType == 17) {
            // Type 17 takes 25 from the own-message range, and own type 18 maps to 26, so the own
            // and other ranges don't line up one-to-one.
            if (User.get().getUserId() == entity.getFromId()) {
                return 25;
            } else {
                return 35;
            }
        }
        if (mediaType == 19) {
            return 36;
        }

        // Messages sent by the current user
        if (entity.getFromId() == User.get().getUserId()) {
            // Own messages land in 20 to 29; for example, a text (media type 1 or 0) from the
            // current user gives 20, and the same text from another user gives 10 in the else
            // branch.
            if (mediaType == 1 || mediaType == 0) {
                return 20;
            } else if (mediaType == 3) {
                return 21;
            } else if (mediaType == 6) {
                return 23;
            } else if (mediaType == 16) {
                return 24;
            } else if (mediaType == 18) {
                return 26;
            } else if (mediaType == 21) {
                return 27;
            } else if (mediaType == 508) {
                return 28;
            } else if (mediaType == 510) {
                return 29;
            }
        } else {
            // Other users' messages land in 10 to 18; media type 3 gives 11 here and 21 in the
            // branch above.
            if (mediaType == 1 || mediaType == 0) {
                return 10;
            } else if (mediaType == 3) {
                return 11;
            } else if (mediaType == 6) {
                return 13;
            } else if (mediaType == 16) {
                return 14;
            } else if (mediaType == 18) {
                return 15;
            } else if (mediaType == 21) {
                return 16;
            } else if (mediaType == 508) {
                return 17;
            } else if (mediaType == 510) {
                return 18;
            }
        }
        // Unlisted media types from either sender fall through to 0; which row draws them depends
        // on the provider that declares view type 0.
        return 0;
    }

    @Override
    public void registerItemProvider() {
        // Every number getViewType returns should be claimed by one provider here; the library
        // matches rows to providers by each provider's declared view type, not by registration
        // order.
        mProviderDelegate.registerProvider(new ItemGroupVoiceRoomProvider(listener));
        mProviderDelegate.registerProvider(new ItemGroupVoiceRoomLiveProvider(activity));
        mProviderDelegate.registerProvider(new ItemGroupRankNoticeProvider(activity));
        mProviderDelegate.registerProvider(new ItemGroupCommonProvider(activity));
        mProviderDelegate.registerProvider(new ItemGroupSignInProvider(activity));
        mProviderDelegate.registerProvider(new ItemGroupLeftImageProvider(activity, listener));
        mProviderDelegate.registerProvider(new ItemGroupRightImageProvider(activity, listener));
        mProviderDelegate.registerProvider(new ItemGroupLeftGiftProvider(activity));
        mProviderDelegate.registerProvider(new ItemGroupRightGiftProvider(activity));
        mProviderDelegate.registerProvider(new ItemGroupLeftTextProvider(activity, listener));
        mProviderDelegate.registerProvider(new ItemGroupRightTextProvider(activity, listener));
        mProviderDelegate.registerProvider(new ItemGroupSystemProvider(activity));
        mProviderDelegate.registerProvider(new ItemGroupMailProvider(activity));
        mProviderDelegate.registerProvider(new ItemGroupLeftVoiceProvider(activity));
        mProviderDelegate.registerProvider(new ItemGroupRightVoiceProvider(activity));
        mProviderDelegate.registerProvider(new ItemGroupRightVideoProvider(activity, listener));
        mProviderDelegate.registerProvider(new ItemGroupLeftVideoProvider(activity, listener));
        mProviderDelegate.registerProvider(new ItemGroupLeftAlbumProvider(activity, listener));
        mProviderDelegate.registerProvider(new ItemGroupRightAlbumProvider(activity, listener));
        mProviderDelegate.registerProvider(new ItemGroupLeftTranslateProvider(activity, listener));
        mProviderDelegate.registerProvider(new ItemGroupRightTranslateProvider(activity, listener));
    }

}
