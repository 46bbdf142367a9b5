package com.jalmezo.commonmodule.entity

/**
 * One picture of a live room's universal message: its key and its address.
 */
class Pic {
    var key: String? = null
    var value: String? = null
}
