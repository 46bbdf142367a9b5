/*
 * Presents a room's seat widgets, held as LiveBtnGroup children of the inflated ConstraintLayout,
 * and sends room events to the right seat. Seat data comes in through setPartyInfoForItemList,
 * which binds each entry to the child at its 1-based position and blanks the seats that got no
 * entry. Audio, speaking, camera and cover events first try the child at the event's position and
 * fall back to a scan of all children by user id. The role and game type are kept in fields, so
 * bindRoleCallback and setGameType must run before binding seats and before subscribeGameRewards
 * if those calls are to use them.
 */
package com.jalmezo.chat.party.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.get
import callback.LiveBtnCallback
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.chat.R
import com.jalmezo.chat.live.dispatcher.GameResultObserver
import com.jalmezo.chat.live.dispatcher.LiveRoomSubject
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.EventUserChangeMicFrame
import com.jalmezo.commonmodule.entity.EventUserHonorLabelEntity
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.entity.UserRewardsBean
import com.jalmezo.commonmodule.eventbus.EventLiveRoomAudioOnOff
import com.jalmezo.commonmodule.eventbus.EventLiveRoomCameraOnOff
import com.jalmezo.commonmodule.eventbus.EventLiveRoomCoverSwitch
import com.jalmezo.commonmodule.eventbus.EventLiveRoomSpeaking
import com.jalmezo.commonmodule.widget.ClearScreenLayout

class PartyInfoWrapLayout : FrameLayout {
    /**
     * Set from inflate with this as root, which returns the root itself, so this refers to the
     * layout rather than to the inflated child.
     */
    private var rootView: View? = null
    var cl: ConstraintLayout? = null
    /**
     * Holds the last non-empty list passed to setPartyInfoForItemList; findPositionByUserId
     * searches it rather than the child views.
     */
    private var positionInfos: List<LiveRoomPositionInfo>? = null
    /**
     * Passed to each seat's bind and setEmptyView, so it must be set through bindRoleCallback
     * before seats are bound.
     */
    private var role = 0
    private var gameType = 0

