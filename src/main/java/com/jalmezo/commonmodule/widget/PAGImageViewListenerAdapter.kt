package com.jalmezo.commonmodule.widget

import org.libpag.PAGImageView

/**
 * PAGImageView listener whose methods do nothing until overridden.
 */
open class PAGImageViewListenerAdapter : PAGImageView.PAGImageViewListener {
    override fun onAnimationStart(view: PAGImageView) {}

    override fun onAnimationEnd(view: PAGImageView) {}

    override fun onAnimationCancel(view: PAGImageView) {}

    override fun onAnimationRepeat(view: PAGImageView) {}

    override fun onAnimationUpdate(view: PAGImageView) {}
}
