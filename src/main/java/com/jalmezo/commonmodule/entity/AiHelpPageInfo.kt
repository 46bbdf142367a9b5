package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/** The AIHelp entrance to open for customer service, and the welcome message to show in it. */
@Keep
data class AiHelpPageInfo(
    val entranceId: String? = null,
    val welcomeMessage: String? = null
)
