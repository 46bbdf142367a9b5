/*
 * Receives the VideoController call callbacks for one side of a fast-match video chat and turns
 * them into server reports and UI callbacks. Before the callbacks fire, the owner must set
 * videoController, avInfo, chatResult and the lateinit lambdas. The first frame sends the ready
 * report, an optional face-check SEI and a delayed heartbeat. Network quality is reported with
 * throttling, and ON_DESTROY closes the controller and releases the engine.
 */
package com.jalmezo.chat.fastmatch.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.commonmodule.entity.FaceInfoEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.ZegoSEIEntity
import com.jalmezo.commonmodule.eventbus.EventAvInfo
import com.jalmezo.commonmodule.util.CommonTools
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.videochat.entity.VideoChatResult
import com.jalmezo.videochat.zegobase.ZegoEngine
import com.rxjava.rxlife.ScopeViewModel
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality
import match.VideoChatCallback
import match.VideoController
import com.caltaro.renderer.handler.ByteDanceHandler
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import java.util.concurrent.TimeUnit

class FastVideoViewModel(application: Application) : ScopeViewModel(application), VideoChatCallback, LifecycleObserver {
    override fun onFirstFrame() {
       // readyCallback runs on every first-frame call, even when avInfo is null.
       readyCallback?.invoke()
        if(avInfo!=null){
            var sid=(avInfo?.sid)!!
            Log.e(CommonTools.FAST_MATCH_FLOW_LOG,"速配视频聊 发起方sdk准备后，收到第一帧回调-男")
            // The ready report sends avInfo's sid, retries twice on error and is not tied to the
            // view model's lifetime.
            RxHttp.postEncryptJson("/videoChatCom/reqVideoCallReadyOver")
                .add("sid",sid)
                .asResponse(String::class.java)
                .retry(2)
                .doOnNext { LogUtils.d(it) }
                .doOnError { it.printStackTrace() }
                .subscribe()
            // The face check runs only when chatResult carries a video check response whose
            // face-detection value is 1.
            val isFaceCheck= chatResult!=null&&chatResult!!.httpCheckIsVideoResponse!=null&&chatResult!!.httpCheckIsVideoResponse.getIsNeedFaceDect()==1
            if(isFaceCheck){
                val seiEntity= ZegoSEIEntity()
                val faceInfoEntity= FaceInfoEntity()
                faceInfoEntity.setHaveFace(ByteDanceHandler.getInstance().faceCount>0)
                faceInfoEntity.setUserId(User.get().getMe().getUserId())
                seiEntity.code=10000
                seiEntity.data=(GsonUtils.toJson(faceInfoEntity))
                // The SEI goes out as UTF-8 JSON bytes only when a controller is set; the face
                // result is reported to the server either way, as 1 when a face is counted and 0
                // otherwise.
                videoController?.run {
                    val sei = GsonUtils.toJson(seiEntity)
                    ZegoEngine.getInstance()
                        .sendSEI(sei.toByteArray(Charsets.UTF_8))
                }
                HttpCommonWrapper.updateFaceCheck(avInfo?.sid!!,if(ByteDanceHandler.getInstance().faceCount>0) 1 else 0)
            }
        }
        // Throws UninitializedPropertyAccessException if the lambda was never assigned. The
        // heartbeat after it waits 8000 ms, retries three times, uses chatResult's sid and is
        // disposed together with the view model.
        mOnFirstRemoteVideoDecoded.invoke()
        //收到第一帧回调就发心跳包
       RxHttp.postEncryptJson("/videoChatCom/getVChatHeartInfo")
            .add("sid",chatResult?.sendVideoChatResponse?.sid)
            .asResponse(String::class.java)
            .delaySubscription(8000,TimeUnit.MILLISECONDS)
            .retry(3)
            .life(this)
           .subscribe({ LogUtils.d(it) }, { it.printStackTrace() })




    }
     /**
      * Must be assigned before the first remote frame arrives.
      */
     lateinit var mOnFirstRemoteVideoDecoded:()->Unit
      /**
       * Must be assigned before the first weak-network callback.
       */
      lateinit var weakNetworkLisenter:(Boolean,Int)->Unit
    override fun onWeakNetwork(weakLeve:Boolean,direction:Int) {
        weakNetworkLisenter.invoke(weakLeve,direction)
    }

    /**
     * Time of the last sent report; a skipped report leaves it unchanged.
     */
    var lastQualityTime=0L
    /**
     * Starts at -1, so the first report is not skipped unless the quality itself is -1.
     */
    var lastQuality=-1
    override fun onNetworkQuality(quality: Int) {
        avInfo?.run {
               //网络质量不变时，15秒内不重复上报
               val inteval=System.currentTimeMillis()-lastQualityTime
               // Example: quality 3 at 0 s is sent, 3 again at 10 s is skipped, 3 at 16 s is sent,
               // and a different quality is sent at once.
               if(lastQuality==quality&&inteval<15*1000){
                   LogUtils.d("lastQuality=${lastQuality}"+" inteval=${inteval}")
                   return
               }else{
                   lastQuality=quality
               }
              lastQualityTime=System.currentTimeMillis()
            // The report names the other party: toId when this user is fromId, otherwise fromId.
            HttpCommonWrapper.updateNetworkQuality(if(fromId==User.get().userId) toId else fromId,quality)
        }
    }

    override fun onPublishQuality(quality: ZegoPublishStreamQuality) {
        LogUtils.d(quality)
    }

    override fun onRemoteStreamAdded(streamId: Long,remoteDelay:Int) {
        LogUtils.d(streamId)
    }

    override fun onStreamRemoved(streamId: Long,remoteDelay:Int) {

        LogUtils.d(streamId)
    }

    override fun onLeaveChannel() {
        ZegoEngine.getInstance().leaveRoom()
    }

    override fun onStreamStopped() {
        ZegoEngine.getInstance().stopPreview()
    }

    override fun onSeiReceived(uid: String?, data: ByteArray) {

        onPlayerRecvSEILisenter.invoke(uid,data)

    }

    /**
     * Must be assigned before the first SEI arrives.
     */
    lateinit var onPlayerRecvSEILisenter:(String?,ByteArray)->Unit

    var chatResult: VideoChatResult? = null
    var readyCallback :(()->Unit)? =null
    var avInfo: EventAvInfo? = null

    /**
     * Runs only if this object is added as an observer to a lifecycle. After closing, the
     * controller's listener is replaced with an empty lambda.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG,"速配视频聊 关闭onDestrory-男")
        videoController?.close()
        ZegoEngine.getInstance().release()
        videoController?.setListener { }
    }

    /**
     * When it is null, both the SEI send in onFirstFrame and the close in onDestroy are skipped.
     */
    var videoController: VideoController? = null

}
