/*
 * Bottom popup that lists a live room's managers, each with a remove button. The companion's show
 * builds it over the top activity and keeps it in a static slot, so dismissCurrent can close it
 * later; the dismiss callback clears that slot. onCreate binds the layout, fills the adapter and
 * routes row child clicks back here. A remove click posts operateUser with type 12, and on success
 * the row is dropped and the empty view is shown once no rows remain.
 */
package com.jalmezo.chat.live

import io.reactivex.android.schedulers.AndroidSchedulers

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.BasePopupView
import com.jalmezo.chat.databinding.DialogLiveSettingManagerBinding
import com.jalmezo.chat.live.adapter.LiveSettingManagerAdapter
import com.jalmezo.commonmodule.base.adapter.OnItemChildClickListener
import com.jalmezo.commonmodule.entity.RoomManagerEntity
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import rxhttp.wrapper.param.RxHttp

class LiveAdminManagerDialog(context: Context, val bizCode: String, val data: List<RoomManagerEntity>)
    : BottomPopupViewEdge(context), OnItemChildClickListener<RoomManagerEntity> {
    private var binding: DialogLiveSettingManagerBinding? = null
    private lateinit var mAdapter: LiveSettingManagerAdapter

    companion object {
        /**
         * Holds only the latest popup from show; a later show overwrites it, so dismissCurrent
         * closes only that one.
         */
        private var currentPopup: BasePopupView? = null

        fun show(bizCode:String, data:List<RoomManagerEntity>) {

            currentPopup = XPopup.Builder(ActivityUtils.getTopActivity())
                .enableDrag(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        currentPopup = null
                    }
                })
                .asCustom(LiveAdminManagerDialog(ActivityUtils.getTopActivity(),bizCode, data))
                .show()
        }

        fun dismissCurrent() {
            currentPopup?.dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_live_setting_manager

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        // toMutableList makes a new list, so removing rows changes the adapter's copy and never
        // the data passed in.
        mAdapter = LiveSettingManagerAdapter(data.toMutableList())
        binding?.managerRecyclerView?.adapter = mAdapter

        // The empty view is only ever made visible, never hidden again, because this dialog
        // removes rows and never adds them.
        if (mAdapter.data.isEmpty()) {
            binding?.llEmptyView?.visibility = View.VISIBLE
        }
        mAdapter.setOnItemChildClick(this)
    }

    private fun handleChildClick(v: View, position: Int, item: RoomManagerEntity) {
        when (v.id) {
            R.id.remove -> {
                // Taps within 500 ms of the last are dropped, so quick repeated taps do not send
                // duplicate remove requests.
                if (DoubleClickUtil.isDoubleClick(500)) return
                removeManager(item)
            }
        }
    }

    private fun removeManager(item: RoomManagerEntity) {
        // The response is observed on the main thread because the success handler changes the
        // adapter and views.
        RxHttp.postEncryptJson("/live/host/operateUser")
            .add("bizCode", bizCode)
            .add("toUserId", item.userId)
            .add("type", 12)
            .toObservableResponse(String::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Removes by item rather than position, so the click position is not used.
                mAdapter.remove(item)
                updateEmptyView()
            }, ErrorToastListener())
    }

    private fun updateEmptyView() {
        if (mAdapter.data.isEmpty()) {
            binding?.llEmptyView?.visibility = View.VISIBLE
        }
    }

    /**
     * Every row child click is forwarded here; handleChildClick reacts only to the remove view's
     * id.
     */
    override fun onItemChildClick(v: View, pos: Int, data: RoomManagerEntity) {
        handleChildClick(v, pos, data)
    }
}
