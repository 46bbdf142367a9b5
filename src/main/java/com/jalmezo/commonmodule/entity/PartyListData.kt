/*
 * Wraps a list of PartyListItemEntity under roomBannerList, which starts as an empty list.
 */
package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
class PartyListData {
    var roomBannerList: List<PartyListItemEntity> = ArrayList()
}
