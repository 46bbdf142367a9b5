/*
 * Acts as a callback that disables the one-more-round button in the PK stub's lining view, but
 * only for a random PK.
 */
package com.jalmezo.chat.singleLive

import kotlin.jvm.functions.Function0

class OneMoreRoundResetAction(
    private val isRandomPk: Boolean,
    private val fragment: LiveInfoFragment
) : Function0<Unit> {

    override fun invoke() {
        if (isRandomPk) {
            //再来一局，将按钮设置为不可点击
            fragment.getPkStubBinding()?.livePkLiningView?.setOneMoreBtnEnable(false)
        }
    }
}
