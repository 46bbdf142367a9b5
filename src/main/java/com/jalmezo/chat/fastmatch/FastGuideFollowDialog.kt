/*
 * Shows a dialog listing the users passed in its userList argument, sorted by descending callTime,
 * with all of them preselected for following. bindView reads the list, overwrites a stored
 * preference, sizes the RecyclerView and wires tap-to-toggle selection. It then posts the users'
 * ids to a batch user-info endpoint and hands the response to a subscriber built on the adapter.
 * The follow button gets a listener built from this dialog and the adapter, so that listener works
 * with the selection as the user last left it.
 */
package com.jalmezo.chat.fastmatch

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.SPUtils
import com.jalmezo.chat.databinding.DialogFastGuideFollowBinding
import com.jalmezo.commonmodule.entity.UserInfo
import com.jalmezo.commonmodule.widget.dialog.base.BaseDialog
import com.jalmezo.nim.R
import lifecycle.LifecycleBinder
import listener.AudioClickListener
import rxhttp.wrapper.param.RxHttp
import subscriber.RoomListSubscriber
import text.PrefixBuilders
import java.util.Collections

class FastGuideFollowDialog : BaseDialog() {
    lateinit var binding: DialogFastGuideFollowBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutRes(): Int {
        return com.caltaro.chamet.R.layout.dialog_fast_guide_follow
    }

    override fun bindView(v: View) {
        // Falls back to an empty list when there are no arguments or no userList entry, so the
        // steps below run with zero items.
        userList = arguments?.getParcelableArrayList("userList") ?: arrayListOf()
        // Overwrites the stored WAIT_FOLLOW_USER_LIST value once the list has been taken from the
        // arguments.
        SPUtils.getInstance().put("WAIT_FOLLOW_USER_LIST", "")

        // Sorts before the adapter is built, so rows appear in descending callTime order.
        Collections.sort(userList, CallTimeComparator())

        binding = DataBindingUtil.bind<ViewDataBinding>(v) as DialogFastGuideFollowBinding

        // 设置recyclerview的高度
        if (userList.size > 5) {
            // With more than five users the list gets a fixed height and scrolls; with five or
            // fewer it wraps its content.
            binding.recyclerView.layoutParams.height = resources.getDimensionPixelOffset(R.dimen.dp_297)
        } else {
            binding.recyclerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        val adapter = FastGuideFollowAdapter(userList)
        binding.recyclerView.adapter = adapter
        // A tap toggles that user's id in the shared selection and rebinds only that row, so its
        // icon changes.
        adapter.setOnItemClickListener { dataPosition, data ->
            if (adapter.selectedUserIds.contains(data.userId)) {
                adapter.selectedUserIds.remove(data.userId)
            } else {
                adapter.selectedUserIds.add(data.userId)
            }
            adapter.notifyItemChanged(dataPosition)
        }

        // Builds the touserids value by appending each userId and a comma through PrefixBuilders,
        // and preselects every user in the same pass.
        var strUserIDs = ""
        adapter.infos.forEach {
            strUserIDs = PrefixBuilders.of(arrayOf<Any>(it.sweetCount), strUserIDs).append(it.userId).append(',').toString()
            adapter.selectedUserIds.add(it.userId)
        }
        // LifecycleBinder ties the request to this dialog, and the list of String results is
        // passed to a RoomListSubscriber built on the adapter.
        LifecycleBinder.bind(
            RxHttp.postEncryptJson("/userHome/batchQueryUserInfo")
                .add("touserids", strUserIDs)
                .asResponseList(String::class.java),
            this
        ).subscribe(RoomListSubscriber(adapter))

        binding.followsView.setOnClickListener(AudioClickListener(this, adapter))
    }

    /**
     * Assigned at the start of bindView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userList: ArrayList<UserInfo>

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Sorts by descending callTime: for call times 30 and 10, compare returns 10 - 30 = -20, so
     * the entry with 30 comes first.
     */
    class CallTimeComparator : Comparator<UserInfo> {
        override fun compare(o1: UserInfo, o2: UserInfo): Int {
            return o2.callTime - o1.callTime
        }
    }
}
