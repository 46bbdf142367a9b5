/*
 * Shows chat messages of several kinds in one list. Each message is given a view type from its
 * media type, and the registered item providers draw each kind. The user info and activity passed
 * to the constructor are handed on to the providers that need them.
 */
package com.jalmezo.videochat.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.entity.UserInfo;

import java.util.List;

import provider.ChatMsgBaseProvider;
import provider.ChatMsgGiftProvider;
import provider.ChatMsgImageProvider;
import provider.ChatMsgTextProvider;
import provider.ChatMsgUserProvider;
import provider.ChatMsgVoiceProvider;
import provider.DiamondPacketReporter;
import provider.WebRouter;

public class VideoChatMessageAdapter extends MultipleItemRvAdapter<ChatMsgEntity, BaseViewHolder> {
    public BaseAppActivity activity;
    public UserInfo userInfo;

    /**
     * The fields are set before finishInitialize because registerItemProvider builds providers
     * from userInfo and activity, so those fields must be filled first.
     */
    public VideoChatMessageAdapter(List data, UserInfo userInfo, BaseAppActivity activity) {
        super(data);
        this.activity = activity;
        this.userInfo = userInfo;
        finishInitialize();
    }

    // Maps the message media type to the view type of its item provider
    @Override
    public int getViewType(ChatMsgEntity entity) {
        // For example, media type 6 gives view type 13 and media type 503 gives 17.
        switch (entity.getMsgMediaType()) {
            case 1:
                return 10;
            case 6:
                return 13;
            case 8:
                return 14;
            case 7:
                return 15;
            case 502:
                return 16;
            case 503:
                return 17;
            case 504:
                return 18;
            case 509:
                return 20;
        }
        // Media types not in the switch, such as 2, fall back to view type 0.
        return 0;
    }

    @Override
    public void registerItemProvider() {
        // There are eight providers. The text and user providers get both userInfo and activity,
        // the gift provider gets only userInfo, and the others take no arguments.
        mProviderDelegate.registerProvider(new ChatMsgTextProvider(userInfo, activity));
        mProviderDelegate.registerProvider(new ChatMsgUserProvider(userInfo, activity));
        mProviderDelegate.registerProvider(new ChatMsgBaseProvider());
        mProviderDelegate.registerProvider(new ChatMsgGiftProvider(userInfo));
        mProviderDelegate.registerProvider(new ChatMsgVoiceProvider());
        mProviderDelegate.registerProvider(new ChatMsgImageProvider());
        mProviderDelegate.registerProvider(new WebRouter());
        mProviderDelegate.registerProvider(new DiamondPacketReporter());
    }
}
