package com.jalmezo.commonmodule.entity

/** The backend's envelope read without its payload: result 1000 is success, msg the text to show. */
class BaseResult {
    var result: Int = 0
    var msg: String? = null

    val isSuccess: Boolean
        get() = result == 1000
}
