package focus

import java.util.concurrent.ConcurrentHashMap

/**
 * The follow states the user changed in this session, which win over the isFocus that older data
 * from the server carries, and the moment lists each screen hands to the moment browser, by source
 * type.
 */
object FocusChecker {
    private val followStates = ConcurrentHashMap<Long, Int>()
    private val lists = ConcurrentHashMap<Int, MutableList<Any?>>()

    /** A new session starts with no follow changes and no lists. */
    @JvmStatic
    fun check() {
        followStates.clear()
        lists.clear()
    }

    /** 1 is followed; any other state is not. */
    @JvmStatic
    fun updateFollowState(userId: Long, state: Int) {
        followStates[userId] = state
    }

    /** The state changed in this session when there is one, else the server's isFocus. */
    @JvmStatic
    fun isFollowed(isFocus: Int, userId: Long): Boolean = (followStates[userId] ?: isFocus) == 1

    @JvmStatic
    fun saveList(sourceType: Int, list: List<*>) {
        lists[sourceType] = ArrayList(list)
    }

    /** Adds a further page to the source type's list. */
    @JvmStatic
    fun addMomentsWithCallback(sourceType: Int, list: List<*>, callback: () -> Unit) {
        lists.getOrPut(sourceType) { ArrayList() }.addAll(list)
        callback()
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> getList(sourceType: Int): MutableList<T> = lists.getOrPut(sourceType) { ArrayList() } as MutableList<T>

    @JvmStatic
    fun clear(sourceType: Int) {
        lists.remove(sourceType)
    }

    /** Keeps the list for the browser and gives the entity's place in it, -1 when it is not there. */
    @JvmStatic
    fun findIndex(sourceType: Int, list: List<*>, entity: Any?): Int {
        saveList(sourceType, list)
        return list.indexOf(entity)
    }
}
