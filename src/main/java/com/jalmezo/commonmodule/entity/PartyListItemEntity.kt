/*
 * One entry with a numeric type, description, icon and ranked live entries; all start empty or
 * zero.
 */
package com.jalmezo.commonmodule.entity

import com.jalmezo.chat.entity.LiveListEntity

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
class PartyListItemEntity {
    var type = 0
    var desc = ""
    var icon = ""
    var rankList: List<LiveListEntity> = ArrayList()
}
