/*
 * Wraps the moment feature's server calls for its screens: each public method posts one encrypted
 * JSON request through RxHttp and handles the result on the main thread. The four feed loaders
 * write their page into momentList and put an empty list there on error. Detail, comment, gift,
 * publish and delete calls report back through callbacks that the caller passes in. Comment paging
 * keeps two cut-off timestamps in fields, set on page 1 from the server-adjusted clock. Media
 * uploads share resourceList, which each upload call clears first, so one upload should finish
 * before the next starts.
 */
package com.jalmezo.moment

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.Disposable

import android.annotation.SuppressLint
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.entity.GiftSendResult
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.FileExtraUtils
import com.jalmezo.commonmodule.util.uploadfile.BitmapUtil
import com.jalmezo.commonmodule.util.uploadfile.ImageUploadTask
import com.jalmezo.moment.entity.MyGroupListEntity
import com.jalmezo.commonmodule.xdialog.entity.MomentDetailEntity
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity
import com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity
import com.jalmezo.moment.dialog.MomentSendGiftManager
import com.jalmezo.moment.entity.CommentInfoEntity
import com.jalmezo.moment.entity.PraisedTrampleResultEntity
import com.rxjava.rxlife.ScopeViewModel
import rxhttp.wrapper.param.RxHttp
import prefs.PreferenceUtil
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Holds state between calls: the two comment cut-offs, the recommend subscription and the list
 * that collects upload results.
 */
class MomentViewModel(application: Application) : ScopeViewModel(application) {
    val resultLiveData = MutableLiveData<Any>()

    /**
     * recommendList, momentFocusList, groupMomentList and userMomentList all write here, so an
     * observer cannot tell from the value which loader produced it. An empty list means either an
     * empty page or a failed request.
     */
    val momentList = MutableLiveData<List<MomentListEntity>>()

    val statusLiveData = MutableLiveData<Any>()

    /**
     * Filled by uploadPicFile and uploadVideoFile and passed to their success callbacks as the
     * same mutable instance, not a copy. A later upload call clears it, which also empties the
     * list an earlier callback received.
     */
    private val resourceList = mutableListOf<MomentResourceEntity>()

    /**
     * Only recommendList keeps its subscription, so a caller can dispose a pending recommend
     * request, including one still inside its 7000 ms refresh delay.
     */
    var recommendDisposable: Disposable? = null

    //动态详情评论列表是翻页查询
    var queryEndTime: Long = 0
    /**
     * Cut-off for sub-comment paging, handled the same way as queryEndTime but only by
     * loadSubCommentList.
     */
    private var subQueryEndTime: Long = 0
    /**
     * Page size for the comment lists only; the feed loaders send their own literal sizes of 8 or
     * 24.
     */
    val pageSize = 16

    //服务器时间(本地时间加上时间差)
    fun getServerTime() = System.currentTimeMillis() + PreferenceUtil.getLong("time_difference", 0L) * 1000

