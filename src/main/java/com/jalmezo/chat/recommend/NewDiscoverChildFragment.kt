/*
 * A fragment that inflates the layout from getLayoutId and binds it through data binding in
 * initView; initData performs no work.
 */
package com.jalmezo.chat.recommend

import android.view.View
import androidx.databinding.DataBindingUtil
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.NewDiscoverChildFragmentLayoutBinding
import com.jalmezo.commonmodule.base.BaseAppFragment

class NewDiscoverChildFragment : BaseAppFragment() {

    override fun getLayoutId(): Int {
        return R.layout.new_discover_child_fragment_layout
    }

    override fun initView(rootView: View) {
        val binding: NewDiscoverChildFragmentLayoutBinding? = DataBindingUtil.bind(rootView)
    }

    override fun initData() {

    }

}
