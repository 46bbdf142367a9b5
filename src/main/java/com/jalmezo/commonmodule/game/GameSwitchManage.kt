/*
 * Supplies game entrance lists per room type, and turns off entrance flags in SystemHelper from
 * the server's room game list. Entrance info lives in a volatile field backed by a per-user
 * preference string. getGameList reads the field first and then that cache; refreshEntranceInfo
 * fetches from the server, rewrites both and calls back on the main thread. Both network functions
 * share one lazily created IO scope.
 */
package com.jalmezo.commonmodule.game

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.commonmodule.entity.GameEntranceEntity
import com.jalmezo.commonmodule.entity.RoomGameEntranceInfo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.util.CMVerifyUtils
import com.jalmezo.commonmodule.util.SystemHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import prefs.PreferenceUtil
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object GameSwitchManage {

    /**
     * Written from an IO coroutine in refreshEntranceInfo and read on the caller's thread in
     * getGameList.
     */
    @Volatile
    private var entranceInfo: RoomGameEntranceInfo? = null

    /**
     * Created on the first network call with a SupervisorJob, so one failed launch does not cancel
     * the other requests.
     */
    var scope: CoroutineScope? = null

    /**
     * The callback fires twice: right away with the cached list and true, then later with the
     * server list and false. If the request fails, only the first call happens.
     */
    fun loadEntrances(roomType: Int, callback: (ArrayList<GameEntranceEntity>, Boolean) -> Unit) {
        callback(getGameList(roomType), true)
        refreshEntranceInfo(roomType, callback)
    }

    fun getGameList(roomType: Int): ArrayList<GameEntranceEntity> {
        // The preference is read only while the field is null, so after one success it is not
        // consulted again.
        if (entranceInfo == null) {
            val cacheEntranceInfo =
                PreferenceUtil.getString("game_entrance_info${User.get().userId}", "")
            if (CMVerifyUtils.isNotBlank(cacheEntranceInfo)) {
                entranceInfo = RoomGameEntranceInfo(cacheEntranceInfo)
            }
        }

        // With neither a field value nor a usable cache, a new empty list is returned rather than
        // null.
        if(entranceInfo == null) return ArrayList()

        // 1: single live room, 2: live room, otherwise group chat
        val lst  = when (roomType) {
            1 -> {
                entranceInfo!!.singleLiveGameList
            }
            2 -> {
                entranceInfo!!.liveGameList
            }
            else -> {
                entranceInfo!!.groupChatGameList
            }
        }
        // A null list in the info, such as groupChatGameList for roomType 3, also becomes an empty
        // list.
        return lst ?: ArrayList()
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun getGameEntranceShowFlag() {
        if (scope == null) {
            scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        }
        scope?.launch {
            try {
                val result: RoomGameEntranceInfo = RxHttp.postEncryptJson("/gameEntrance/getRoomGameList")
                    .toAwait(BaseRxHttp.wrapResponseParser<RoomGameEntranceInfo>(typeOf<RoomGameEntranceInfo>().javaType))
                    .await()
                if (CMVerifyUtils.isNotBlank(result.json)) {
                    if (CollectionUtils.isEmpty(result.singleLiveGameList)) {
                        SystemHelper.getInstance().showLiveGameEntrance = false
                    }
                    if (CollectionUtils.isEmpty(result.liveGameList)) {
                        SystemHelper.getInstance().showPartyGameEntrance = false
                    }
                    if (CollectionUtils.isEmpty(result.groupChatGameList)) {
                        SystemHelper.getInstance().showGroupGameEntrance = false
                    }
                } else {
                    SystemHelper.getInstance().showLiveGameEntrance = false
                    SystemHelper.getInstance().showPartyGameEntrance = false
                    SystemHelper.getInstance().showGroupGameEntrance = false
                }
            } catch (e: Exception) {
                LogUtils.e(e)
                ErrorInfo(e).show()
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun refreshEntranceInfo(roomType: Int, callback: (ArrayList<GameEntranceEntity>, Boolean) -> Unit) {
        if (scope == null) {
            scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        }
        scope?.launch {
            try {
                val result: RoomGameEntranceInfo = RxHttp.postEncryptJson("/gameEntrance/getRoomGameList")
                    .toAwait(BaseRxHttp.wrapResponseParser<RoomGameEntranceInfo>(typeOf<RoomGameEntranceInfo>().javaType))
                    .await()
                val json = result.json
                // Only a non-blank response is cached, so a blank reply keeps the last good cache
                // while the field still takes the new result.
                if (CMVerifyUtils.isNotBlank(json)) {
                    PreferenceUtil.putString("game_entrance_info${User.get().userId}", json)
                }
                entranceInfo = result

                withContext(Dispatchers.Main) {
                    // 1: single live room, 2: live room, otherwise group chat
                    val lst  = when (roomType) {
                        1 -> {
                            result.singleLiveGameList
                        }
                        2 -> {
                            result.liveGameList
                        }
                        else -> {
                            result.groupChatGameList
                        }
                    }
                    callback(lst ?: ArrayList(), false)
                }
            } catch (e: Exception) {
                LogUtils.e(e)
                ErrorInfo(e).show()
            }
        }
    }
}
