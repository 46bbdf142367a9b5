/*
 * Drives the host side of mic-link applications. loadApplicants fetches a page of applicants into
 * LiveData that the UI observes, and acceptLineApply approves one applicant and reports the
 * outcome through a callback. Both requests run on the IO scheduler, deliver on the main thread
 * and are bound to this ViewModel's scope through life.
 */
package com.jalmezo.chat.singleLive.vm

import com.rxjava.rxlife.life

import io.reactivex.schedulers.Schedulers

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.chat.entity.LiveLineApplyListEntity
import com.jalmezo.commonmodule.rxhttp.OnError
import com.rxjava.rxlife.ScopeViewModel
import rxhttp.wrapper.param.RxHttp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
class LiveApplyLineVM(application: Application) :
    ScopeViewModel(application) {

    //申请上麦的人
    val applicants: MutableLiveData<LiveLineApplyListEntity> = MutableLiveData()
    //申请上麦的人数
    val applicantCount = MutableLiveData<Int>(0)
    val applyLineResult = MutableLiveData<Any>()

    /**
     * 同意上麦申请
     * */
    fun acceptLineApply(receiveCode: Int, toUserId: Long?, onResult: (Boolean) -> Unit) {
        LogUtils.v("zkkkk", " 观众上麦 agreeApply")
        // The callback is the only way the result is reported: true on a successful response, and
        // false on any error, after which error.show() is called.
        RxHttp.postEncryptJson("/live/line/acceptApplyLine")
            .add("toUserId", toUserId)
            .add("receiveCode", receiveCode)
            .toObservableResponse(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .life(this, true)
            .subscribe({
                onResult(true)
            }, OnError { error ->
                onResult(false)
                error.show()
            })
    }

    /**
     * 拉取连麦申请人列表
     * */
    fun loadApplicants(pageNo: Int, bizCode: String?): Disposable {
        // The page size is fixed at 20, and the returned Disposable lets the caller cancel a page
        // load that is still running.
        return RxHttp.postEncryptJson("/live/line/getApplyLineList")
                .add("pageNo", pageNo)
                .add("pageSize", 20)
                .add("bizCode", bizCode)
                .toObservableResponse(LiveLineApplyListEntity::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .life(this, true)
                .subscribe({
                    // Both LiveData are set from the same response, so observers of either one see
                    // the same page.
                    applicants.setValue(it)
                    applicantCount.setValue(it.count)
                }, OnError {
                    // On failure both are reset to an empty entity and 0 instead of keeping the
                    // previous page, so the UI shows no applicants rather than stale ones.
                    applicants.setValue(LiveLineApplyListEntity())
                    applicantCount.setValue(0)
                })
    }
}
