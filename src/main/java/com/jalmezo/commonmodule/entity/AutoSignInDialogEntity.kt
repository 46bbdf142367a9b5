package com.jalmezo.commonmodule.entity

/**
 * A daily sign-in the server completed on its own, shown as a dialog (notice message).
 */
class AutoSignInDialogEntity {
    var userid: Long = 0
}
