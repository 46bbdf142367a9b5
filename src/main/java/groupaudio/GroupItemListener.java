package groupaudio;

import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;

/** The outcome of a voice message's upload through VoiceRoomHelper. */
public interface GroupItemListener {
    void onUploadSuccess(ChatMsgEntity msgEntity);

    void onUploadFail(ChatMsgEntity msgEntity);
}
