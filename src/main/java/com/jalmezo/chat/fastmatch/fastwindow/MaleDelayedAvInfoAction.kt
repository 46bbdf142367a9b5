/*
 * Single-String callback whose argument is unused. Each call builds a Flowable from a one-second
 * argument and binds it with the fragment through LifecycleBinder. It then subscribes a
 * MaleAvInfoConsumer holding the stored fragment, flag and info plus the constant 1.
 */
package com.jalmezo.chat.fastmatch.fastwindow

import com.jalmezo.commonmodule.eventbus.EventAvInfo
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import rxhelper.LifecycleBinder
import matchflow.MaleAvInfoConsumer

class MaleDelayedAvInfoAction(
    private val fragment: FastMaleMatchVideoCallFragment,
    private val flag: Boolean,
    private val info: EventAvInfo
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(p1: String) {
        val timer = Flowable.s(1L, TimeUnit.SECONDS)
        val flowableBinder = LifecycleBinder.bind(timer, fragment)
        flowableBinder.a(MaleAvInfoConsumer(fragment, flag, info, 1))
    }
}
