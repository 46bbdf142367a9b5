package listener;

import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;

/**
 * A call page's message list: told when a message of the call arrives or one already shown changes
 * (its send state or translation).
 */
public interface ChatMsgListener {

    void onChatMsgReceived(ChatMsgEntity entity);

    void onChatMsgChanged(ChatMsgEntity entity);
}
