/*
 * Runs the wrapped action first and logs success. It then builds a Flowable from a 50-millisecond
 * argument, binds it with the fragment through LifecycleBinder, and subscribes a
 * MaleDestroyConsumer given the constant 6.
 */
package com.jalmezo.chat.fastmatch.fastwindow

import com.blankj.utilcode.util.LogUtils
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import rxhelper.LifecycleBinder
import matchflow.MaleDestroyConsumer

class MaleDestroyRunnable(
    private val action: () -> Unit,
    private val fragment: FastMaleMatchVideoCallFragment
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        action.invoke()
        LogUtils.d("销毁成功")
        val timer = Flowable.s(50L, TimeUnit.MILLISECONDS)
        val flowableBinder = LifecycleBinder.bind(timer, fragment)
        flowableBinder.a(MaleDestroyConsumer(fragment, 6))
    }
}
