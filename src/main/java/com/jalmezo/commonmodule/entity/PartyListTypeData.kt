/*
 * Wraps the PartyListType options under roomBannerList, which starts as an empty list.
 */
package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
class PartyListTypeData {
    var roomBannerList: List<PartyListType> = ArrayList()
}
