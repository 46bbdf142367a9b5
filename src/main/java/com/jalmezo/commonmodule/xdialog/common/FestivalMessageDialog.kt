/*
 * Shows a centered popup with a festival message: header and main images, title, time and body
 * text, an action button, and a reward strip whose layout depends on how many rewards there are.
 * onCreate attaches the data binding to the popup's inflated view and then calls initView, which
 * fills every view from the FestivalEntity given to the constructor. The bind*Items helpers each
 * show one of four reward row containers and fill it. The action button either just dismisses the
 * popup or opens targetUrl from the top activity and then dismisses.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogFestivalMessageBinding
import com.jalmezo.commonmodule.entity.FestivalEntity
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import url.WebNavigator

class FestivalMessageDialog(context: Context,
                              private val mFestivalEntity: FestivalEntity) : CenterPopupView(context){

    /**
     * Null until onCreate binds it, so every view write before that is a silent no-op through the
     * safe calls.
     */
    var mBinding: DialogFestivalMessageBinding? = null


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_festival_message
    }


    /**
     * Screen width minus a 48dp margin; for example, a 1080px screen at 3x density allows 1080 -
     * 144 = 936px.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(Utils.getApp(), 48f)
    }

    private fun initView() {
        ImageUtil.getInstance().loadImage(context, mFestivalEntity.headPicUrl, mBinding?.ivSystemFestivalPic);
        ImageUtil.getInstance().loadImage(context, mFestivalEntity.mainPicUrl, mBinding?.ivMainPic);

        // The title is hidden when headContent is null or empty, but its text is still assigned on
        // the next line.
        mBinding?.tvFestivalMessageTitle?.visibility = if(TextUtils.isEmpty(mFestivalEntity.headContent)) View.GONE else View.VISIBLE
        mBinding?.tvFestivalMessageTitle?.text = mFestivalEntity.headContent
        mBinding?.tvFestivalMessageTime?.text = mFestivalEntity.time
        mBinding?.tvFestivalContent?.text = mFestivalEntity.mainContent
        mBinding?.tvViewMore?.text = mFestivalEntity.btnContent

        val rewardList = mFestivalEntity.rewardList
        // Chooses the layout by count: 1, 2 and 3 rewards get their own rows, and 4 or more share
        // the "more" row, so exactly one row container is made visible. A null or empty list hides
        // the whole reward area.
        if(rewardList != null && rewardList.size > 0) {
            mBinding?.clItem?.visibility = View.VISIBLE
            if(rewardList.size == 1) {
                bindSingleItem()
            } else if(rewardList.size == 2) { //两个礼物
               bindTwoItems()
            } else if(rewardList.size == 3) { //三个礼物
                bindThreeItems()
            } else if(rewardList.size > 3) { //多余三个礼物
                bindMoreItems()
            }
        } else  { //没有礼物
            mBinding?.clItem?.visibility = View.GONE
        }


        mBinding?.tvViewMore?.setOnClickListener {
            // With a null or empty targetUrl, the button only closes the popup.
            if(TextUtils.isEmpty(mFestivalEntity.targetUrl)) {
                dismiss()
            } else {
                val url = mFestivalEntity.targetUrl
                val activity = ActivityUtils.getTopActivity()
                // The "http" check also matches "https", so any http or https address goes to
                // openUrl and every other scheme goes to openExternal.
                if (url.startsWith("https") || url.startsWith("http")) {
                    WebNavigator.openUrl(activity, url)
                } else {
                    WebNavigator.openExternal(activity, url)
                }
                // The popup is dismissed after navigation starts, whichever branch handled the
                // URL.
                dismiss()
            }
        }
    }


    override fun onCreate() {
        super.onCreate()
        // The binding is set before initView runs, so initView must stay after this line or all
        // its writes are skipped.
        mBinding = DataBindingUtil.bind<DialogFestivalMessageBinding>(getPopupImplView())

        initView()
    }

    /**
     * Reads only index 0, so it relies on the caller having checked that the list has exactly one
     * element.
     */
    fun bindSingleItem() {

        mBinding?.llItemOne?.visibility = View.VISIBLE
        val rewardList = mFestivalEntity.rewardList
        mBinding?.tvNumOne?.text = rewardList[0].numDesc
        mBinding?.tvDescribeOne?.text = rewardList[0].timeDesc
        ImageUtil.getInstance().loadImage(context, rewardList[0].picUrl, mBinding?.ivPicOne);
    }

    fun bindTwoItems() {
        mBinding?.llItemTwo?.visibility = View.VISIBLE
        val rewardList = mFestivalEntity.rewardList
        mBinding?.tvNumTwoOne?.text = rewardList[0].numDesc
        mBinding?.tvDescribeTwoOne?.text = rewardList[0].timeDesc
        ImageUtil.getInstance().loadImage(context, rewardList[0].picUrl, mBinding?.ivPicTwoOne);

        mBinding?.tvNumTwoTwo?.text = rewardList[1].numDesc
        mBinding?.tvDescribeTwoTwo?.text = rewardList[1].timeDesc
        ImageUtil.getInstance().loadImage(context, rewardList[1].picUrl, mBinding?.ivPicTwoTwo)
    }

    fun bindThreeItems() {
        mBinding?.llItemThree?.visibility = View.VISIBLE
        val rewardList = mFestivalEntity.rewardList
        mBinding?.tvNumThreeOne?.text = rewardList[0].numDesc
        mBinding?.tvDescribeThreeOne?.text = rewardList[0].timeDesc
        ImageUtil.getInstance().loadImage(context, rewardList[0].picUrl, mBinding?.ivPicThreeOne);

        mBinding?.tvNumThreeTwo?.text = rewardList[1].numDesc
        mBinding?.tvDescribeThreeTwo?.text = rewardList[1].timeDesc
        ImageUtil.getInstance().loadImage(context, rewardList[1].picUrl, mBinding?.ivPicThreeTwo);

        mBinding?.tvNumThreeThree?.text = rewardList[2].numDesc
        mBinding?.tvDescribeThreeThree?.text = rewardList[2].timeDesc
        ImageUtil.getInstance().loadImage(context, rewardList[2].picUrl, mBinding?.ivPicThreeThree)
    }

    /**
     * Shows the first, second and last rewards only; with 5 rewards that is indices 0, 1 and 4,
     * and the middle ones are not shown.
     */
    fun bindMoreItems() {
        mBinding?.llItemMore?.visibility = View.VISIBLE
        val rewardList = mFestivalEntity.rewardList
        mBinding?.tvNumMoreOne?.text = rewardList[0].numDesc
        mBinding?.tvDescribeMoreOne?.text = rewardList[0].timeDesc
        ImageUtil.getInstance().loadImage(context, rewardList[0].picUrl, mBinding?.ivPicMoreOne);

        mBinding?.tvNumMoreTwo?.text = rewardList[1].numDesc
        mBinding?.tvDescribeMoreTwo?.text = rewardList[1].timeDesc
        ImageUtil.getInstance().loadImage(context, rewardList[1].picUrl, mBinding?.ivPicMoreTwo);

        // Index size - 1 is the last reward, so the third slot skips every reward in between.
        mBinding?.tvNumMoreThree?.text = rewardList[rewardList.size-1].numDesc
        mBinding?.tvDescribeMoreThree?.text = rewardList[rewardList.size-1].timeDesc
        ImageUtil.getInstance().loadImage(context, rewardList[rewardList.size-1].picUrl, mBinding?.ivPicMoreThree)
    }
}
