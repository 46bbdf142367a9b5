package com.jalmezo.commonmodule.entity

/** A tool (portrait frame and the like): its kind, picture or SVGA animation, and hours it lasts. */
class ToolInfo {
    var toolType: Int = 0
    var toolPic: String? = null
    var toolSvg: String? = null
    var validHours: Int = 0
}
