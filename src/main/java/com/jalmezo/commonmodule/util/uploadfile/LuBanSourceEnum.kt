package com.jalmezo.commonmodule.util.uploadfile

/** Where a picture to compress comes from; each source has its own size limit. */
enum class LuBanSourceEnum {
    CHAT_PIC, SCREENSHOT, COVER
}
