/*
 * Turns chat-room IM messages into typed EventBus events for the live room. The IMMessage overload
 * reads the encrypted "myvalue" field from the attachment, decrypts it, parses a NIMBody, stamps
 * isSingle=false into its param JSON and hands it to the NIMBody overload. That overload drops
 * repeated msgIds, acts only on type 6, forwards every such message to
 * NIMDispatcher.dispatchLiveRoomMsg and then maps the code to one event class posted on the
 * default EventBus. Code 617 is the only one posted after a delay.
 */
package com.jalmezo.nim.chatroom

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.solvotix.fxloglib.core.FxLog
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.jalmezo.commonmodule.crypto.CryptoHelper
import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.eventbus.EventLiveRoomAudioOnOff
import com.jalmezo.commonmodule.eventbus.EventLiveRoomCameraOnOff
import com.jalmezo.commonmodule.eventbus.EventLiveRoomCoverSwitch
import com.jalmezo.commonmodule.eventbus.EventLiveRoomEnter
import com.jalmezo.commonmodule.eventbus.EventLiveRoomLeave
import com.jalmezo.commonmodule.eventbus.EventLiveRoomLucky28
import com.jalmezo.commonmodule.eventbus.EventLiveRoomMic
import com.jalmezo.commonmodule.eventbus.EventLiveRoomMute
import com.jalmezo.commonmodule.eventbus.EventLiveRoomPKIntegralChange
import com.jalmezo.commonmodule.eventbus.EventLiveRoomPKStartEnd
import com.jalmezo.commonmodule.eventbus.EventLiveRoomPkReslut
import com.jalmezo.commonmodule.eventbus.EventLiveRoomPkTime
import com.jalmezo.commonmodule.eventbus.EventLiveRoomSpeaking
import com.jalmezo.commonmodule.eventbus.EventLiveRoomStartEnd
import com.jalmezo.database.entity.ChatMsgGiftEntity
import com.jalmezo.database.entity.ChatNimLuckyEntity
import com.jalmezo.nim.NIMBody
import com.jalmezo.nim.NIMDispatcher
import com.jalmezo.nim.dispatcher.DispatcherUtils

import io.reactivex.Completable

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

import org.json.JSONObject

import rxhttp.wrapper.utils.GsonUtil

/**
 * 聊天室内的 消息服务
 */
object NIMChatRoomDispatcher {

        var uuidList: MutableList<String> = ArrayList()
        var KEY = "NIM_CHATROOM_UUIDS"
        /**
         * Log tag used with FxLog when decryption or parsing fails and when codes 600 and 602
         * arrive.
         */
        var TAG = "NIMChatRoomDispatcher"

        /**
         * Any exception from JSON parsing, decryption or the NIMBody overload is caught here,
         * logged and swallowed, so a bad message is dropped without reaching the caller.
         */
        fun dispatchMsg(imMessage: IMMessage) {
            try {
                val data = JSONObject(imMessage.attachStr)
                val myvalue = data.optString("myvalue")
                val result = CryptoHelper.decrypt(myvalue)
                val body = GsonUtil.getObject(result, NIMBody::class.java)
                // A body that parses to null is dropped silently without logging.
                if (body == null) return
                // body.param must hold a JSON object string, or this throws into the catch below;
                // isSingle is forced to false before the body goes on, so handlers that read param
                // see it set.
                val param = JSONObject(body.param)
                param.put("isSingle",false)
                body.param = param.toString()
                dispatchMsg(body)
            } catch (e: Exception) {
                FxLog.logE(TAG, "解密失败", e.toString())
                LogUtils.d(e)
            }


        }

