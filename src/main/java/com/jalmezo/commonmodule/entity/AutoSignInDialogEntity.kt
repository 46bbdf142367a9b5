package com.jalmezo.commonmodule.entity

/**
 * A daily sign-in the server completed on its own, shown as a dialog (notice message): the task
 * and what it gave (free cards, diamonds, beans).
 */
class AutoSignInDialogEntity {
    var userid: Long = 0
    var taskName: String? = null
    var cardCount = 0
    var diamonds = 0L
    var beansCount = 0L
}
