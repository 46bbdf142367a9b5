package permission

import android.Manifest
import permissions.dispatcher.GrantableRequest

/**
 * The camera and microphone that the female fast-match call page needs before it takes a call,
 * and the check that waits for the user's answer.
 */
object FemaleCallPermissionsDispatcher {
    @JvmField
    val PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    @JvmField
    var pendingRequest: GrantableRequest? = null
}