    /**
     * 监听游戏盈亏，更新UI
     */
    private var rewardListener: GameResultObserver? = null

    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_item_clear_screen, this)
        cl = rootView?.findViewById(R.id.cl)
    }

    /**
     * 添加各麦位的图标view
     */
    fun addGroupAlphaViews(clearRoot: ClearScreenLayout) {
        val childCount = cl?.childCount ?: 0
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val group = cl?.get(i)
                if (group is LiveBtnGroup) {
                    // Only children that are LiveBtnGroup give icons; other children of cl are
                    // skipped.
                    clearRoot.addAlphaViews(group.getmGroupIcons())
                }
            }
        }
    }

    /**
     * 封面状态变化
     */
    fun onCoverSwitch(eventLiveRoomCoverSwitch: EventLiveRoomCoverSwitch) {
        val childCount = cl?.childCount ?: 0
        // Position 0 drops the event entirely, with no search by user id, unlike the audio and
        // speaking handlers.
        if (eventLiveRoomCoverSwitch.position != 0 && childCount > 0) {
            if (eventLiveRoomCoverSwitch.position >= 1 && eventLiveRoomCoverSwitch.position <= childCount) {
                val view = cl?.getChildAt(eventLiveRoomCoverSwitch.position - 1)
                if (view is LiveBtnGroup) {
                    if (view.entity != null) {
                        // A match at the given slot updates it directly; a mismatch means the user
                        // has moved, so every seat is searched. If the slot holds no entity or is
                        // not a LiveBtnGroup, nothing is updated.
                        if (view.entity!!.userId.toLong() == eventLiveRoomCoverSwitch.userid) {
                            view.updateCover(
                                eventLiveRoomCoverSwitch.userid,
                                eventLiveRoomCoverSwitch.coverStatus
                            )
                        } else {
                            updateCoverByUser(eventLiveRoomCoverSwitch)
                        }
                    }
                }
            } else {
                updateCoverByUser(eventLiveRoomCoverSwitch)
            }
        }
    }

    /**
     * 订阅游戏 盈利 更新UI
     */
    fun subscribeGameRewards() {
        // The old binding is dropped first, so a call with gameType of 0 or less leaves no
        // observer bound at all.
        LiveRoomSubject.getInstance().unbindObserver()
        if (gameType <= 0) return
        if (rewardListener == null) {
            rewardListener = object : GameResultObserver {
                override fun onGameResult(gameNo: String, userRewards: List<UserRewardsBean>) {
                    for (bean in userRewards) {
                        // Only positive winnings are shown; a zero or negative energy entry is
                        // skipped.
                        if (bean.energy <= 0) continue
                        val childCount = cl?.childCount ?: 0
                        if (childCount > 0) {
                            for (i in 0 until childCount) {
                                val group = cl?.get(i)
                                if (group is LiveBtnGroup) {
                                    if (group.entity != null && group.entity!!.userId == bean.userId) {
                                        group.showWinResult(gameNo, bean.energy.toLong())
                                        // Ends only the scan of children for this bean; the outer
                                        // loop carries on with the next reward.
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Binds under the current gameType, so setGameType must be called before this for the
        // rewards to reach the seats.
        LiveRoomSubject.getInstance().bindObserver(gameType, rewardListener!!)
    }

    //非麦位,根据id匹配麦位
    //更新语音开关
    fun onAudioOnOff(onOffEvent: EventLiveRoomAudioOnOff) {
        val childCount = cl?.childCount ?: 0
        if (childCount > 0) {
            // Positions are 1-based. For example, position 3 with 8 children reads child index 2,
            // while position 9 falls back to the search by user id.
            if (onOffEvent.position >= 1 && onOffEvent.position <= childCount) {
                val view = cl?.get(onOffEvent.position - 1)
                if (view is LiveBtnGroup) {
                    if (view.entity != null) {
                        // Entity ids are widened with toLong to compare with the event's Long id.
                        if (view.entity!!.userId.toLong() == onOffEvent.userid) {
                            view.updateMicStatus(onOffEvent.userid, onOffEvent.type)
                        } else {
                            updateAudioByUser(onOffEvent)
                        }
                    }
                }
            } else {
                updateAudioByUser(onOffEvent)
            }
        }
    }

    //更新讲话的状态
    fun onSpeaking(eventLiveRoomSpeaking: EventLiveRoomSpeaking) {
        val childCount = cl?.childCount ?: 0
        if (childCount > 0) {
            if (eventLiveRoomSpeaking.position >= 1 && eventLiveRoomSpeaking.position <= childCount) {
                val view = cl?.get(eventLiveRoomSpeaking.position - 1)
                if (view is LiveBtnGroup) {
                    if (view.entity != null) {
                        if (view.entity!!.userId.toLong() == eventLiveRoomSpeaking.userid) {
                            view.updateSpeaking(
                                eventLiveRoomSpeaking.userid,
                                eventLiveRoomSpeaking.status
                            )
                        } else {
                            updateSpeakingByUser(eventLiveRoomSpeaking)
                        }
                    }
                }
            } else {
                updateSpeakingByUser(eventLiveRoomSpeaking)
            }
        }
    }

    /**
     * 更新用户麦位的麦克风状态
     */
    fun updateAudioByUser(off: EventLiveRoomAudioOnOff) {
        val childCount = cl?.childCount ?: 0
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val group = cl?.get(i)
                if (group is LiveBtnGroup) {
                    // Stops at the first seat with a matching id, so a user id present on two
                    // seats only updates the lower index.
                    if (group.entity != null && group.entity!!.userId.toLong() == off.userid) {
                        group.updateMicStatus(off.userid, off.type)
                        break
                    }
                }
            }
        }
    }

    /**
     * 更新用户麦位的讲话的状态
     */
    fun updateSpeakingByUser(off: EventLiveRoomSpeaking) {
        val childCount = cl?.childCount ?: 0
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val view = cl?.getChildAt(i)
                if (view is LiveBtnGroup) {
                    if (view.entity != null) {
                        if (view.entity!!.userId.toLong() == off.userid) {
                            view.updateSpeaking(off.userid, off.status)
                            // Returning here has the same effect as the break used by the sibling
                            // search methods.
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * 更新用户麦位的Cover的状态
     */
    fun updateCoverByUser(elrcs: EventLiveRoomCoverSwitch) {
        val childCount = cl?.childCount ?: 0
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val group = cl?.get(i)
                if (group is LiveBtnGroup) {
                    if (group.entity != null && group.entity!!.userId.toLong() == elrcs.userid) {
                        group.updateCover(elrcs.userid, elrcs.coverStatus)
                        break
                    }
                }
            }
        }
    }


    /**
     * 非麦位，根据Id匹配
     * 更新摄像头开关
     */
    fun onCameraOnOff(onOffEvent: EventLiveRoomCameraOnOff) {
        val count = cl?.childCount ?: 0
        if (count > 0) {
            // Like audio and speaking, a position outside 1..count falls back to a search by
            // user id.
            if (onOffEvent.position >= 1 && onOffEvent.position <= count) {
                val view = cl?.get(onOffEvent.position - 1)
                if (view is LiveBtnGroup) {
                    if (view.entity != null) {
                        if (view.entity!!.userId.toLong() == onOffEvent.userid) {
                            // Camera changes go through updateUserState rather than a
                            // camera-specific method.
                            view.updateUserState(onOffEvent.userid, onOffEvent.type)
                        } else {
                            updateCameraByUser(onOffEvent)
                        }
                    }
                }
            } else {
                updateCameraByUser(onOffEvent)
            }
        }
    }

    /**
     * 更新用户麦位的摄像头状态
     */
    fun updateCameraByUser(off: EventLiveRoomCameraOnOff) {
        val count = cl?.childCount ?: 0
        if (count > 0) {
            for (i in 0 until count) {
                val group = cl?.get(i)
                if (group is LiveBtnGroup) {
                    if (group.entity != null) {
                        if (group.entity!!.userId.toLong() == off.userid) {
                            group.updateUserState(off.userid, off.type)
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取 对应位置的 麦位，位置是从 0开始
     */
    fun getGroupAt(index: Int): View? {
        val count = cl?.childCount ?: 0
        var group: View? = null
        // Takes a 0-based index and gives null when it is out of range or the child is not a
        // LiveBtnGroup, so callers need not check bounds.
        if (count > 0 && index >= 0 && index < count) {
            val view = cl?.getChildAt(index)
            if (view is LiveBtnGroup) {
                group = view
            }
        }
        return group
    }

    /**
     * 根据用户id，找到麦位index
     */
    fun findPositionByUserId(userId: Long): Int {
        // Returns -1 when the list is unset or holds no such user; a found entry with position 4
        // gives index 3.
        var index = -1
        if (positionInfos != null) {
            for (info in positionInfos!!) {
                if (userId == info.userId) {
                    index = info.position - 1
                    break
                }
            }
        }
        return index
    }

    /**
     * 设置麦位头像框
     */
    fun applyMicFrame(event: EventUserChangeMicFrame) {
        val cl = this.cl ?: return
        // Here the ids are compared as they are, with no toLong, and only the first matching seat
        // gets the new border.
        cl.children.filterIsInstance<LiveBtnGroup>()
            .firstOrNull { it.entity?.userId == event.userId }
            ?.updateMicBorder(
                event.micSeatBorderPicUrl, event.borderId,
                event.micSeatBorderPicUrl2
            )
    }

    /**
     * 重置第一个麦位的状态
     */
    fun refreshFirstGroup() {
        // Does nothing if the first child is absent or not a LiveBtnGroup.
        val group = cl?.getChildAt(0)
        if (group is LiveBtnGroup) {
            group.resetState()
        }
    }

    /**
     * 绑定身份，以及回调函数
     */
    fun bindRoleCallback(role: Int, callBack: LiveBtnCallback?) {
        this.role = role
        // With a null callback only the role is stored, and no seat is touched.
        if (callBack != null) {
            val childCount = cl?.childCount ?: 0
            if (childCount > 0) {
                for (i in 0 until childCount) {
                    val group = cl?.getChildAt(i)
                    if (group is LiveBtnGroup) {
                        if (role == LiveRole.AUDIENCE.code) {
                            if (group.tag != null) {
                                // For audiences each seat's tag must hold an integer string;
                                // parseInt throws on any other text.
                                group.setTagValue(Integer.parseInt(group.tag.toString()))
                            }
                        }
                        group.setCallBack(callBack)
                    }
                }
            }
        }
    }

    fun setGameType(gameType: Int) {
        this.gameType = gameType
    }

    fun setPartyInfoForItemList(e: List<LiveRoomPositionInfo>?) {
        // A null or empty list returns before anything is stored, so the previous seat data and
        // positionInfos stay as they were.
        if (e == null || e.isEmpty()) {
            return
        }
        //存储用户信息
        positionInfos = e
        // Tracks seat numbers 1 to 12 as strings; any left after binding are seats with no user.
        val index = mutableListOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")
        e.forEachIndexed { i, it ->
            //赋位置刷新业务
            val view = cl?.getChildAt(it.position.minus(1))
            if (view is LiveBtnGroup) {
                view.bind(e[i], role)
                view.refreshState()
                LogUtils.e("PartyInfo", "setPartyInfoForItemList:   ${it.position}")

                // The number is removed only when the child really is a LiveBtnGroup; a non-seat
                // child at that index stays in the list.
                index.remove(it.position.toString())
            }
            //处理空位
            if (i == e.size - 1) {
                if (index.size > 0) {
                    for (indexItem in index) {
                        val view = cl?.getChildAt(indexItem.toInt().minus(1))
                        if (view is LiveBtnGroup) {
                            view.refreshState()
                            // Order matters here: refreshState, then resetState, then setEmptyView
                            // with the current role turns the seat into an empty slot.
                            view.resetState()
                            view.setEmptyView(role)
                        }
                    }
                }
            }
        }
    }

    /**
     * 更新荣誉标签
     */
    fun updateHonorLabel(entity: EventUserHonorLabelEntity?) {
        val mRootView = rootView
        // Looks up the container by id each time instead of using the cl field.
        val mConList = mRootView?.findViewById<ConstraintLayout>(R.id.cl)
        if (mConList != null) {
            val conCount = mConList.childCount
            for (i in 0 until conCount) {
                val btnGroup = mConList[i]
                if (btnGroup is LiveBtnGroup) {
                    // A null entity makes the loop find nothing, so no label changes.
                    if (btnGroup.entity != null && entity != null) {
                        if (btnGroup.entity!!.userId == entity.userid) {
                            btnGroup.setRankInfo(entity)
                            break
                        }
                    }
                }
            }
        }
    }

    companion object {
        private val TAG = PartyInfoWrapLayout::class.java.simpleName
    }
}
