package com.jalmezo.chat.utils

import com.jalmezo.chat.entity.LiveListEntity

/**
 * The rooms a room screen can swipe through, built from the list the user tapped in: the room that
 * was joined (added in front when the list lacks it) and the rooms around it.
 */
object RoomListUtils {

    /** At most max rooms of list around joined, with joined among them (matched by its owner). */
    @JvmStatic
    @JvmOverloads
    fun buildRoomList(joined: LiveListEntity?, list: List<LiveListEntity>?, max: Int = Int.MAX_VALUE): List<LiveListEntity> {
        val rooms = ArrayList(list ?: emptyList())
        if (joined == null) return subListAround(0, rooms, max)
        var index = rooms.indexOfFirst { it.ownerId == joined.ownerId }
        if (index < 0) {
            rooms.add(0, joined)
            index = 0
        }
        return subListAround(index, rooms, max)
    }

    /** At most count entries of list with the one at position in the middle where the list allows. */
    @JvmStatic
    fun <T> subListAround(position: Int, list: List<T>, count: Int): List<T> {
        if (list.isEmpty() || count <= 0) return ArrayList()
        val center = position.coerceIn(0, list.size - 1)
        val end = minOf(list.size.toLong(), maxOf(0, center - count / 2).toLong() + count).toInt()
        val start = maxOf(0, end - count)
        return ArrayList(list.subList(start, end))
    }
}
