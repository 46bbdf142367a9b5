/*
 * Extra for user-list events: each setter copies its value into the inherited extraMap, keyed by
 * the property name.
 */
package com.jalmezo.commonmodule.util.track.extra

class UserExtra : BaseExtra() {

    var userListString = ""
        set(value) {
            extraMap["userListString"] = value
            field = value
        }

    var userShowStatus = ""
        set(value) {
            extraMap["userShowStatus"] = value
            field = value
        }
}
