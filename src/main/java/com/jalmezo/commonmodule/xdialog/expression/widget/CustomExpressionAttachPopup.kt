/*
 * Shows a small preview bubble above an expression cell while the grid is in long-press preview
 * mode. showAt builds an XPopup attached to the anchor view, placed on top with no animation, no
 * shadow background and no focus request, and returns the shown popup so the caller can dismiss
 * it. Touching outside does not close it, so its owner must dismiss it. When the popup is created,
 * onCreate binds the inflated layout, loads the full expression picture and picks the left, centre
 * or right bubble background from the position it was given.
 */
package com.jalmezo.commonmodule.xdialog.expression.widget

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.ListItemExpressionPreviewPopupBinding
import com.jalmezo.commonmodule.entity.ExpressionEntity
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils

class CustomExpressionAttachPopup(
    context: Context,
    val data: ExpressionEntity,
    val position: Int
) : AttachPopupView(context) {

    /**
     * Stays null until onCreate binds the inflated implementation view.
     */
    var mBinding: ListItemExpressionPreviewPopupBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.list_item_expression_preview_popup
    }

    /**
     * Caps the bubble at 100 by 110 dp, converted to pixels for the current screen.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.dp2px(100F)
    }

    override fun getMaxHeight(): Int {
        return ScreenUtils.dp2px(110F)
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(getPopupImplView())
        mBinding?.run {
            // 加载图片
            CMGlideUtils.loadImg(data.expressionPicUrl, imgExpression)
            // 设置背景
            when(position) {
                // Any position other than 0, 1 or 2 leaves the layout's own background unchanged.
                0 -> {
                    // 左边
                    rootView.setBackgroundResource(R.drawable.bg_custom_expression_preview_left)
                }
                1 -> {
                    // 居中
                    rootView.setBackgroundResource(R.drawable.bg_custom_expression_preview_center)
                }
                2 -> {
                    // 右边
                    rootView.setBackgroundResource(R.drawable.bg_custom_expression_preview_right)
                }
            }
        }

    }

    companion object {
        fun showAt(context: Context, anchorView: View, data: ExpressionEntity, position: Int): BasePopupView {
            val builder = XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .atView(anchorView)
                .hasShadowBg(false)
            // Only the centre bubble (position 1) is centred horizontally on the anchor, so left and
            // right bubbles are built without it.
            if (position == 1) {
                builder.isCenterHorizontal(true)
            }
            // The bubble appears at once above the anchor because the grid replaces it on every
            // change of cell during a drag.
            return builder
                .isRequestFocus(false)
                .popupPosition(PopupPosition.Top)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(CustomExpressionAttachPopup(context, data, position))
                .show()
        }
    }

}
