/*
 * Shows a full-screen popup for one collection-complete event, reading everything from the `item`
 * passed to the constructor, with all setup done in `onCreate`. If the event has a gift download
 * URL, an SVGA animation is parsed from it into the animation view; otherwise that view is hidden.
 * The title shows the formatted `rewardIntegrals` with an icon span added for the "[diamond]"
 * token. The content line shows the gift name, and the icon image is loaded from
 * `giftCompletedUrl`.
 */
package com.jalmezo.module_dialog.blindboxgift

import com.jalmezo.module_dialog.R

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.opensource.svgaplayer.SVGAImageView
import com.jalmezo.commonmodule.eventbus.EventBlindBoxCollectionComplete
import g.C.a.SvgaUrlLoader
import g.D.b.s.ImageLoader
import g.D.b.s.ImageUrlUtils
import g.D.b.s.SpannableUtils
import g.D.e.a.AwesomeClickListener
import g.D.e.a.EmptyClickListener
import g.D.e.a.SvgaParseCallback
import g.D.e.a.SvgaPlayCallback
import java.net.URL

class CollectionCompleteDialog(
    context: Context,
    var item: EventBlindBoxCollectionComplete
) : FullScreenPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_collection_complete
    }

    override fun onCreate() {
        // `TextUtils.isEmpty` treats both null and "" as empty, so in either case the view is
        // hidden and no `URL` is built.
        if (TextUtils.isEmpty(item.giftDownloadUrl)) {
            findViewById<SVGAImageView>(R.id.svga_collection_complete_gif).visibility = View.GONE
        } else {
            findViewById<SVGAImageView>(R.id.svga_collection_complete_gif).visibility = View.VISIBLE
            val mSVGAParse = SvgaUrlLoader(Utils.getApp())
            // A non-empty string that is not a well-formed URL makes the `URL` constructor throw
            // `MalformedURLException` out of `onCreate`.
            mSVGAParse.parse(URL(item.giftDownloadUrl), SvgaParseCallback(this))
        }

        // The play callback is set even when the view was hidden above.
        findViewById<SVGAImageView>(R.id.svga_collection_complete_gif).setCallback(SvgaPlayCallback(this))

        val giftIntegralstr = ImageUrlUtils.format(item.rewardIntegrals)
        val giftIntegralTile = resources.getString(R.string.blind_box_gift_global_win_dialog_title, giftIntegralstr)
        // 获得要显示的对象
        val builder: SpannableString = SpannableString(giftIntegralTile)
        val ll_blind_box_win: View = findViewById(R.id.ll_blind_box_win)
        val dialog_title_txt = ll_blind_box_win.findViewById<TextView>(R.id.dialog_title_txt)
        // The span is applied to `builder` using the same formatted title text, the "[diamond]"
        // token, the icon drawable and a size of 25F; `builder` is what gets shown on the next
        // line.
        SpannableUtils.setSpan(
            builder, giftIntegralTile, "[diamond]",
            R.drawable.all_icon_bean, 25F
        )
        dialog_title_txt.text = builder
        val giftNameMsg = resources.getString(R.string.blind_box_gift_global_win_dialog_content, item.giftName)
        // This looks up the same `ll_blind_box_win` container again, so all three lookups return
        // one view.
        val ll_blind_box_win1: View = findViewById(R.id.ll_blind_box_win)
        val dialog_content_txt = ll_blind_box_win1.findViewById<TextView>(R.id.dialog_content_txt)
        dialog_content_txt.text = giftNameMsg
        val ll_blind_box_win2: View = findViewById(R.id.ll_blind_box_win)
        val iv_gift_type_icon = ll_blind_box_win2.findViewById<ImageView>(R.id.iv_gift_type_icon)
        ImageLoader.getInstance().display(context, item.giftCompletedUrl, iv_gift_type_icon)
        findViewById<TextView>(R.id.btn_Awesome).setOnClickListener(AwesomeClickListener(this))
        findViewById<SVGAImageView>(R.id.svga_collection_complete_gif).setOnClickListener(EmptyClickListener.INSTANCE)
    }
}
