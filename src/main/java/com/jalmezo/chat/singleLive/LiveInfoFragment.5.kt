package com.jalmezo.chat.singleLive

import io.reactivex.disposables.CompositeDisposable

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.FragmentLiveInfoBinding
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.singleLive.vm.LiveVM
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.bigwin.BigWinTypeEnum
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.db.entity.LiveMomentNotifyMessageEntity
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.entity.UserInfo
import com.jalmezo.commonmodule.entity.globalwin.GlobalGiftWallEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalVipRedPacketEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinAppleMasterEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinBigWinGlobalEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinBigWinStartEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinGetRankGiftEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinGiftEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinLucky28Entity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinLuckyBoxEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinLuckyNumEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinLuckyWheelEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinRaceGameEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinTopWheelEntity
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.dialog.NormalDialog
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.nim.R
import com.jalmezo.videochat.ChatMsgSender
import liveroom.ChatListener
import liveroom.LiveRoomCallback
import liveline.LiveLineDefaults
import navigation.UserProfileNavigator
import com.ixrirex.racegame.viewmodel.RaceGameListener

class LiveInfoFragment : BaseMvvmFragment<LiveInfoActivity>(),
    View.OnClickListener,
    LiveRoomCallback,
	RaceGameListener {

    private var binding: FragmentLiveInfoBinding? = null
    private lateinit var mLiveVM: LiveVM

    private var isPkMode: Boolean = false

    @Volatile
    private var isActive: Boolean = false

    private var inputText: String = ""

    private var role: Int = LiveRole.AUDIENCE.code

    private var pkLineList = ArrayList<Any>()
    private var videoChatHelper: ChatMsgSender = ChatMsgSender()
    private var channelListener: ChatListener? = null
    private var selectedIndex: Int = -1
    private var lastPosition: Int = -1
    private var adminRoleTag: Int = 0
    private var clickedType: Int = 0
    private var lineMode: Int = LiveLineDefaults.DEFAULT_MODE
    private val adapter = CompositeDisposable()

    private var bizCode: String? = null
    private var pkCount: Int = 0
    private var momentNotifyEntity: LiveMomentNotifyMessageEntity? = null

    private var roomBasicInfo: LiveRoomBasicInfo? = null

    private var cameraEnabled: Boolean = false
    private var discoverSource: Boolean = false

    private var isGiftBoardHidden = false

    companion object {
        /**
         * The bundle may be null. It is set as arguments before the fragment is attached, so it
         * survives recreation.
         */
        fun newInstance(bundle: Bundle?): LiveInfoFragment {
            val fragment = LiveInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    // Moves the global win banner down to the given top margin.
    private fun updateGlobalWinMargin(topMargin: Int) {
        // The banner root must sit in a ConstraintLayout for this cast. Assigning layoutParams
        // back applies the new margin.
        val params = binding?.globalWinLayoutRoot?.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, topMargin, 0, 0)
        binding?.globalWinLayoutRoot?.layoutParams = params
    }

    private fun updateViewLinePosition() {
        val array = intArrayOf(0, 0)
        binding?.viewLine?.getLocationOnScreen(array)
        val y = array[1]
        // pkCount keeps the last measured screen y even when it is not sent to the listener.
        pkCount = y
        // getLocationOnScreen reports 0 before the view is laid out, so the bounds are only pushed
        // once y is positive. The bottom sits 30dp below the top. For example, y = 800 at density
        // 3 gives bottom = 800 + 90 = 890.
        if (channelListener != null && y > 0) {
            channelListener?.setLineTop(pkCount)
            channelListener?.setLineBottom(pkCount + ScreenUtils.dp2px(30f))
        }
    }

    private fun onMessageItemClick(
        group: ViewGroup,
        view: View,
        entity: LiveMsgEntity,
        position: Int
    ) {
        // Each message type has its own action: 10 follows the sender, 22 sends the reminder gift,
        // 20/21 enter a room, and 29 opens a chat with the sender. Any other type does nothing.
        if (entity.type == 10) {
            mLiveVM.addFollow3(
                entity.userid,
                discoverSource,
                cameraEnabled,
                bizCode ?: ""
            )
        } else if (entity.type == 22) {
            sendRemindGift(entity)
            AnalyticsLog.reportGuideSendGiftClick()
        } else if (entity.type == 20 || entity.type == 21) {
            // While a CustomDialog is showing, the click is ignored, so clickedType is not
            // overwritten and enterRoom is not run twice.
            if (CustomDialog.instance.isShowing()) {
                return
            } else {
                clickedType = entity.type
                enterRoom()
            }
        } else if (entity.type == 29) {
            // Only the fields the chat screen is given here are copied from the message.
            val userInfo = UserInfo()
            userInfo.userId = entity.userid
            userInfo.name = entity.name
            userInfo.userPic = entity.userpic
            userInfo.dynamicResource = entity.dynamicResource
            openUserChat(userInfo)
        }
    }

    private fun onMomentNotifyClick(view: View) {
        // Moments open only when a notify message has been stored. The clicked view is not used.
        if (momentNotifyEntity != null) {
            UserProfileNavigator.openMoments()
        }
    }

    private fun onGlobalWinClick(view: View) {
        LogUtils.d("globalWinLayout Click")
        binding?.globalWinLayout?.data?.let { data ->
            if (data is GlobalWinBigWinStartEntity) {
                if (data.bigWinType == BigWinTypeEnum.BIG_WIN) {
                    showBigWinDialog()
                } else if (data.bigWinType == BigWinTypeEnum.TOP_WHEEL) {
                    delayedRefreshBottom()
                } else if (data.bigWinType == BigWinTypeEnum.APPLE_MASTER) {
                    refreshBottomFragment()
                }
                return
            }

            //非观众禁止点击
            if (role != LiveRole.AUDIENCE.code) {
                return
            }
            if (data is GlobalWinGiftEntity) {
                if (!data.isGo) {
                    return
                }
            }
            if (data is GlobalWinLuckyNumEntity) {
                if (!data.isGo) {
                    return
                }
            }
            if (data is GlobalWinLucky28Entity) {
                if (!data.isGo) {
                    return
                }
            }
            if (data is GlobalWinLuckyWheelEntity) {
                if (!data.isGo) {
                    return
                }
            }
            if (data is GlobalWinLuckyBoxEntity) {
                if (!data.isGo) {
                    return
                }
            }
            if (data is GlobalWinRaceGameEntity) {
                if (!data.isGo) {
                    return
                }
            }
            if (data is GlobalWinGetRankGiftEntity) {
                if (!data.isGo) {
                    return
                }
            }
            if (data is GlobalWinAppleMasterEntity) {
                if (!data.isGo) {
                    return
                }
            }
            if (data is GlobalWinTopWheelEntity) {
                if (!data.isGo) {
                    return
                }
            }
            if (data is GlobalGiftWallEntity) {
                return
            }
            if (data is GlobalWinBigWinGlobalEntity) {
                if (!data.isGo) {
                    return
                }
            }
            // Filled per banner type below. A type not listed keeps LiveListEntity's defaults.
            val data2 = LiveListEntity()


            if (data is GlobalWinGiftEntity) {
                data2.roomId = data.roomId
                data2.bizCode = data.bizCode
                data2.roomName = data.roomName
                data2.ownerId = data.ownerId
                data2.yxRoomId = data.yxRoomId
                data2.ownerPic = data.ownerPic
                data2.pullUrl = data.pullUrl
                // This overwrites the bizCode set a few lines up, so sourceBizCode is what later
                // decides whether this is the current room.
                data2.bizCode = data.sourceBizCode
                data2.roomType = data.type
                data2.bigWinLink = data.bigWinLink
                // Only the gift banner carries the effect, link, custom-info and game-type fields.
                // Nulls become empty values so the jump call gets non-null arguments.
                data2.giftSpecialEffectUrlFullScreenPag =
                    data.giftSpecialEffectUrlFullScreenPag ?: ""
                data2.chooseCustomInfo = data.chooseCustomInfo ?: arrayListOf()
				data2.gameType = data.gameType
			} else if (data is GlobalWinLuckyWheelEntity) {
				data2.roomId = data.roomId
				data2.bizCode = data.bizCode
				data2.roomName = data.roomName
				data2.ownerId = data.ownerId
				data2.ownerPic = data.ownerPic
				data2.yxRoomId = data.yxRoomId
				data2.pullUrl = data.pullUrl
				data2.bizCode = data.sourceBizCode
				data2.roomType = data.type
			} else if (data is GlobalWinLuckyBoxEntity) {
				data2.roomId = data.roomId
				data2.bizCode = data.bizCode
				data2.roomName = data.roomName
				data2.ownerId = data.ownerId
				data2.ownerPic = data.ownerPic
				data2.yxRoomId = data.yxRoomId
				data2.pullUrl = data.pullUrl
				data2.bizCode = data.sourceBizCode
				data2.roomType = data.type
			} else if (data is GlobalWinLuckyNumEntity) {
				data2.roomId = data.roomId
				data2.bizCode = data.bizCode
				data2.roomName = data.roomName
				data2.ownerId = data.ownerId
				data2.ownerPic = data.ownerPic
				data2.yxRoomId = data.yxRoomId
				data2.pullUrl = data.pullUrl
				data2.bizCode = data.sourceBizCode
				data2.roomType = data.type
			} else if (data is GlobalWinLucky28Entity) {
				data2.roomId = data.roomId
				data2.bizCode = data.bizCode
				data2.roomName = data.roomName
				data2.ownerId = data.ownerId
				data2.ownerPic = data.ownerPic
				data2.yxRoomId = data.yxRoomId
				data2.pullUrl = data.pullUrl
				data2.bizCode = data.sourceBizCode
				data2.roomType = data.type
			} else if (data is GlobalWinRaceGameEntity) {
				data2.roomId = data.roomId
				data2.bizCode = data.bizCode
				data2.roomName = data.roomName
				data2.ownerId = data.ownerId
				data2.ownerPic = data.ownerPic
				data2.yxRoomId = data.yxRoomId
				data2.pullUrl = data.pullUrl
				data2.bizCode = data.sourceBizCode
				data2.roomType = data.type
			} else if (data is GlobalWinGetRankGiftEntity) {
				data2.roomId = data.roomId
				data2.bizCode = data.bizCode
				data2.roomName = data.roomName
				data2.ownerId = data.ownerId
				data2.ownerPic = data.ownerPic
				data2.yxRoomId = data.yxRoomId
				data2.pullUrl = data.pullUrl
				data2.bizCode = data.sourceBizCode
				data2.roomType = data.type
			} else if (data is GlobalWinBigWinGlobalEntity) {
				data2.roomId = data.roomId
				data2.roomName = data.roomName
				data2.ownerId = data.ownerId
				data2.ownerPic = data.ownerPic
				data2.pullUrl = data.pullUrl
				data2.yxRoomId = data.yxRoomId
				data2.bizCode = data.sourceBizCode
				data2.roomType = data.type
			} else if (data is GlobalWinAppleMasterEntity) {
				data2.roomId = data.roomId
				data2.roomName = data.roomName
				data2.ownerId = data.ownerId
				data2.ownerPic = data.ownerPic
				data2.pullUrl = data.pullUrl
				data2.yxRoomId = data.yxRoomId
				data2.bizCode = data.sourceBizCode
				data2.roomType = data.type
			} else if (data is GlobalWinTopWheelEntity) {
				data2.roomId = data.roomId
				data2.roomName = data.roomName
				data2.ownerId = data.ownerId
				data2.ownerPic = data.ownerPic
				data2.pullUrl = data.pullUrl
				data2.yxRoomId = data.yxRoomId
				data2.bizCode = data.sourceBizCode
				data2.roomType = data.type
			} else if (data is GlobalVipRedPacketEntity) {
				data2.roomId = data.roomId
				data2.roomName = data.roomName
				data2.ownerId = data.ownerId
				data2.ownerPic = data.ownerPic
				data2.pullUrl = data.pullUrl
				data2.yxRoomId = data.yxRoomId
				data2.bizCode = data.sourceBizCode
				data2.roomType = data.type
			}

			copyStreamInfo(data2, data)

			// Compares against sourceBizCode, because that assignment comes after the bizCode one
			// in every branch and is the value kept. A match means the banner points at the room
			// already open, so no jump dialog is shown. Only a GlobalWinGiftEntity can then
			// trigger a local action, and the handler returns either way.
			if (data2.bizCode == bizCode) {
                if (data is GlobalWinGiftEntity) {
                    if (data.bigWinType == BigWinTypeEnum.BIG_WIN && !TextUtils.isEmpty(data.bigWinLink)) {
                        showBigWinDialog()
                    }
                }
                if (data is GlobalWinGiftEntity) {
                    if (data.bigWinType == BigWinTypeEnum.TOP_WHEEL) {
                        delayedRefreshBottom()
                    }
                }
                if (data is GlobalWinGiftEntity) {
                    if (data.bigWinType == BigWinTypeEnum.APPLE_MASTER) {
                        refreshBottomFragment()
                    }
                }
                return
            }

            // Default prompt, used for GlobalWinGiftEntity and any type not matched below.
            val bigWinLabel = Utils.getApp().resources.getString(R.string.dialog_msg_enter_rank_room)

            var enterMsg = bigWinLabel

            if (data is GlobalWinBigWinGlobalEntity) {
                if (data.bigWinType == BigWinTypeEnum.BIG_WIN_NEW) {
                    enterMsg = getString(R.string.label_big_win_new_enter_room)
                } else {
                    enterMsg = getString(R.string.label_big_win_enter_room)
                }
            } else if (data is GlobalWinLuckyWheelEntity
                || data is GlobalWinLuckyNumEntity
                || data is GlobalWinLucky28Entity
                || data is GlobalWinRaceGameEntity
                || data is GlobalWinLuckyBoxEntity
                || data is GlobalWinAppleMasterEntity
                || data is GlobalWinTopWheelEntity
            ) {
                enterMsg = Utils.getApp().resources.getString(R.string.global_game_msg_enter_rank_room)
            } else if (data is GlobalVipRedPacketEntity) {
                enterMsg = Utils.getApp().resources.getString(R.string.red_packet_enter_room_tip)
            }

            // Asks before leaving the current room. The listener keeps its own reference to data2,
            // so confirming later still uses this banner's room.
            NormalDialog.Builder()
                .setMessage(enterMsg)
                .setNegviateMsg(Utils.getApp().resources.getString(R.string.cancel))
                .setPositiveMsg(Utils.getApp().resources.getString(R.string.confirm))
                .build()
                .setDialogActionListener(LiveInfoDialogActionListener(this, data2))
                .show(childFragmentManager)
        }
    }

}

private class LiveInfoDialogActionListener(
	val fragment: LiveInfoFragment,
	val liveInfo: LiveListEntity
) : DialogActionListener {
	override fun onPositiveBtnClick() {
		// The current time is passed as the jump timestamp. Null room fields are replaced by empty
		// strings.
		PageJumpManager.jumpToLive(
			liveInfo.roomId,
			liveInfo.yxRoomId ?: "",
			liveInfo.bizCode,
			liveInfo.ownerId,
			System.currentTimeMillis(),
			liveInfo.roomName ?: "",
			"",
			liveInfo.roomType,
			"",
			liveInfo.giftSpecialEffectUrlFullScreenPag ?: "",
			false,
			liveInfo.bigWinLink ?: "",
			chooseCustomInfo = liveInfo.chooseCustomInfo ?: arrayListOf(),
			gameType = liveInfo.gameType
		)
	}

	/**
	 * Cancel takes no action, and the user stays in the current room.
	 */
	override fun onNegviateBtnClick() {
	}

}
