/*
 * Acts as a callback that shows the PK lining view, runs its start animation, and then hides the
 * fragment's ready view.
 */
package com.jalmezo.chat.singleLive

import android.view.View
import com.jalmezo.chat.databinding.LayoutViewstubLivepkingviewBinding
import kotlin.jvm.functions.Function0

private class PkLineStartAction(
    private val fragment: LiveInfoFragment,
    private val viewBinding: LayoutViewstubLivepkingviewBinding
) :
    Function0<Unit> {

    override fun invoke() {
        fragment.getPkStubBinding()?.livePkLiningView?.visibility = View.VISIBLE
        // The animation uses the passed binding, not the fragment's nullable stub binding.
        viewBinding.livePkLiningView.showPkStartAnim()
        fragment.fragmentBinding?.pkReadyView?.hide()
    }
}
