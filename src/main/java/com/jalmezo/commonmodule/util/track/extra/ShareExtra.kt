/*
 * Extra for share events. Its property names are the snake_case keys that each setter writes into
 * the inherited extraMap before storing the value. An unassigned property adds no entry from this
 * class.
 */
package com.jalmezo.commonmodule.util.track.extra

class ShareExtra : BaseExtra(){
    var type = ""
        set(value) {
            extraMap["type"] = value
            field = value
        }

    var room_type = ""
        set(value) {
            extraMap["room_type"] = value
            field = value
        }

    var expose_scene = ""
        set(value) {
            extraMap["expose_scene"] = value
            field = value
        }

    var host_id = ""
        set(value) {
            extraMap["host_id"] = value
            field = value
        }

    var room_id = ""
        set(value) {
            extraMap["room_id"] = value
            field = value
        }

    var game_type = ""
        set(value) {
            extraMap["game_type"] = value
            field = value
        }
}
