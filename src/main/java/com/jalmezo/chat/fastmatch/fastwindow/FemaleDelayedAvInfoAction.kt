/*
 * Each invocation builds a Flowable from a one-second argument, passes it with the fragment to
 * LifecycleBinder.bind, and subscribes a FemaleAvInfoConsumer. The consumer gets the fragment,
 * flag and EventAvInfo fixed at construction.
 */
package com.jalmezo.chat.fastmatch.fastwindow

import com.jalmezo.commonmodule.eventbus.EventAvInfo
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import rxhelper.LifecycleBinder
import matchflow.FemaleAvInfoConsumer

class FemaleDelayedAvInfoAction(
    private val fragment: FastFemaleVideoCallFragment,
    private val flag: Boolean,
    private val info: EventAvInfo
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val timer = Flowable.s(1L, TimeUnit.SECONDS)
        val flowableBinder = LifecycleBinder.bind(timer, fragment)
        flowableBinder.a(FemaleAvInfoConsumer(fragment, flag, info))
    }
}