        /**
         * Also callable directly with an already decoded body; in that case isSingle is not added
         * here.
         */
        fun dispatchMsg(nimBody: NIMBody) {
            // A msgId that DispatcherUtils reports as a repeat stops here, before any logging of
            // the payload or dispatch.
            if (DispatcherUtils.getInstance().isRepeat(nimBody.msgId)) {
                LogUtils.d("消息重复了 " + nimBody.msgId)
                return
            }
            nimBody.run {
                val type = nimBody.type
                val code = nimBody.code
                val data = nimBody.param
                LogUtils.d("收到IM消息 ， 状态码: $code  类型 ： $type")
                LogUtils.json(data)
                // Types other than 6 are logged and then ignored.
                when (type) {
                    6 -> {
                        // Every type-6 message reaches NIMDispatcher first, whatever its code; the
                        // chain below only adds the EventBus post, and a code with no branch posts
                        // nothing.
                        NIMDispatcher.dispatchLiveRoomMsg(code, data)
                        if (code == 600) {
                            FxLog.logE(TAG, "recv 600 开启/结束直播", data)
                            val eventBean = GsonUtils.fromJson(data, EventLiveRoomStartEnd::class.java)
                            EventBus.getDefault().post(eventBean)
                        } else if (code == 601) {
                            val eventBean = GsonUtils.fromJson(data, EventLiveRoomMute::class.java)
                            EventBus.getDefault().post(eventBean)
                        }else if (code == 602) {
                            FxLog.logE(TAG, "recv 602,上/下麦", data)
                            val eventBean = GsonUtils.fromJson(data, EventLiveRoomMic::class.java)
                            EventBus.getDefault().post(eventBean)
                        }else if (code == 606) {
                            val eventBean = GsonUtils.fromJson(data, EventLiveRoomEnter::class.java)
                            EventBus.getDefault().post(eventBean)
                        }else if (code == 607) {
                            val eventBean = GsonUtils.fromJson(data, EventLiveRoomLeave::class.java)
                            EventBus.getDefault().post(eventBean)
                        }else if (code == 608) {
                            val eventBean = GsonUtils.fromJson(data, EventLiveRoomAudioOnOff::class.java)
                            EventBus.getDefault().post(eventBean)
                        }else if (code == 611) {
                            val eventBean = GsonUtils.fromJson(data, EventLiveRoomCameraOnOff::class.java)
                            EventBus.getDefault().post(eventBean)
                        }else if (code == 613) {
                            val eventBean = GsonUtils.fromJson(data, LiveMsgEntity::class.java)
                            EventBus.getDefault().post(eventBean)
                        }else if (code == 614) {
                            // The gift body is posted as ChatMsgGiftEntity.Body itself, with no
                            // wrapping event class.
                            val giftBody = GsonUtils.fromJson(data, ChatMsgGiftEntity.Body::class.java)
                            LogUtils.d("code614 $data")
                            EventBus.getDefault().post(giftBody)
                        }else if (code == 615) {
                            val nimLuckyEntity = GsonUtils.fromJson(data, ChatNimLuckyEntity::class.java)
                            // Codes 615 and 620 parse into the same ChatNimLuckyEntity class, so
                            // code is written back onto it to let subscribers tell the two apart.
                            nimLuckyEntity.code = 615
                            EventBus.getDefault().post(nimLuckyEntity)
                        }else if (code == 620) {
                            val nimLuckyEntity = GsonUtils.fromJson(data, ChatNimLuckyEntity::class.java)
                            nimLuckyEntity.code = 620
                            EventBus.getDefault().post(nimLuckyEntity)
                        }else if (code == 617) {
                            // The payload is parsed and posted only after 5000 ms; RxJava's delay
                            // without a scheduler runs on the computation scheduler, so this post
                            // comes from that thread, not the caller's. The Disposable is not
                            // kept, so the delayed post cannot be cancelled from here.
                            Completable.complete().delay(5000L, TimeUnit.MILLISECONDS)
                                .subscribe {
                                    val nimLuckyEntity = GsonUtils.fromJson(data, EventLiveRoomLucky28::class.java)
                                    EventBus.getDefault().post(nimLuckyEntity)
                                }
                        }else if (code == 618) {
                            val nimLuckyEntity = GsonUtils.fromJson(data, EventLiveRoomSpeaking::class.java)
                            EventBus.getDefault().post(nimLuckyEntity)
                        }else if (code == 621) {
                            val nimLuckyEntity = GsonUtils.fromJson(data, EventLiveRoomPKStartEnd::class.java)
                            EventBus.getDefault().post(nimLuckyEntity)
                        }else if (code == 622) {
                            val nimLuckyEntity = GsonUtils.fromJson(data, EventLiveRoomPKIntegralChange::class.java)
                            EventBus.getDefault().post(nimLuckyEntity)
                        }else if (code == 623) {
                            val nimLuckyEntity = GsonUtils.fromJson(data, EventLiveRoomPkTime::class.java)
                            EventBus.getDefault().post(nimLuckyEntity)
                        }else if (code == 624) {
                            val nimLuckyEntity = GsonUtils.fromJson(data, EventLiveRoomPkReslut::class.java)
                            EventBus.getDefault().post(nimLuckyEntity)
                        }else if (code == 626) {
                            // Code 626 posts EventLiveRoomCoverSwitch; like the others, parsing
                            // uses GsonUtils on the raw param string, which still carries the
                            // isSingle field when it came through the IMMessage overload.
                            val elrcs = GsonUtils.fromJson(data, EventLiveRoomCoverSwitch::class.java)
                            EventBus.getDefault().post(elrcs)
                        }
                    }
                }
            }
        }
}
