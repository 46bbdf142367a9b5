/*
 * Fetches the user's task data from server endpoints through RxHttp and hands the results to the
 * UI, either through LiveData or through caller lambdas. Each request runs on the io scheduler,
 * delivers on the main thread, and keeps its Disposable in a field so that clear() can cancel it.
 * Task info, the task list, sign-in info and the reward flag are posted to MutableLiveData, and
 * their errors post null or an empty list. The reward list, reward claim, invite flag and tik flag
 * go to callbacks instead, and their errors call ErrorInfo.show().
 */
package com.jalmezo.chat.task.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jalmezo.commonmodule.entity.HaseTaskRewardEntity
import com.jalmezo.commonmodule.entity.SignInfoEntity
import com.jalmezo.commonmodule.entity.TaskInfoEntity
import com.jalmezo.commonmodule.entity.TaskListInfoEntity
import com.jalmezo.commonmodule.entity.TaskRewardEntity
import com.jalmezo.commonmodule.entity.UserInviteTaskEntity
import com.jalmezo.commonmodule.entity.UserRewardListEntity
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError

import io.reactivex.schedulers.Schedulers
import rxhttp.wrapper.param.RxHttp

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.Disposable
class TaskViewModel : ViewModel() {
    /**
     * There is one handle per request kind. Starting the same kind of request again overwrites its
     * handle, so clear() disposes only the latest request of each kind.
     */
    private var taskInfoDisposable: Disposable? = null
    private var taskListDisposable: Disposable? = null
    private var rewardListDisposable: Disposable? = null
    private var receiveRewardDisposable: Disposable? = null
    private var signInfoDisposable: Disposable? = null
    private var extraDisposable: Disposable? = null
    private var hasTaskRewardDisposable: Disposable? = null
    private var inviteTaskDisposable: Disposable? = null

    /**
     * These are read through the public getters below, which return these same mutable instances.
     */
    private val taskInfoLiveData = MutableLiveData<TaskInfoEntity?>()
    private val taskListLiveData = MutableLiveData<List<TaskListInfoEntity?>?>()
    private val signInfoLiveData = MutableLiveData<SignInfoEntity?>()
    private val hasTaskRewardLiveData = MutableLiveData<HaseTaskRewardEntity?>()

