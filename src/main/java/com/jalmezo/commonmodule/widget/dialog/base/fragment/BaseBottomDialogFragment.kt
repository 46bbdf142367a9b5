package com.jalmezo.commonmodule.widget.dialog.base.fragment

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.jalmezo.commonmodule.R
import org.greenrobot.eventbus.EventBus

/**
 * A data-binding DialogFragment whose window follows [getDialogConfig] (a bottom sheet unless a
 * subclass says otherwise): the subclass gives the layout, fills the views in initView and loads
 * in initData. Shows and dismisses allow state loss.
 */
abstract class BaseBottomDialogFragment<VB : ViewDataBinding> : DialogFragment() {

    lateinit var dataBinding: VB

    abstract fun getLayoutResId(): Int

    abstract fun initView()

    abstract fun initData()

    open fun getDialogConfig(): DialogConfig = DialogConfig.bottomDialog()

    open fun getDimAmount(): Float = 0.2f

    open fun regEventBus(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BaseDialogStyle)
        if (regEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val config = getDialogConfig()
        dialog?.window?.apply {
            val metrics = Resources.getSystem().displayMetrics
            setLayout(config.widthPercentage?.let { (metrics.widthPixels * it).toInt() } ?: config.width,
                config.heightPercentage?.let { (metrics.heightPixels * it).toInt() } ?: config.height)
            setGravity(config.gravity)
            config.windowAnimations?.let { setWindowAnimations(it) }
            setBackgroundDrawable(config.backgroundDrawable)
            setDimAmount(getDimAmount())
        }
        isCancelable = config.cancelable
        dialog?.setCanceledOnTouchOutside(config.canceledOnTouchOutside)
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (regEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    fun dismissDialog() {
        super.dismissAllowingStateLoss()
    }

    open fun show(manager: FragmentManager) {
        manager.beginTransaction().add(this, javaClass.simpleName).commitAllowingStateLoss()
    }
}
