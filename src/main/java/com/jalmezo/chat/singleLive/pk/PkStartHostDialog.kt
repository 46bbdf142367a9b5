/*
 * Bottom sheet from which the host starts a line PK. It loads the PK length options for bizCode
 * and lineId, lets the host cycle through them, and posts an invite with the chosen index.
 * onCreate registers the dialog on EventBus, wires the clicks, shows the current user on the blue
 * side and starts the config request; onDismiss disposes both requests and unregisters. The dialog
 * closes itself when an IMLivePKLineInvite event or the VIDEO_CHAT_CLOSE_LIVE_DIALOG event arrives
 * on the main thread. The invite's success callback does nothing.
 */
package com.jalmezo.chat.singleLive.pk

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.DialogPkStartHostBinding
import com.jalmezo.chat.entity.LinePkConfigEntity
import com.jalmezo.commonmodule.entity.IMLivePKLineInvite
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp
import ui.clickWithDebounce
import io.reactivex.disposables.Disposable
class PkStartHostDialog(
    context: Context,
    val bizCode: String?,
    val lineId: String,
    val pkId: Long,
) :
    BottomPopupViewEdge(context) {
    private var binding: DialogPkStartHostBinding? = null
    private var dataDisposable: Disposable? = null
    private var inviteDisposable: Disposable? = null
    /**
     * Display labels built by getData, one for each comma-separated entry of pkModels with "min"
     * appended; pkModelIndex is a position in this list.
     */
    private val modelNames = mutableListOf<String>()
    override fun onCreate() {
        super.onCreate()
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding = DialogPkStartHostBinding.bind(popupImplView)
        binding?.apply {
            tvInitiatePk.clickWithDebounce {
                invitePk()
            }
            llTime.clickWithDebounce {
                // Steps to the next option and wraps: with three options, index 2 goes to 0. If no
                // options have loaded yet, the index stays the same and getOrNull gives null,
                // which clears the label.
                if (modelNames.isNotEmpty()) {
                    pkModelIndex++
                    pkModelIndex %= modelNames.size
                }
                val time = modelNames.getOrNull(pkModelIndex)
                tvCountDownTime.text = time
            }

            pkMemberCamp.setBlueUser(
                User.get().userId,
                User.get().me.userPic,
            )
            pkMemberCamp.clearOrangeData()
        }
        getData()
    }

    private fun getData() {
        dataDisposable = RxHttp.postEncryptJson("/live/linePk/getLinePkConfig")
            .add("bizCode", bizCode)
            .add("lineId", lineId)
            .toObservableResponse(LinePkConfigEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { entity ->
                if (entity == null) return@subscribe
                // For pkModels "5,10,15" the list becomes 5min, 10min, 15min; with
                // defaultModelType 1 the index is 1 and the label shows 10min.
                entity.pkModels.split(",").forEach {
                    modelNames.add("${it}min")
                }
                pkModelIndex = entity.defaultModelType
                val time = modelNames.getOrNull(entity.defaultModelType)
                binding?.tvCountDownTime?.text = time
            }
    }

    private var pkModelIndex = 0
    override fun getImplLayoutId() = R.layout.dialog_pk_start_host

    override fun onDismiss() {
        super.onDismiss()
        // Disposing here stops a late response from writing to the binding of a dismissed dialog.
        dataDisposable?.dispose()
        inviteDisposable?.dispose()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: IMLivePKLineInvite) {
        LogUtils.v("zkkkk", " IMLivePKLineInvite")
        dismiss()
    }

    /**
     * 发起邀请
     */
    private fun invitePk() {
        // Sends pkModelIndex, the position in the pkModels list, as pkModel; failures are shown
        // through OnError.
        inviteDisposable = RxHttp.postEncryptJson("/live/linePk/invitePk")
            .add("bizCode", bizCode)
            .add("lineId", lineId)
            .add("pkModel", pkModelIndex)
            .toObservableResponse(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, OnError { it.show() })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        when (eventCenter.eventCode) {
            EventConstant.VIDEO_CHAT_CLOSE_LIVE_DIALOG -> {
                dismiss()
            }
        }
    }
}
