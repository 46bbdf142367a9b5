package com.jalmezo.chat.utils

import com.jalmezo.chat.entity.LiveListEntity

/**
 * The rooms an audience page can swipe through after a room is joined from a list: the list's
 * rooms with the joined one among them.
 */
object RoomListUtils {

    /**
     * [rooms] with [current] in it (put first when the list lacks its owner), cut to at most [max]
     * rooms around it.
     */
    @JvmStatic
    @JvmOverloads
    fun buildRoomList(current: LiveListEntity?, rooms: List<LiveListEntity>, max: Int = Int.MAX_VALUE): List<LiveListEntity> {
        val list = rooms.toMutableList()
        if (current != null && list.none { it.ownerId == current.ownerId }) list.add(0, current)
        val index = list.indexOfFirst { it.ownerId == current?.ownerId }.coerceAtLeast(0)
        return subListAround(index, list, max)
    }

    /** At most [count] items of [list] in a row, as centred on [position] as the ends allow. */
    @JvmStatic
    fun <T> subListAround(position: Int, list: List<T>, count: Int): List<T> {
        if (list.size <= count) return list.toList()
        val start = (position - count / 2).coerceIn(0, list.size - count)
        return list.subList(start, start + count).toList()
    }
}
