package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/** Whether the task page shows the invitation task (/task/getUserInviteTask): showTabFlag 0 hides it. */
@Keep
data class UserInviteTaskEntity(
    var showTabFlag: Int = 0,
)
