/*
 * Extra for live-room events. Each setter writes the value into the inherited extraMap before
 * storing it. Keys match the property names, except for recommendLiveType.
 */
package com.jalmezo.commonmodule.util.track.extra

class RoomExtra : BaseExtra() {

    var expId = ""
        set(value) {
            extraMap["expId"] = value
            field = value
        }

    var liveType = ""
        set(value) {
            extraMap["liveType"] = value
            field = value
        }

    var liveShowStatus = ""
        set(value) {
            extraMap["liveShowStatus"] = value
            field = value
        }

    var sourceType = ""
        set(value) {
            extraMap["sourceType"] = value
            field = value
        }

    var poolType = ""
        set(value) {
            extraMap["poolType"] = value
            field = value
        }

    var closeType = ""
        set(value) {
            extraMap["closeType"] = value
            field = value
        }

    /**
     * 上报时使用 live_type 作为键
     */
    var recommendLiveType = ""
        set(value) {
            // Because liveType uses the key "liveType", setting both properties leaves two
            // separate entries in the map.
            extraMap["live_type"] = value
            field = value
        }

    var userListString = ""
        set(value) {
            extraMap["userListString"] = value
            field = value
        }
}
