package com.welrevan.easyads.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * An offer-wall page: sets its layout through data binding, then initView.
 */
abstract class BaseFrameActivity<B : ViewDataBinding> : AppCompatActivity() {
    protected lateinit var mBinding: B

    abstract fun getLayoutResId(): Int

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId())
        initView()
    }
}
