package com.jalmezo.commonmodule.entity

/**
 * A daily sign-in the server completed on its own, shown as a dialog (notice message): the task's name
 * and the rewards it gave (video cards, diamonds, beans; 0 = none of that kind).
 */
class AutoSignInDialogEntity {
    var userid: Long = 0
    var taskName: String? = null
    var cardCount: Int = 0
    var diamonds: Long = 0
    var beansCount: Long = 0
}
