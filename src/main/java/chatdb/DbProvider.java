package chatdb;

import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;

import io.reactivex.Observable;

/**
 * Stores chat messages.
 */
public interface DbProvider {

    Observable<Long> insertMessage(ChatMsgEntity entity);
}
