package voice

import com.jalmezo.chat.module_chat_group.page.vm.UpVoiceVM
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity
import com.jalmezo.commonmodule.db.entity.ChatMsgMediaEntity
import groupaudio.GroupItemListener
import java.io.File

/**
 * Sends a recorded voice message: the clip at the body's audioUrl (still the local path) is
 * uploaded through the screen's UpVoiceVM, which then saves it as a private or group voice
 * message; the listener hears whether that worked.
 */
class VoiceRoomHelper {
    var viewModel: UpVoiceVM? = null
    var uploadListener: GroupItemListener? = null

    fun upload(msgEntity: ChatMsgEntity<ChatMsgMediaEntity.Body>, isGroupVoice: Boolean) {
        val viewModel = viewModel ?: return
        viewModel.fetchUploadToken(isGroupVoice, msgEntity, CHAT_MEDIA_UPLOAD_TYPE, File(msgEntity.msgBody.audioUrl),
            { uploadListener?.onUploadSuccess(it) }, { uploadListener?.onUploadFail(it) })
    }

    companion object {
        /** The upload type the chat's other media (pictures, videos) are uploaded under. */
        const val CHAT_MEDIA_UPLOAD_TYPE = 6
    }
}
