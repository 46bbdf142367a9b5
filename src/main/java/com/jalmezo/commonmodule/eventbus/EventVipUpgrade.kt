package com.jalmezo.commonmodule.eventbus

/**
 * The user's VIP level went up (notice message): the new level, its kind, its privileges and the
 * animation that announces it.
 */
class EventVipUpgrade {
    var lev: Int = 0
    var levType: Int = 0
    var prerogatives: List<PrerogativesDTO> = ArrayList()
    var dynamicEffectUrl: String = ""

    /** One privilege of the new level: its icon and description. */
    class PrerogativesDTO {
        var prerogativeImgUrl: String? = null
        var prerogativeDesc: String? = null
    }
}
