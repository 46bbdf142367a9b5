package com.welrevan.easyads

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrevan.easyads.base.BaseFrameFragment
import com.welrevan.easyads.constant.Constants
import com.welrevan.easyads.databinding.EasyadsFragmentWithRecyclerviewLayoutBinding
import com.welrevan.easyads.entity.EarnUserData
import com.welrevan.easyads.entity.EarnUserInfo
import com.welrevan.easyads.http.IHttpCallback
import com.welrevan.easyads.http.bean.BaseResponse
import com.welrevan.easyads.listener.OnLoadRankListener

/**
 * One earn rank page (type 0 this month, 1 history): the earners in rank order; the user's own
 * entry goes to the listener.
 */
class EarnRankFragment : BaseFrameFragment<EasyadsFragmentWithRecyclerviewLayoutBinding>() {
    private var listener: OnLoadRankListener? = null
    private val adapter = object : BaseQuickAdapter<EarnUserInfo, BaseViewHolder>(R.layout.easyads_item_rank, null) {
        override fun convert(helper: BaseViewHolder, item: EarnUserInfo) {
            helper.setText(R.id.tv_rank, item.rankDesc)
                .setText(R.id.tv_rank_name, item.name)
                .setText(R.id.tv_rank_earns, item.earnDesc)
        }
    }

    fun setOnLoadRankListener(listener: OnLoadRankListener) {
        this.listener = listener
    }

    override fun getLayoutResId(): Int = R.layout.easyads_fragment_with_recyclerview_layout

    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = if (arguments?.getInt(ARG_TYPE) == 1) Constants.EarnRankType.history else Constants.EarnRankType.month
        EasyAdsSdk.getInstance().getEarnRealTimeRank(type, object : IHttpCallback<BaseResponse<EarnUserData>> {
            override fun onSuccess(responseBody: BaseResponse<EarnUserData>?) {
                val data = responseBody?.data ?: return
                activity?.runOnUiThread {
                    adapter.setNewData(data.earnList)
                    listener?.onLoadEarnUserInfo(data)
                }
            }

            override fun onFailed(error: BaseResponse<*>) {}
        })
    }

    companion object {
        private const val ARG_TYPE = "type"

        fun newInstance(type: Int) = EarnRankFragment().apply {
            arguments = Bundle().apply { putInt(ARG_TYPE, type) }
        }
    }
}
