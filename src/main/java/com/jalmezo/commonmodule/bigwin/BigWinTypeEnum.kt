package com.jalmezo.commonmodule.bigwin

/** Which game a big win comes from; code is the number the pendants and reports use. */
enum class BigWinTypeEnum(val code: Int) {
    BIG_WIN(1), TOP_WHEEL(2), APPLE_MASTER(3), BIG_WIN_NEW(4)
}
