/*
 * Base DialogFragment that inflates a data-binding layout, styles its window from a DialogConfig,
 * and shows and dismisses while allowing state loss. The lifecycle order matters: onCreate sets
 * the style and may register on EventBus, onCreateView inflates dataBinding, and onViewCreated
 * applies the config before the subclass initView and initData run. The dismiss listener fires
 * when the view is torn down.
 */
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
 * NewBaseBindingDialogFragment 是一个基础 DialogFragment 封装类，支持 DataBinding，简化了 Dialog 的配置、初始化流程。
 *
 * 🧩 主要特性：
 * - 支持 DataBinding，自动绑定 LifecycleOwner
 * - 使用 `DialogConfig` 统一管理 Dialog 样式和行为
 * - 支持在状态保存后安全地 show/dismiss
 * - 支持生命周期钩子（onCreateView、onDestroyView 等）
 * - 可扩展回调监听器（OnDismissListener）
 */
abstract class NewBaseBindingDialogFragment<VB : ViewDataBinding> : DialogFragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: VB

    var onDismissListener: OnDismissListener? = null

    /**
     * 默认 DialogConfig，子类可重写
     */
    open val dialogConfig: DialogConfig = DialogConfig.bottomDialog()

    /**
     * 返回当前界面的布局资源 ID
     */
    abstract fun getLayoutResId(): Int

    /**
     * 用于初始化 View 的逻辑，建议在该方法中进行控件配置和监听绑定。
     */
    abstract fun initView()

    /**
     * 初始化数据，通常用于触发页面数据加载。
     */
    abstract fun initData()

    /**
     * 是否注册 EventBus，默认不注册，子类可按需重写。
     */
    open fun regEventBus(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.BaseDialogStyle)
        // regEventBus() is checked again in onDestroy to unregister, so registration only balances
        // if it returns the same value both times. The isRegistered check prevents a second
        // registration.
        if (regEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyDialogConfig()
        initView()
        initData()
    }

    /**
     * 应用 DialogConfig 到 Dialog 上，包括尺寸、动画、背景、取消策略等。
     */
    private fun applyDialogConfig() {
        // Without a dialog or window, the size, gravity, animation, background and dim steps are
        // skipped, but isCancelable is still set.
        dialog?.window?.apply {
            // 设置宽高，优先处理 percentage
            val width = calculateDimension(dialogConfig.width, dialogConfig.widthPercentage, isWidth = true)
            val height = calculateDimension(dialogConfig.height, dialogConfig.heightPercentage, isWidth = false)
            setLayout(width, height)

            setGravity(dialogConfig.gravity)

            dialogConfig.windowAnimations?.let {
                setWindowAnimations(it)
            }

            setBackgroundDrawable(dialogConfig.backgroundDrawable)
            setDimAmount(getDimAmount())
        }
        dialog?.setCanceledOnTouchOutside(dialogConfig.canceledOnTouchOutside)
        isCancelable = dialogConfig.cancelable
    }

    /**
     * A non-null percentage wins and is taken of the full system display, then truncated. For
     * example, 0.8 of a 2400px tall display gives 1920px. A null percentage returns the fixed
     * value unchanged, including -1 or -2.
     */
    private fun calculateDimension(defaultValue: Int, percentage: Float?, isWidth: Boolean): Int {
        return if (percentage != null) {
            val displayMetrics = Resources.getSystem().displayMetrics
            val screenSize = if (isWidth) displayMetrics.widthPixels else displayMetrics.heightPixels
            (screenSize * percentage).toInt()
        } else {
            defaultValue
        }
    }
    open fun getDimAmount():Float{
        return 0.2f
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, not only when the user closes the dialog.
        onDismissListener?.onDismiss()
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

    /**
     * 安全地显示 Dialog（自动处理状态重置与事务提交）
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Reflectively sets DialogFragment's private dismissed and shown-by-me flags, as the
            // standard show() would, so that later dismissal behaves normally. If a field lookup
            // fails, the error is printed and the fragment is still added.
            val dismissField = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissField.isAccessible = true
            dismissField.set(this, false)

            val shownField = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownField.isAccessible = true
            shownField.set(this, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        // Allowing state loss lets the dialog be added after onSaveInstanceState without an
        // exception.
        transaction.commitAllowingStateLoss()
    }

    /**
     * 使用类名作为 tag 显示 Dialog
     */
    open fun show(manager: FragmentManager) {
        show(manager, javaClass.simpleName)
    }

    /**
     * 关闭当前 Dialog（允许状态丢失）
     */
    fun dismissDialog() {
        super.dismissAllowingStateLoss()
    }
}
