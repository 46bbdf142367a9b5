/*
 * Extra for home live-list events. Each property is a string. Its setter writes the new value into
 * the inherited extraMap, keyed by the property's own name, and then stores it in the backing
 * field. A property reaches extraMap only once it is assigned; its "" default stays in the field
 * alone.
 */
package com.jalmezo.commonmodule.util.track.extra

class HomeLiveExtra : BaseExtra() {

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

    var userShowStatus = ""
        set(value) {
            extraMap["userShowStatus"] = value
            field = value
        }

    var videoState = ""
        set(value) {
            extraMap["videoState"] = value
            field = value
        }

    var position = ""
        set(value) {
            extraMap["position"] = value
            field = value
        }

    var userListString = ""
        set(value) {
            extraMap["userListString"] = value
            field = value
        }

    var poolType = ""
        set(value) {
            extraMap["poolType"] = value
            field = value
        }

    var cardItemType = ""
        set(value) {
            extraMap["cardItemType"] = value
            field = value
        }

    var cardItemId = ""
        set(value) {
            extraMap["cardItemId"] = value
            field = value
        }

    var privateAlbumShow = ""
        set(value) {
            extraMap["privateAlbumShow"] = value
            field = value
        }

    /**
     * ChametTracker.trackData sets this to "1" or "0".
     */
    var startPlayStream = ""
        set(value) {
            extraMap["startPlayStream"] = value
            field = value
        }

    /**
     * Lists only three fields, so the other assigned values do not appear in log output.
     */
    override fun toString(): String {
        return "HomeLiveExtra(cardItemType='$cardItemType', cardItemId='$cardItemId', privateAlbumShow='$privateAlbumShow')"
    }

}
