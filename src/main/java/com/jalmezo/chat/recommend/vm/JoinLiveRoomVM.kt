/*
 * A view model joins a live room or a party room on the server and reports success through
 * joinResult. Both joins return early while LiveConfig reports a live, video or group session;
 * otherwise they post the room's bizCode in a request bound to this view model's scope through
 * RxLife. On success, the room entity receives isRtcRoom and encodeCodec from the response and is
 * wrapped with joinSuccess true. A failure with code 2195 opens the owner's profile, and other
 * failures show the error, so only successes reach joinResult.
 */
package com.jalmezo.chat.recommend.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jalmezo.chat.entity.JoinLiveRoomEntity
import com.jalmezo.commonmodule.entity.JoinRoomLiveInfo
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.LiveConfig
import com.jalmezo.commonmodule.xdialog.entity.LivePartyInfoEntity
import com.rxjava.rxlife.RxLife
import com.rxjava.rxlife.ScopeViewModel
import navigation.UserProfileNavigator
import rxhttp.wrapper.param.RxHttp

open class JoinLiveRoomVM constructor(application: Application) : ScopeViewModel(application) {
    /**
     * Receives only successful joins; postValue lets the update come from any thread, and
     * observers get the room entity with the response fields filled in.
     */
    val joinResult: MutableLiveData<JoinLiveRoomEntity> = MutableLiveData()

    fun joinLiveRoom(itemEntity: LiveListEntity) {
        itemEntity.apply {
            // Without a bizCode there is nothing to post, so the owner's profile opens instead of
            // a join.
            if (TextUtils.isEmpty(bizCode)) {
                UserProfileNavigator.openUserProfile(ownerId,sex)
                return
            }
            //房间已连接时，不重复连接
            if (LiveConfig.instance.isLiveing() || LiveConfig.instance.isVideoing() || LiveConfig.instance.isGrouping()) return
            try {
                RxHttp.postEncryptJson("/live/joinLiveRoom")
                    .add("bizCode", bizCode)
                    .toObservableResponse(JoinRoomLiveInfo::class.java)
                    .`as`(RxLife.`as`<JoinRoomLiveInfo>(this@JoinLiveRoomVM))
                    .subscribe({
                        // Changes the caller's own item, so any list holding the same
                        // LiveListEntity also sees these fields.
                        itemEntity.isRtcRoom = it.isRtcRoom
                        itemEntity.encodeCodec = it.encodeCodec
                        joinResult.postValue(JoinLiveRoomEntity().apply {
                            joinSuccess = true
                            roomType = itemEntity.roomType
                            liveListEntity = itemEntity
                        })
                    }, OnError { error ->
                        onJoinError(itemEntity, error)
                    })
            } catch (e: Exception) {
                // Only exceptions thrown while building or subscribing land here; request failures
                // go to onJoinError.
                e.printStackTrace()
            }
        }
    }

    fun joinPartyRoom(party: LivePartyInfoEntity) {
        try {
            if (LiveConfig.instance.isLiveing() || LiveConfig.instance.isVideoing() || LiveConfig.instance.isGrouping()) return
            // Builds a list entity from the party fields so both join paths hand observers the
            // same type; roomType is not copied in but travels on the result instead.
            val itemEntity = LiveListEntity().apply {
                bizCode = party.bizCode
                pullUrl = party.pullUrl
                roomId = party.roomId
                yxRoomId = party.yxRoomId
                ownerPic = party.ownerPic
                ownerId = party.userid
            }
            RxHttp.postEncryptJson("/live/joinLiveRoom")
                .add("bizCode", party.bizCode)
                .toObservableResponse(JoinRoomLiveInfo::class.java)
                .`as`(RxLife.`as`<JoinRoomLiveInfo>(this@JoinLiveRoomVM))
                .subscribe({
                    itemEntity.isRtcRoom = it.isRtcRoom
                    itemEntity.encodeCodec = it.encodeCodec
                    joinResult.postValue(JoinLiveRoomEntity().apply {
                        joinSuccess = true
                        roomType = party.roomType
                        liveListEntity = itemEntity
                        // Only the party path sets isFromDiscover; joinLiveRoom leaves it at its
                        // default.
                        isFromDiscover = party.isFromDiscover
                    })
                }, OnError { error ->
                    onPartyJoinError(party, error)
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Error 2195 sends the user to the owner's profile using ownerId and sex; for example, a
         * 2195 for owner 7 opens profile 7 instead of showing the error.
         */
        private fun onJoinError(it: LiveListEntity, errorInfo: ErrorInfo) {
            when (errorInfo.errorCode) {
                2195 -> {
                    UserProfileNavigator.openUserProfile(it.ownerId,it.sex)
                }
                else -> {
                    errorInfo.show()
                }
            }
        }

        /**
         * Mirrors onJoinError, using the party's userid and sex for the profile.
         */
        private fun onPartyJoinError(party: LivePartyInfoEntity, errorInfo: ErrorInfo) {
            when (errorInfo.errorCode) {
                2195 -> {
                    UserProfileNavigator.openUserProfile(party.userid,party.sex)
                }
                else -> {
                    errorInfo.show()
                }
            }
        }
    }
}
