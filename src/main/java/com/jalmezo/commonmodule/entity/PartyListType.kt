/*
 * A selectable type option whose isSelected flag starts false.
 */
package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

@Keep
class PartyListType {
    var isSelected = false
    var type = 0
    var desc = ""
    var icon = ""
}
