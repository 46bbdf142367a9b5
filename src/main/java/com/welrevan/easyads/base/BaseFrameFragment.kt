package com.welrevan.easyads.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * An offer-wall page inside a pager: inflates its layout through data binding, then initView.
 */
abstract class BaseFrameFragment<B : ViewDataBinding> : Fragment() {
    protected lateinit var mBinding: B

    abstract fun getLayoutResId(): Int

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        initView()
        return mBinding.root
    }
}
