// Stand-in for RxLife (not served by the registry): Kotlin forms of RxLife.as / asOnMain.
@file:JvmName("RxLifeKt")

package com.rxjava.rxlife

import android.view.View
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Flowable
import io.reactivex.Observable

@JvmOverloads
fun <T> Observable<T>.life(owner: LifecycleOwner, onMain: Boolean = false): ObservableLife<T> =
    `as`(if (onMain) RxLife.asOnMain(owner) else RxLife.`as`(owner))

@JvmOverloads
fun <T> Observable<T>.life(view: View, onMain: Boolean = false): ObservableLife<T> =
    `as`(if (onMain) RxLife.asOnMain(view) else RxLife.`as`(view))

@JvmOverloads
fun <T> Observable<T>.life(scope: Scope, onMain: Boolean = false): ObservableLife<T> =
    `as`(if (onMain) RxLife.asOnMain(scope) else RxLife.`as`(scope))

fun <T> Observable<T>.lifeOnMain(owner: LifecycleOwner): ObservableLife<T> = life(owner, true)

fun <T> Observable<T>.lifeOnMain(view: View): ObservableLife<T> = life(view, true)

@JvmOverloads
fun <T> Flowable<T>.life(owner: LifecycleOwner, onMain: Boolean = false): FlowableLife<T> =
    `as`(if (onMain) RxLife.asOnMain(owner) else RxLife.`as`(owner))

@JvmOverloads
fun <T> Flowable<T>.life(view: View, onMain: Boolean = false): FlowableLife<T> =
    `as`(if (onMain) RxLife.asOnMain(view) else RxLife.`as`(view))

@JvmOverloads
fun <T> Flowable<T>.life(scope: Scope, onMain: Boolean = false): FlowableLife<T> =
    `as`(if (onMain) RxLife.asOnMain(scope) else RxLife.`as`(scope))

fun <T> Flowable<T>.lifeOnMain(owner: LifecycleOwner): FlowableLife<T> = life(owner, true)

fun <T> Flowable<T>.lifeOnMain(view: View): FlowableLife<T> = life(view, true)
