package callback;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;

/**
 * What a row of the private chat hands to its screen: taps on the row and on its child views and
 * the resend of a failed voice clip; a screen overrides what it handles.
 */
public interface ChatMessageListener {

    default void onItemClick(BaseViewHolder holder, ChatMsgEntity item, int position) {
    }

    default void onItemLongClick(BaseViewHolder holder, ChatMsgEntity item, int position) {
    }

    /** viewId is the tapped view's id; type tells what the tap means for that view. */
    default void onItemChildClick(long viewId, ChatMsgEntity msgEntity, int type) {
    }

    default void uploadVoiceMessage(ChatMsgEntity msg) {
    }
}