    //推荐动态
    fun recommendList(pageNo:Int, rankType:Int, languageNo: Int, countryNo: String, isRefresh: Boolean){
        // With isRefresh true, delaySubscription waits before subscribing, so the request goes out
        // about 7 s after the call; with false it goes out at once. This chain has no subscribeOn,
        // unlike the other loaders.
        recommendDisposable = RxHttp.postEncryptJson("/moment/recommendMomentList")
            .add("pageNo", pageNo)
            .add("pageSize", 8)
            .add("rankType", rankType)
            .add("languageNo", countryNo)
            .add("countryNo", if (languageNo == 0) null else languageNo)
            .toObservableResponseList(MomentListEntity::class.java)
            .delaySubscription(if (isRefresh) 7000L else 0L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Runs on the main thread because of observeOn, so setting value directly is
                // allowed here.
                momentList.value = it
            }, OnError {
                momentList.value = mutableListOf()
            })
    }

    //关注动态
    fun momentFocusList(pageNo:Int, rankType:Int = 0, curMomentId: String = "", queryDirection: Int = 2, isRefresh: Boolean = false) {
        // curMomentId and queryDirection are sent as given, with defaults of an empty id and
        // direction 2. pageNo is sent with them.
        RxHttp.postEncryptJson("/moment/momentFocusList")
            .add("pageNo", pageNo)
            .add("pageSize", 8)
            .add("rankType", rankType)
            .add("curMomentId", curMomentId)
            .add("queryDirection", queryDirection)
            .toObservableResponseList(MomentListEntity::class.java)
            .delaySubscription(if (isRefresh) 7000L else 0L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                //给第一条数据记录本次的查询方向
                it.apply {
                    // Only the first item carries the direction, so the observer can read it from
                    // the page itself. An empty page records nothing.
                    if(this.isNotEmpty()) this.first().setLocal_queryDirection(queryDirection)
                }
                momentList.value = it
            }, OnError {
                momentList.value = mutableListOf()
            })
    }

    //群组动态
    fun groupMomentList(pageNo:Int, rankType:Int, groupId: Long = 0,  curMomentId: String = "",  queryDirection: Int = 2, isRefresh: Boolean = false) {
        // The group id is sent under the key roomId and defaults to 0.
        RxHttp.postEncryptJson("/moment/groupMomentList")
            .add("pageNo", pageNo)
            .add("pageSize", 8)
            .add("rankType", rankType)
            .add("roomId", groupId)
            .add("curMomentId", curMomentId)
            .add("queryDirection", queryDirection)
            .toObservableResponseList(MomentListEntity::class.java)
            .delaySubscription(if (isRefresh) 7000L else 0L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                //给第一条数据记录本次的查询方向
                it.apply {
                    if(this.isNotEmpty()) this.first().setLocal_queryDirection(queryDirection)
                }
                momentList.value = it
            }, OnError {
                momentList.value = mutableListOf()
            })
    }

    //用户动态
    fun userMomentList(pageNo:Int, rankType:Int, toUserId: Long = 0,  curMomentId: String = "", queryDirection: Int = 2, isRefresh: Boolean = false) {
        // Asks for 24 items per page, three times the size used by the other feeds.
        RxHttp.postEncryptJson("/moment/userMomentList")
            .add("pageNo", pageNo)
            .add("pageSize", 24)
            .add("rankType", rankType)
            .add("toUserId", toUserId)
            .add("curMomentId", curMomentId)
            .add("queryDirection", queryDirection)
            .toObservableResponseList(MomentListEntity::class.java)
            .delaySubscription(if (isRefresh) 7000L else 0L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it.apply {
                    // Same marking as the other feeds: the direction goes on the first item, and
                    // only when the page is not empty.
                    if(this.isNotEmpty()) this.first().setLocal_queryDirection(queryDirection)
                }
                momentList.value = it
            }, OnError {
                momentList.value = mutableListOf()
            })
    }

    //动态详情 获取动态详情
    fun loadMomentDetail(momentId: String, onSuccessful: (MomentDetailEntity) -> Unit, onFailed: () -> Unit) {
        // Each request ends in exactly one callback: onSuccessful with the parsed detail, or
        // onFailed followed by the error's show().
        RxHttp.postEncryptJson("/moment/getMomentDetail")
            .add("momentId", momentId)
            .toObservableResponse(MomentDetailEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccessful(it)
            }, OnError {
                onFailed()
                it.show()
            })
    }

    //动态详情 获取评论详情
    fun loadCommentInfo(momentId: String, commentId: String, onSuccessful: (CommentInfoEntity) -> Unit, onFailed: () -> Unit){

        // Fetches a single comment by moment and comment id and uses the same callback pattern as
        // loadMomentDetail.
        RxHttp.postEncryptJson("/moment/comment/getCommentInfo")
            .add("momentId", momentId)
            .add("commentId", commentId)
            .toObservableResponse(CommentInfoEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccessful(it)
            }, OnError {
                onFailed()
                it.show()
            })

    }

    //动态详情 获取热门评论列表
    fun loadHotCommentList(momentId: String, pageNo: Int, onSuccessful: (List<CommentInfoEntity>) -> Unit, onFailed: () -> Unit){
        // Sends no cut-off timestamp, unlike loadCommentList, so pages are read from the server's
        // list as it is at each request.
        RxHttp.postEncryptJson("/moment/comment/hotCommentList")
            .add("momentId", momentId)
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .toObservableResponseList(CommentInfoEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccessful(it)
            }, OnError {
                it.show()
                onFailed()
            })

    }

    //动态详情 获取评论列表
    fun loadCommentList(momentId: String, pageNo: Int, onSuccessful: (List<CommentInfoEntity>) -> Unit, onFailed: () -> Unit){
        // Fixed from the server clock only on page 1. Later pages reuse it, so comments posted
        // while paging do not shift page boundaries. loadSubCommentList keeps its own cut-off,
        // so starting its page 1 does not move this one.
        queryEndTime = if(pageNo == 1) getServerTime() else queryEndTime
        // queryEndTimeStamp is in milliseconds, because getServerTime adds the stored difference
        // times 1000 to currentTimeMillis. For example, a stored difference of 30 moves the
        // cut-off 30000 ms ahead of the local clock.
        RxHttp.postEncryptJson("/moment/comment/newCommentList")
            .add("momentId", momentId)
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .add("queryEndTimeStamp", queryEndTime)
            .toObservableResponseList(CommentInfoEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccessful(it)
            }, OnError {
                it.show()
                onFailed()
            })

    }

    //动态详情 获取子评论列表
    fun loadSubCommentList(momentId: String, commentId: String, pageNo: Int, onSuccessful: (List<CommentInfoEntity>) -> Unit){
        // Page 1 resets the cut-off and later pages reuse it. If page 2 is requested before any
        // page 1 call, the cut-off is still 0.
        subQueryEndTime = if(pageNo == 1) getServerTime() else subQueryEndTime

        // Has no failure callback: on error only show() runs, so a caller waiting for the callback
        // to clear a loading state gets nothing.
        RxHttp.postEncryptJson("/moment/comment/newCommentListSub")
            .add("momentId", momentId)
            .add("commentId", commentId)
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .add("queryEndTimeStamp", subQueryEndTime)
            .toObservableResponseList(CommentInfoEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccessful(it)
            }, OnError {
                it.show()
            })

    }

    //动态详情 点赞踩
    fun praiseComment(momentId: String, commentId: String, type: Int, expId: String = "", request_id: String = "", onSuccessful: (PraisedTrampleResultEntity) -> Unit) {

        // The same endpoint serves both actions, chosen by type. Only success is reported back; a
        // failure just calls show() on the error.
        RxHttp.postEncryptJson("/moment/praise")
            .add("momentId", momentId)
            .add("commentId", commentId)
            .add("type", type)
            .add("expId", expId)
            .add("request_id", request_id)
            .toObservableResponse(PraisedTrampleResultEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccessful(it)
            }, OnError {
                it.show()
            })
    }

    //动态详情 发表评论回复
    fun replyToComment(
        momentId: String, commentId: String, replyCommentId: String,
        content: String, expId: String, request_id: String, onSuccessful: (String) -> Unit) {
        // Shares its endpoint with publishComment and commentWithMedia. This call is told apart by
        // also sending replyCommentId, and the callback receives the server's string response.
        RxHttp.postEncryptJson("/moment/comment/publishComment")
            .add("momentId", momentId)
            .add("commentId", commentId)
            .add("replyCommentId", replyCommentId)
            .add("content", content)
            .add("expId", expId)
            .add("request_id", request_id)
            .toObservableResponse(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccessful(it)
            }, OnError {
                it.show()
            })
    }

    //动态详情 发表评论
    fun publishComment(momentId: String, commentId: String,
                       content: String, expId: String, request_id: String, onSuccessful: (String) -> Unit) {
        // Same request as replyToComment minus replyCommentId.
        RxHttp.postEncryptJson("/moment/comment/publishComment")
            .add("momentId", momentId)
            .add("commentId", commentId)
            .add("content", content)
            .add("expId", expId)
            .add("request_id", request_id)
            .toObservableResponse(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccessful(it)
            }, OnError {
                it.show()
            })

    }

    fun addViewFocusMoment(momentId: String, type: Int){
        // The result is ignored. The empty error handler still matters, because an RxJava
        // subscription without one raises an unhandled error on failure.
        RxHttp.postEncryptJson("/moment/addViewFocusMoment")
            .add("momentId", momentId)
            .add("type", type)
            .toObservableResponse(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            }, OnError {

            })

    }

    //发布图文动态
    fun publishMoment(content: String, resources: MutableList<MomentResourceEntity>, relatedGroupId: Long,
                      onSuccessful: (String) -> Unit, onFailed: () -> Unit, compressSuc: Int = 0) {
        // All resources go as one field holding their fastjson serialization, so their property
        // names become the JSON keys. compressSuc is forwarded unchanged and defaults to 0.
        RxHttp.postEncryptJson("/moment/publishMoment")
            .add("content", if(TextUtils.isEmpty(content)) "" else content)
            .add("resources", JSON.toJSONString(resources))
            .add("relatedGroupId", relatedGroupId)
            .add("compressSuc", compressSuc)
            .toObservableResponse(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sId ->
                onSuccessful(sId)

            }, OnError {
                it.show()
                onFailed()
            })
    }


    //发表带图文和视频的评论
    fun commentWithMedia(momentId: String, content: String,  resources: MutableList<MomentResourceEntity>,
                      expId: String, request_id: String,
                      onSuccessful: (String) -> Unit, onFailed: () -> Unit) {
        // Sends no commentId, unlike the other publishComment calls, with media passed as a JSON
        // string the same way as in publishMoment.
        RxHttp.postEncryptJson("/moment/comment/publishComment")
            .add("momentId", momentId)
            .add("content", content)
            .add("resources", JSON.toJSONString(resources))
            .add("expId", expId)
            .add("request_id", request_id)
            .toObservableResponse(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccessful(it)
            }, OnError {
                onFailed()
                it.show()
            })
    }

    //对评论的删除
    fun deleteComment(momentId:String, commentId:String, onSuccessful:(String) -> Unit){
        // The callback runs only on success; on failure only show() is called.
        RxHttp.postEncryptJson("/moment/comment/delComment")
            .add("momentId", momentId)
            .add("commentId", commentId)
            .toObservableResponse(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccessful(it)
            }, OnError {
                it.show()
            })
    }

    //对动态的删除
    fun deleteMoment(momentId: String, onSuccessful: (String) -> Unit) {
        // Same pattern as deleteComment, keyed by momentId alone.
        RxHttp.postEncryptJson("/moment/deleteMoment")
            .add("momentId", momentId)
            .toObservableResponse(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccessful(it)
            }, OnError {
                it.show()
            })
    }

    //分享动态到群聊
    fun shareToGroup(momentId: String, roomId: Long, onSuccessful: (String) -> Unit) {
        // roomId is the target group; the success callback receives the server's string response.
        RxHttp.postEncryptJson("/moment/shareMomentToGroup")
            .add("momentId", momentId)
            .add("roomId", roomId)
            .toObservableResponse(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccessful(it)
            }, OnError {
                it.show()
            })
    }

    //给动态送礼物
    fun sendMomentGift(getterId: Long, momentId: String, request_id: String = "", scene: String = "", onSuccessful: (GiftSendResult?) -> Unit) {
        // The gift's id, count and energy cost come from the MomentSendGiftManager singleton, so
        // whatever gift it currently holds is the one sent.
        val momentSendGiftManager = MomentSendGiftManager.getInstance()
        // With no gift URL set, the method returns without a request and without calling
        // onSuccessful.
        if (TextUtils.isEmpty(momentSendGiftManager.getGiftUrl())) {
            return
        }
        val giftId: Long = momentSendGiftManager.getGiftId()
        val count: Int = momentSendGiftManager.getGiftCount()
        val energy_consume: Long = momentSendGiftManager.getEnergyConsume()
        // This chain has no subscribeOn. The moment is identified through sceneId, and souceType
        // is the fixed value 12.
        RxHttp.postEncryptJson("/gift/sendgift")
            .add("getterid", getterId)
            .add("giftid", giftId)
            .add("count", count)
            .add("energy_consume", energy_consume)
            .add("souceType", 12)
            .add("sceneId", momentId)//对动态使用sceneId带动态的momentId
            .add("request_id", request_id)
            .add("scene", scene)
            .toObservableResponse(GiftSendResult::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccessful(it)
            }, OnError {
                // Error code 10016 opens the recharge dialog with the app context and the value
                // 600 instead of calling show(); any other error calls show().
                if (it.errorCode == 10016) {
                    RechargeDialogHelper.showRechargeDialog(Utils.getApp(), 600, Utils.getApp().resources.getString(R.string.label_insufficient_balance_top_up))
                } else {
                    it.show()
                }
                // Called for every error, so a null result is how the caller learns the gift
                // failed.
                onSuccessful(null)
            })
    }

    //onFailed 发布失败的回调
    //异步上传图片,有一张上传失败就回调onFailed
    fun uploadPicFile(sourcePicList: List<MomentResourceEntity>, onSuccessful: (List<MomentResourceEntity>) -> Unit, onFailed: () -> Unit) {
        // Results from an earlier upload call are dropped here before new uploads start.
        resourceList.clear()
        sourcePicList.forEachIndexed { index, resEntity ->
            resEntity.resourceIndex = index
            // A missing local file skips the upload and calls onFailed for that picture, while
            // uploads for the other pictures keep going.
            if (File(resEntity.resourceLocalPath).exists()) {
                ImageUploadTask(18, 1, resEntity.resourceLocalPath, FileExtraUtils.getFileName(resEntity.resourceLocalPath), randomId())
                    .upLoadFile()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ res ->
                        val size: IntArray = BitmapUtil.getImageSize(res.localPath)
                        resEntity.run {
                            resourceUrl = res.url
                            width = size[0]
                            height = size[1]
                            resourceList.add(this)
                        }
                        // Success is signalled only when every picture has been added. Two of
                        // three done keeps waiting, and any failed or missing picture means the
                        // count never reaches the total. An empty source list calls neither
                        // callback.
                        if (resourceList.size == sourcePicList.size) {
                            onSuccessful(resourceList)

                        }
                    }, {
                        // Runs once for each failed upload, independently of the others.
                        onFailed()
                    })
            }else{
                onFailed()
            }
        }
    }
    /**
     * Builds a 32-character hex id from a random UUID with its hyphens removed, and passes it to
     * each upload task.
     */
    private fun randomId(): String {
        return UUID.randomUUID().toString().replace("-", "")
    }

    //发布的视频调用此方法
    @SuppressLint("CheckResult")
    fun uploadVideoFile(sourceMomentResource: MomentResourceEntity, onSuccessful: (List<MomentResourceEntity>) -> Unit, onFailed: () -> Unit) {
        // Clears the same shared list as uploadPicFile, so a video upload and a picture upload
        // must not overlap.
        resourceList.clear()
        ImageUploadTask(17, 1, sourceMomentResource.resourceLocalPath, FileExtraUtils.getFileName(sourceMomentResource.resourceLocalPath), randomId())
            .netVideoRequest()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                sourceMomentResource.run {
                    // Only the URL is replaced; the other fields of the passed entity stay as the
                    // caller set them.
                    resourceUrl = res.url//视频地址
                    // The resource type is set to 2 on the caller's entity before it is added.
                    resourceType = 2
                    resourceList.add(this)
                }
                // The callback gets a list holding only this one video entity.
                onSuccessful(resourceList)
            }, {
                onFailed()
            })
    }

    fun getMyGroupList(onSuccessful: (List<MyGroupListEntity>) -> Unit){
        // A failure is turned into an empty list, so the callback always runs, and an empty result
        // cannot be told apart from an error.
        RxHttp.postEncryptJson("/groupchat/user/getMyGroupRoom")
            .toObservableResponseList(MyGroupListEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccessful(it)
            },{
                onSuccessful(mutableListOf<MyGroupListEntity>())
            })
    }

    fun incVideoViewCount(momentId: String, videoUrl: String){
        // Reports a view of a given video with no callback; success and failure are both ignored.
        RxHttp.postEncryptJson("/moment/incVideoViewCount")
            .add("momentId", momentId)
            .add("videoUrl", videoUrl)
            .toObservableResponse(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            }, OnError {

            })
    }

    fun handlePinMoment(momentId: String, type: Int, onSuccessful: (String) -> Unit){

        // type is sent as given to the pin endpoint. Success goes to the callback, and a failure
        // only calls show().
        RxHttp.postEncryptJson("/moment/handlePinMoment")
            .add("momentId", momentId)
            .add("type", type)
            .toObservableResponse(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccessful(it)
            }, OnError {
                it.show()
            })

    }

    companion object
}
