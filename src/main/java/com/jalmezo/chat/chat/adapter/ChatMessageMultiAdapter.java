/*
 * Recycler adapter for a chat conversation that picks a view type for each ChatMsgEntity and lets
 * registered item providers draw each type. getViewType maps a message's media type to a number,
 * and for most types it also uses whether the current user is the receiver. The base adapter then
 * hands the item to the provider registered for that number. The constructor stores the activity,
 * user info and listener before finishInitialize, because that call runs registerItemProvider,
 * which passes them into each provider.
 */
package com.jalmezo.chat.chat.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.jalmezo.chat.chat.adapter.provider.ItemUserCardProvider;
import com.jalmezo.chat.chat.adapter.provider.SystemNoticeProvider;
import com.jalmezo.chat.chat.adapter.provider.LiveGiftProvider;
import com.jalmezo.chat.chat.adapter.provider.LocationProvider;
import com.jalmezo.chat.chat.adapter.provider.GiftSendProvider;
import com.jalmezo.chat.chat.adapter.provider.VideoCallProvider;
import com.jalmezo.chat.chat.adapter.provider.VoiceSendProvider;
import com.jalmezo.chat.chat.adapter.provider.StickerProvider;
import com.jalmezo.chat.chat.adapter.provider.ImageReceiveProvider;
import com.jalmezo.chat.chat.adapter.provider.LocationReceiveProvider;
import com.jalmezo.chat.chat.adapter.provider.FileProvider2;
import com.jalmezo.chat.chat.adapter.provider.TextSendProvider;
import com.jalmezo.chat.chat.adapter.provider.RedPacketProvider;
import com.jalmezo.chat.chat.adapter.provider.TextReceiveProvider;
import com.jalmezo.chat.chat.adapter.provider.ImageSendProvider;
import com.jalmezo.chat.chat.adapter.provider.VoiceReceiveProvider;
import com.jalmezo.chat.chat.adapter.provider.VideoReceiveProvider;
import com.jalmezo.chat.chat.adapter.provider.GiftReceiveProvider;
import com.jalmezo.chat.chat.adapter.provider.ContactCardProvider;
import com.jalmezo.chat.chat.adapter.provider.TipProvider;
import com.jalmezo.chat.chat.adapter.provider.TimeProvider;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;

import java.util.List;

import callback.ChatMessageListener;

public class ChatMessageMultiAdapter extends MultipleItemRvAdapter<ChatMsgEntity, BaseViewHolder> {
    public BaseAppActivity activity;
    public UserInfo userInfo;
    public ChatMessageListener chatListener;

    public ChatMessageMultiAdapter(List<ChatMsgEntity> data, UserInfo userInfo, BaseAppActivity activity, ChatMessageListener chatListener) {
        super(data);
        this.activity = activity;
        this.userInfo = userInfo;
        this.chatListener = chatListener;
        finishInitialize();
    }

    @Override
    public int getViewType(ChatMsgEntity entity) {
        int type = entity.getMsgMediaType();

        if (type == 505){
            return 39;
        }

        if (type == 20 || type == 7){
            return 33;
        }

        if (type == 8) {
            return 37;
        }

        if (type == 502) {
            return 34;
        }

        if (type == 512) {
            return 40;
        }


        // received messages and sent messages use different view types
        if (entity.getToId() == User.get().getUserId()) {

            // Types 1 and 0 share one layout: 10 when received and 20 when sent.
            if (type == 1 || type == 0){
                return 10;
            }

            if (type == 3) {
                return 11;
            }

            if (type == 4) {
                return 12;
            }
            // Type 5 breaks the pattern: 36 when received and 35 when sent, while every other
            // received/sent pair differs by exactly ten.
            if (type == 5) {
                return 36;
            }
            if (type == 6) {
                return 13;
            }
            if (type == 22) {
                return 14;
            }
            if (type == 507) {
                return 15;
            }
            if (type == 511) {
                return 16;
            }
        } else {
            if (type == 1 || type == 0){
                return 20;
            }
            if (type == 3) {
                return 21;
            }
            if (type == 4) {
                return 22;
            }
            if (type == 5) {
                return 35;
            }
            if (type == 6) {
                return 23;
            }
            if (type == 22) {
                return 24;
            }
            if (type == 507) {
                return 25;
            }
            if (type == 511) {
                return 26;
            }
        }
        // Any media type not listed above falls through to view type 0, in either direction.
        return 0;
    }

    /**
     * Replaces only this adapter's field; the providers already received the earlier value as a
     * constructor argument when registerItemProvider ran.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new SystemNoticeProvider());
        mProviderDelegate.registerProvider(new TipProvider());
        mProviderDelegate.registerProvider(new TimeProvider());
        mProviderDelegate.registerProvider(new ImageSendProvider(userInfo, activity, chatListener));
        mProviderDelegate.registerProvider(new TextSendProvider(userInfo, activity, chatListener));
        mProviderDelegate.registerProvider(new VoiceSendProvider(userInfo, activity, chatListener));
        mProviderDelegate.registerProvider(new GiftSendProvider(userInfo, activity, chatListener));
        mProviderDelegate.registerProvider(new LocationReceiveProvider(userInfo, activity));
        mProviderDelegate.registerProvider(new LocationProvider(userInfo, activity));
        mProviderDelegate.registerProvider(new StickerProvider(userInfo, activity, chatListener));
        mProviderDelegate.registerProvider(new VoiceReceiveProvider(userInfo, activity, chatListener));
        mProviderDelegate.registerProvider(new ContactCardProvider(userInfo, activity));
        mProviderDelegate.registerProvider(new ItemUserCardProvider(userInfo));
        mProviderDelegate.registerProvider(new VideoReceiveProvider(userInfo, activity, chatListener));
        mProviderDelegate.registerProvider(new FileProvider2(userInfo, activity, chatListener));

        mProviderDelegate.registerProvider(new GiftReceiveProvider(userInfo, activity, chatListener));
        mProviderDelegate.registerProvider(new RedPacketProvider(userInfo, activity, chatListener));
        mProviderDelegate.registerProvider(new ImageReceiveProvider(userInfo, activity, chatListener));
        mProviderDelegate.registerProvider(new LiveGiftProvider(userInfo, activity, chatListener));
        mProviderDelegate.registerProvider(new TextReceiveProvider(userInfo, activity, chatListener));
        mProviderDelegate.registerProvider(new VideoCallProvider(userInfo, activity, chatListener));

    }


}
