/*
 * Bottom popup for picking one of the user's groups to share a moment to. It runs in one of two
 * modes, chosen in onCreate by whether the passed list is empty. In the first mode it fetches the
 * groups through the view model, preselects the first one, and the confirm button posts
 * SHARE_MOMENT_TO_GROUP with the chosen roomId and momentScene. In the second mode the confirm
 * button is hidden and selectDismiss is set, so tapping a different group posts
 * SEND_MOMENT_CHANGE_SHARE_GROUP with that entity and closes the popup. Both modes share
 * selectPosition, which item clicks keep in step with the isSelect flags.
 */
package com.jalmezo.moment.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge
import com.jalmezo.moment.entity.MyGroupListEntity
import com.jalmezo.moment.MomentViewModel
import com.jalmezo.moment.R
import com.jalmezo.moment.databinding.DialogShareGroupMomentBinding
import com.jalmezo.moment.dialog.adapter.ShareGroupDialogAdapter
import org.greenrobot.eventbus.EventBus
class ShareGroupSelectDialog(
    momentScene: Int,
    groupInfoList: MutableList<MyGroupListEntity>,
    momentViewModel: MomentViewModel?,
    context: Context
    ) : BottomPopupViewEdge(context) {

    var mBinding: DialogShareGroupMomentBinding? = null
    var momentViewModel: MomentViewModel? = momentViewModel
    /**
     * The fetch fills this list in place, clearing and refilling it, and never reassigns it.
     */
    private var groupInfoList: MutableList<MyGroupListEntity> = groupInfoList

    var momentScene: Int = momentScene
    /**
     * Index of the highlighted group. It must stay a valid index, because onGroupItemClick clears
     * the flag at this index before moving it.
     */
    var selectPosition = 0

    /**  点击条目后是否直接发送选中事件并关闭弹窗 */
    var selectDismiss = false

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share_group_moment
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)

        if (groupInfoList.isEmpty()) {
            getMyGroupInfo()
            mBinding?.ivShareGroup?.visibility = View.VISIBLE
        } else {
            selectDismiss = true
            mBinding?.llEmptyView?.visibility = View.GONE
            mBinding?.ivShareGroup?.visibility = View.GONE
            // If several entries are flagged, the last one wins. If none are, selectPosition stays
            // 0.
            for ((index, entity) in groupInfoList.withIndex()) {
                if (entity.isSelect) {
                    selectPosition = index
                }
            }
            bindAdapter()
        }

        mBinding?.ivBack?.setOnClickListener() { view ->
            onBackClick(view)
        }

        mBinding?.ivShareGroup?.setOnClickListener() { view ->
            onConfirmClick(view)
        }
    }

    private fun getMyGroupInfo() {
        momentViewModel?.getMyGroupList() {
            if (it.isEmpty()) {
                mBinding?.ivShareGroup?.alpha = 0.4f
                mBinding?.ivShareGroup?.isEnabled = false
                mBinding?.llEmptyView?.visibility = View.VISIBLE
            } else {
                groupInfoList.clear()
                for (data in it) {
                    groupInfoList.add(data)
                }
                // This matches the default selectPosition of 0, so confirm sends the first group
                // unless another one is tapped.
                groupInfoList[0].isSelect = true
                bindAdapter()
                mBinding?.ivShareGroup?.isEnabled = true
                mBinding?.ivShareGroup?.alpha = 1f
                mBinding?.llEmptyView?.visibility = View.GONE
            }
        }
    }

    private fun bindAdapter() {
        val adapter = ShareGroupDialogAdapter(groupInfoList)
        mBinding?.rvShareGroup?.adapter = adapter
        adapter.setOnItemClickListener() { group, view, any, position ->
            onGroupItemClick(adapter, group, view, any, position)
        }
    }

    private fun onBackClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // Returns without posting if confirm is tapped before the fetch has filled the list.
        if (groupInfoList.isEmpty() || selectPosition >= groupInfoList.size) return

        EventBus.getDefault().post(EventCenter(
            EventConstant.SHARE_MOMENT_TO_GROUP,
            groupInfoList[selectPosition].roomId,
            momentScene
        ))
        dismiss()
    }

    private fun onGroupItemClick(
        adapter: ShareGroupDialogAdapter,
        adapterView: ViewGroup,
        view: View?,
        any: Any?,
        selectPosition: Int) {
        val entity = any as MyGroupListEntity
        // Tapping the group that is already selected does nothing, so in selectDismiss mode no
        // event is posted and the popup stays open.
        if (entity.isSelect) return

        adapter.data[this.selectPosition].isSelect = false
        adapter.notifyItemChanged(this.selectPosition)
        entity.isSelect = true
        adapter.notifyItemChanged(selectPosition)
        // The parameter shadows the field, which is why the old flag is cleared and the new index
        // is stored through an explicit this.
        this.selectPosition = selectPosition

        if (selectDismiss) {
            EventBus.getDefault().post(EventCenter(EventConstant.SEND_MOMENT_CHANGE_SHARE_GROUP, entity))
            dismiss()
        }
    }
}
