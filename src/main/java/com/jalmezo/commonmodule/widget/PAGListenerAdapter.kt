package com.jalmezo.commonmodule.widget

import org.libpag.PAGView

/**
 * PAGView listener whose methods do nothing until overridden.
 */
open class PAGListenerAdapter : PAGView.PAGViewListener {
    override fun onAnimationStart(view: PAGView) {}

    override fun onAnimationEnd(view: PAGView) {}

    override fun onAnimationCancel(view: PAGView) {}

    override fun onAnimationRepeat(view: PAGView) {}

    override fun onAnimationUpdate(view: PAGView) {}
}
