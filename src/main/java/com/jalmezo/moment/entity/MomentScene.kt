/*
 * Defines integer scene codes and tells whether an event was tagged with a given scene through its
 * extInfo.
 */
package com.jalmezo.moment.entity

import com.jalmezo.commonmodule.eventbus.EventCenter

object MomentScene {
    const val Scene_Default = 0
    const val Scene_VideoMoment = 1
    const val Scene_Moment = 2
    const val Scene_Follow = 3
    const val Scene_FullScreen = 4
    const val Scene_Group = 5
    const val Scene_Detail = 6
    const val Scene_Send = 7


    /**
     * Returns true only when extInfo is an Int equal to scene, so a null or non-Int extInfo yields
     * false.
     */
    fun isFromCurrentScene(event: EventCenter<*>, scene: Int): Boolean {
        return event.extInfo?.let {
            if (it is Int) {
                it == scene
            } else {
                false
            }
        } ?: false
    }

}
