/*
 * Hosts the moment detail screen. Route parameters are injected into its fields, then copied into
 * a bundle for a MomentDetailFragment that fills the whole content area. It also styles the status
 * and navigation bars with dark icons on white, and ties the Jzvd video player to the activity's
 * lifecycle.
 */
package com.jalmezo.moment.page

import android.os.Bundle
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.moment.R
import com.jalmezo.moment.page.fragment.MomentDetailFragment
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/moment_group/moment_detail")
class MomentDetailActivity : BaseAppActivity() {
    @JvmField
    @Autowired
    var momentId: String = ""

    @JvmField
    @Autowired
    var isScrollComment: Boolean = false

    @JvmField
    @Autowired
    var isShowCommentDialog: Boolean = false

    @JvmField
    @Autowired
    var commentId: String = ""

    override fun onBackPressed() {
        // When the player consumes the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // 状态栏样式
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true, 0.2F)
            statusBarColor(R.color.white)
            navigationBarDarkIcon(true, 0.2F)
            init()
        }


        // The two boolean bundle keys differ from the field names, so the fragment must read
        // is_scroll_comment and is_show_comment_list_dialog.
        addFragment(android.R.id.content, MomentDetailFragment().apply {
            arguments = Bundle().apply {
                putString("momentId", this@MomentDetailActivity.momentId)
                putBoolean("is_scroll_comment", this@MomentDetailActivity.isScrollComment)
                putBoolean(
                    "is_show_comment_list_dialog",
                    this@MomentDetailActivity.isShowCommentDialog
                )
                putString("commentId", this@MomentDetailActivity.commentId)
            }
        })
    }


    override fun onPause() {
        super.onPause()
        // All playing videos are released whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos()
    }

}