    fun loadTaskInfo() {
        // The result is observed on the main thread, which LiveData's value setter requires.
        taskInfoDisposable = RxHttp.postEncryptJson("/task/getUserTaskInfo")
            .toObservableResponse(TaskInfoEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ setTaskInfo(it) }, OnError { info ->
                onTaskInfoError(info)
            })
    }

    fun loadTaskList() {
        // This shares taskListDisposable and taskListLiveData with getFemaleTaskList. Whichever of
        // the two responses arrives last decides what observers see.
        taskListDisposable = RxHttp.postEncryptJson("/task/getUserTaskList")
            .toObservableResponseList(TaskListInfoEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ setTaskList(it) }, OnError { info -> onTaskListError(info) })
    }

    /**
     * 女性任务
     */
    fun getFemaleTaskList() {
        // The female list has the same effect as loadTaskList: success replaces the list, and
        // failure posts an empty list.
        taskListDisposable =  RxHttp.postEncryptJson("/task/getWomanUserTaskList")
            .toObservableResponseList(TaskListInfoEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onFemaleTaskList(it) }, OnError { onFemaleTaskListError(it) })
    }

    fun getHasTaskReward() {
        // On success the entity is written straight to the LiveData, with no helper in between.
        hasTaskRewardDisposable = RxHttp.postEncryptJson("/task/hasTaskReward")
            .toObservableResponse(HaseTaskRewardEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ getHasTaskRewardLiveData().value = it }, OnError { info ->
                onHasTaskRewardError(info)
            })

    }

    private fun setTaskInfo(entity: TaskInfoEntity?) {
        getTaskInfoLiveData().value = entity
    }

    private fun setTaskList(list: List<TaskListInfoEntity?>?) {
        getTaskListLiveData().value = list
    }

    private fun onTaskInfoError(info: ErrorInfo) {
        // Task info failure posts null, so observers must treat null as "no data".
        getTaskInfoLiveData().value = null
    }

    private fun onTaskListError(info: ErrorInfo) {
        // Task list failure posts an empty list rather than null, so observers see "no tasks"
        // instead of a missing value.
        getTaskListLiveData().value = ArrayList()
    }

    private fun onFemaleTaskList(list: List<TaskListInfoEntity?>) {
        getTaskListLiveData().value = list
    }

    private fun onFemaleTaskListError(info: ErrorInfo) {
        getTaskListLiveData().value = ArrayList()
    }

    private fun onHasTaskRewardError(info: ErrorInfo) {
        getHasTaskRewardLiveData().value = null
    }


    /**
     * The result goes only to the caller's lambda. Nothing here stores it.
     */
    fun getUserRewardList(onSuccessful: (List<UserRewardListEntity>) -> Unit) {
        rewardListDisposable = RxHttp.postEncryptJson("/task/getUserRewardList")
            .toObservableResponseList(UserRewardListEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A null list skips the callback, and because no error path runs either, the
                // caller gets no signal at all.
                if (it != null) {
                    onSuccessful(it)
                }
            }, OnError { info: ErrorInfo -> info.show() })
    }

    /**
     * rewardId is sent as the "rewardId" parameter of the request. A failure calls info.show() and
     * does not invoke the lambda.
     */
    fun receiveReward(rewardId: Long, onSuccessful: (TaskRewardEntity) -> Unit) {
        receiveRewardDisposable = RxHttp.postEncryptJson("/task/receiveReward")
            .add("rewardId", rewardId)
            .toObservableResponse(TaskRewardEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccessful(it) }, OnError { info -> info.show() })
    }


    fun getUserSingInfo() {
        // This has the same LiveData pattern as loadTaskInfo: success sets the entity, and an
        // error sets null.
        signInfoDisposable = RxHttp.postEncryptJson("/sign/getTodaySignDetailByServer")
            .toObservableResponse(SignInfoEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ getSignInfoLiveData().value = it }, OnError { info ->
                onSignInfoError(info)
            })
    }

    private fun onSignInfoError(info: ErrorInfo) {
        getSignInfoLiveData().value = null
    }

    fun getUserInviteTask(onSuccessful: (Int) -> Unit) {
        // On failure the message is shown and onSuccessful is not called.
        inviteTaskDisposable = RxHttp.postEncryptJson("/task/getUserInviteTask")
            .toObservableResponse(UserInviteTaskEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccessful(it.showTabFlag) }, OnError { info -> info.show() })
    }

    fun showRewardTik(onSuccessful: (Int) -> Unit) {
        // This stores into extraDisposable, separate from the field getUserInviteTask uses, so
        // clear() holds both handles.
        extraDisposable = RxHttp.postEncryptJson("/task/showRewardTik")
                .toObservableResponse(HaseTaskRewardEntity::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSuccessful(it.showTikFlag) }, OnError { info -> info.show() })
    }

    /**
     * clear() is a plain method, not the ViewModel onCleared override, so the owner has to call it
     * for pending requests to be disposed.
     */
    fun clear() {
        if (taskInfoDisposable != null) {
            taskInfoDisposable!!.dispose()
        }
        if (taskListDisposable != null) {
            taskListDisposable!!.dispose()
        }
        if (rewardListDisposable != null) {
            rewardListDisposable!!.dispose()
        }
        if (receiveRewardDisposable != null) {
            receiveRewardDisposable!!.dispose()
        }
        if (signInfoDisposable != null) {
            signInfoDisposable!!.dispose()
        }
        // Safe calls do the same null check as the explicit if-blocks above.
        extraDisposable?.dispose()
        hasTaskRewardDisposable?.dispose()
        inviteTaskDisposable?.dispose()
        // After nulling, a repeated clear() finds nothing to dispose until new requests are
        // started.
        taskInfoDisposable = null
        taskListDisposable = null
        rewardListDisposable = null
        receiveRewardDisposable = null
        signInfoDisposable = null
        extraDisposable = null
        hasTaskRewardDisposable = null
        inviteTaskDisposable = null
    }

    /**
     * Because the mutable instance is returned, callers can also write values to it, just as the
     * response handlers here do.
     */
    fun getTaskInfoLiveData(): MutableLiveData<TaskInfoEntity?> {
        return taskInfoLiveData
    }

    fun getTaskListLiveData(): MutableLiveData<List<TaskListInfoEntity?>?> {
        return taskListLiveData
    }

    fun getSignInfoLiveData(): MutableLiveData<SignInfoEntity?> {
        return signInfoLiveData
    }

    fun getHasTaskRewardLiveData(): MutableLiveData<HaseTaskRewardEntity?> {
        return hasTaskRewardLiveData
    }
}
