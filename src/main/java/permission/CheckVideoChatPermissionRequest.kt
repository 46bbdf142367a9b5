package permission

import com.jalmezo.chat.fastmatch.fastwindow.FastFemaleVideoCallFragment
import com.jalmezo.commonmodule.eventbus.EventAvInfo
import permissions.dispatcher.GrantableRequest

/** The call check of a female fast-match call page, run once the permissions are granted. */
class CheckVideoChatPermissionRequest(
    private val fragment: FastFemaleVideoCallFragment,
    private val event: EventAvInfo
) : GrantableRequest {
    override fun grant() {
        fragment.checkVideoChatValid(event)
    }

    override fun proceed() {
        fragment.requestPermissions(FemaleCallPermissionsDispatcher.PERMISSIONS, 2)
    }

    override fun cancel() {
    }
}
