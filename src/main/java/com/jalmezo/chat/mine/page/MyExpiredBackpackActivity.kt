/*
 * Shows the user's expired backpack list. onCreate inflates the layout, initViews sets up the
 * title bar and a list with an empty adapter, and requestData then fetches the list once and fills
 * that adapter. initViews must run before requestData, because the response handler writes into
 * the adapter created there. An empty result or a failed request reveals clItem instead of adding
 * rows. The request subscription is kept so that onDestroy can dispose of it.
 */
package com.jalmezo.chat.mine.page

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.ActivityMyBackpackExpiredLayoutBinding
import com.jalmezo.chat.entity.BackpackExpiredListEntity
import com.jalmezo.chat.mine.adapter.MyExpiredBackpackAdapter
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.RxUtils
import com.jalmezo.commonmodule.widget.recyclerview.CustomLinearLayoutManager
import rxhttp.wrapper.param.RxHttp
import io.reactivex.disposables.Disposable
@Route(path = "/oversea/my_expired_backpack")
class MyExpiredBackpackActivity : BaseAppActivity(), View.OnClickListener {

    /**
     * Null until onCreate calls setContentView, so every access goes through ?. calls.
     */
    private var binding: ActivityMyBackpackExpiredLayoutBinding? = null
    private var adapter: MyExpiredBackpackAdapter? = null
    /**
     * Held only so that onDestroy can cancel a request that is still in flight.
     */
    private var disposable: Disposable? = null

    override fun onClick(v: View?) {
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun requestData() {
        disposable = RxHttp.postEncryptJson("/user/getExpiredList")
                .toObservableResponse(BackpackExpiredListEntity::class.java)
                .compose(RxUtils.applyIoMainSchedulers())
                .subscribe({
                    // applyIoMainSchedulers delivers results on the main thread, so the adapter
                    // can be touched here; the rows are appended to the adapter's list, not
                    // swapped in.
                    if (it.expiredList.size > 0) {
                        adapter?.addData(it.expiredList)
                        adapter?.notifyDataSetChanged()
                    } else {
                        binding?.clItem?.visibility = View.VISIBLE
                    }
                }, OnError {
                    // A failed request is shown the same way as an empty list.
                    binding?.clItem?.visibility = View.VISIBLE
                })
    }

    private fun initViews() {
        binding?.titleView?.initTitleView(true, this::onBackClick, com.jalmezo.nim.R.string.label_expired_backpack)
        val linearLayoutManager = CustomLinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding?.rvBackpackList?.layoutManager = linearLayoutManager
        adapter = MyExpiredBackpackAdapter(this, ArrayList())
        binding?.rvBackpackList?.setHasFixedSize(true)
        binding?.rvBackpackList?.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_backpack_expired_layout)
        initViews()
        requestData()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }
}
