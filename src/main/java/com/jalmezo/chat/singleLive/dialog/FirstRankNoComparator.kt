/*
 * Orders Rank items by their no field, ascending, for sorting the first page.
 */
package com.jalmezo.chat.singleLive.dialog

import com.jalmezo.chat.entity.Rank

import java.util.Comparator

class FirstRankNoComparator : Comparator<Rank> {
    override fun compare(o1: Rank, o2: Rank): Int {
        return compareValues(o1.no, o2.no)
    }
}
