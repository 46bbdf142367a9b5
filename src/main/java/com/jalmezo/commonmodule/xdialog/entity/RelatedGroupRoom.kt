/*
 * Holds one related group room's fields as a mutable data class; every property has a default, so
 * it can be built without arguments.
 */
package com.jalmezo.commonmodule.xdialog.entity

/**
 * Role defaults to -1, while every other numeric field defaults to 0.
 */
data class RelatedGroupRoom(
    var activityHonorDesc: String = "",
    var activityLink: String = "",
    var description: String = "",
    var isVisitor: Boolean = false,
    var isVoice: Int = 0,
    var momentCount: Int = 0,
    var name: String = "",
    var poster: String = "",
    var role: Int = -1,
    var roomId: Long = 0,
    var type: Int = 0,
    var userCount: Int = 0,
    var isPrivate: Boolean = false
)
