/*
 * Merges the user's friend list and group member lists from the server into local repositories, at
 * most once per configured number of hours. Each public refresh method compares the current time
 * with a per-user timestamp kept in SPUtils. When that timestamp is older than the limit, it
 * starts a chain of paged requests of 25 items each. Friend pages pile up in friendList and member
 * pages in groupMembersMap until a short or empty page ends the chain. The end of a chain writes
 * the timestamp and passes the gathered list to a repository fetched lazily from ServiceLocator,
 * and every subscription is handed to onScopeStart.
 */
package com.jalmezo.chat.hometab.viewmodel

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.app.Application
import api.GroupApi
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.module_chat_group.database.entity.FriendDetailInfoEntity
import com.jalmezo.chat.module_chat_group.page.entity.GroupMembersEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.SPUtils
import com.rxjava.rxlife.ScopeViewModel
import repository.FriendRepository
import repository.GroupUserRepository
import service.ServiceLocator

class MergeDataViewModel(application: Application) : ScopeViewModel(application) {

    /**
     * Holds every friend page fetched so far; syncFriendList sends this whole list at once.
     */
    private var friendList : MutableList<FriendDetailInfoEntity> = mutableListOf()
    /**
     * Keyed by roomId; holds the full pages of a group that arrived before its last page.
     */
    private var groupMembersMap : HashMap<Long, MutableList<GroupMembersEntity>> = hashMapOf()

    private var groupUserRepository : GroupUserRepository? = null

    private var friendRepository : FriendRepository? = null

    fun refreshGroupMembersIfStale() {
        val expireHour =
            ConfigManager.getInstance().getConfig("m2158", "24").toInt()
        // With the default 24 this is 24 * 60 * 60 * 1000 = 86,400,000 ms.
        val expireDuration = expireHour * 60 * 60 * 1000L
        val currentTime = System.currentTimeMillis()
        // The key includes the userId, so each account keeps its own timestamp. A missing key
        // yields 0, which makes diff the whole current epoch time, so with the default 24 hours a
        // first run loads.
        val lastEggTime =
            SPUtils.get(Utils.getApp(),
                "${User.get().userId}group_member_data_merge_end_time",
                0L) as Long
        val diff: Long = currentTime - lastEggTime
        // The comparison is strict, so a diff exactly equal to the limit does not trigger a
        // reload.
        if (diff > expireDuration) {
            loadMyGroupList()
        }
    }

    fun refreshFriendsIfStale() {
        val expireHour =
            ConfigManager.getInstance().getConfig("m2157", "24").toInt()
        // Multiplying by 1000L makes the result a Long. The friend limit is read from its own key,
        // "m2157", separate from the group limit.
        val expireDuration = expireHour * 60 * 60 * 1000L
        val currentTime = System.currentTimeMillis()
        val lastEggTime =
            SPUtils.get(Utils.getApp(),
                "${User.get().userId}friend_data_merge_end_time",
                0L) as Long
        val diff: Long = currentTime - lastEggTime
        if (diff > expireDuration) {
            loadFriendsPage(1)
        }
    }

    /**
     * 加载我的群列表
     */
    private fun loadMyGroupList() {
        // Each non-null group starts its own member paging chain. The chains run independently and
        // each one saves its own room.
        val disposable = GroupApi.getMyGroupList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (CollectionUtils.isNotEmpty(it)) {
                    for (i in it.indices) {
                        val entity = it[i] ?: continue
                        val roomId = entity.roomId
                        loadGroupMembersPage(roomId, 1)
                    }
                }
            }, { })
        onScopeStart(disposable)
    }

    /**
     * 加载群成员
     */
    private fun loadGroupMembersPage(roomId: Long, currentPage: Int) {
        // A failed request ends its chain silently through the empty error handler, without saving
        // or writing a timestamp for that room.
        val disposable = GroupApi.getGroupMembers(roomId, 1, currentPage, 25)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An empty page saves whatever earlier full pages gathered. If the very first page
                // is empty, the map has no entry, so nothing is saved and no timestamp is written.
                if (CollectionUtils.isEmpty(it.groupMembers)) {
                    val map = groupMembersMap[roomId]
                    if (map != null) {
                        saveGroupMembers(roomId, map)
                    }
                } else if (it.groupMembers.size < 25) {
                    val map = groupMembersMap[roomId]
                    if (map != null) {
                        map.addAll(it.groupMembers)
                        saveGroupMembers(roomId, map)
                    } else {
                        // A short first page is saved directly without passing through the map.
                        saveGroupMembers(roomId, it.groupMembers)
                    }
                } else {
                    val map = groupMembersMap[roomId] ?: mutableListOf()
                    map.addAll(it.groupMembers)
                    groupMembersMap[roomId] = map
                    // Each full page requests the next one from inside its own callback, rather
                    // than through a loop.
                    loadGroupMembersPage(roomId, currentPage + 1)
                }
            }, { })
        onScopeStart(disposable)
    }

    /**
     * 加载朋友列表
     */
    private fun loadFriendsPage(currentPage: Int) {
        val friendDisposable = GroupApi.getFriendList(currentPage, 25)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An empty first page syncs nothing and writes no timestamp, so the next stale
                // check retries.
                if (CollectionUtils.isEmpty(it)) {
                    if (CollectionUtils.isNotEmpty(friendList)) {
                        SPUtils.put(Utils.getApp(),
                            "${User.get().userId}friend_data_merge_end_time", System.currentTimeMillis())
                        syncFriendList()
                    }
                } else {
                    friendList.addAll(it)
                    if (it.size < 25) {
                        SPUtils.put(Utils.getApp(),
                            "${User.get().userId}friend_data_merge_end_time", System.currentTimeMillis())
                        syncFriendList()
                    } else {
                        loadFriendsPage(currentPage + 1)
                    }
                }
        }, { })
        onScopeStart(friendDisposable)
    }

    private fun saveGroupMembers(roomId: Long, groupMembers: MutableList<GroupMembersEntity>) {
        if (groupUserRepository == null) {
            // The repository is looked up by service name on first use. If the lookup yields null,
            // the safe calls below skip the merge, but the timestamp is still written.
            groupUserRepository = ServiceLocator.getService("chat_group_user_info") as GroupUserRepository?
        }
        // The timestamp is written before the merge runs and again on every room's save. It
        // therefore reflects the last group to finish, not all of them.
        SPUtils.put(Utils.getApp(), "${User.get().userId}group_member_data_merge_end_time", System.currentTimeMillis())
        groupUserRepository?.mergeGroupMembers(roomId, groupMembers)
            ?.subscribeOn(Schedulers.io())
            ?.subscribe()
            ?.let { onScopeStart(it) }
    }

    private fun syncFriendList() {
        if (friendRepository == null) {
            friendRepository = ServiceLocator.getService("chat_group_friend_list") as FriendRepository?
        }
        // Sends the whole accumulated friendList, including every page gathered during the chain.
        friendRepository?.mergeFriends(friendList)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe()
            ?.let { onScopeStart(it) }
    }

    override fun onCleared() {
        super.onCleared()
        // Dropping the references makes the save methods look the repositories up again if they
        // are called later.
        groupUserRepository = null
        friendRepository = null
    }
}
