package listener

import com.jalmezo.commonmodule.entity.IMLiveLineSuccessEntity

/** The room's bottom bar reports to the room page: a line joined, the line state changed, its views were created. */
interface LineStatusListener {
    fun onLineSuccess(entity: IMLiveLineSuccessEntity)
    fun updateLineStatus(status: Int)
    fun onBottomViewCreated()
}
