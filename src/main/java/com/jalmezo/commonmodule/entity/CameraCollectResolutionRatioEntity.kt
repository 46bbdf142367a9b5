/*
 * Mutable camera resolution settings. The integer fields default to -1000 and the float
 * differences default to 0 until they are assigned.
 */
package com.jalmezo.commonmodule.entity

class CameraCollectResolutionRatioEntity {
    var ratio : String = ""
    var top : Int= -1000
    var up : Int= -1000
    var down : Int= -1000
    var left : Int= -1000
    var right : Int= -1000
    var far : Int= -1000
    var near : Int= -1000
    var pixel : Int= -1000
    var topDiff : Float = 0f
    var crosswiseDiff : Float = 0f
    var zoomDiff : Float = 0f
}
