/*
 * Shows a full-screen picker for the current rank label and loads the server's hot labels so the
 * user can switch to another. onCreate binds the layout, fills the header, more-entry, category
 * title and bottom picture from rankLabelEntity, then calls initData. initData posts the request
 * with the label's hot type and, on the main thread, fills the tag container or shows the empty
 * view. Picking a tag dismisses the popup first and only then passes the picked entity to
 * callBack.
 */
package com.jalmezo.commonmodule.xdialog.rank

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogRankChangeLabelBinding
import com.jalmezo.commonmodule.entity.RankLabelEntity
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.widget.gone
import com.jalmezo.commonmodule.widget.visible
import navigation.UserProfileNavigator
import router.RouterHelper
import rxhttp.wrapper.param.RxHttp
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Function：榜单切换标签弹框
 */
class ChametRankChangeLabelDialog(
    context: Context,
    val rankLabelEntity: RankLabelEntity,
    val callBack: (RankLabelEntity) -> Unit,
) : FullScreenPopupView(context) {

    /**
     * Null until onCreate binds popupImplView, which is why every view access goes through safe
     * calls.
     */
    var mBinding: DialogRankChangeLabelBinding? = null //布局

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_rank_change_label
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)
        val lp = mBinding?.statusBar?.layoutParams
        // Sizes the placeholder view to the system status bar height so the popup content starts
        // below the status bar.
        lp?.height = ScreenUtils.getStatusBarHeight(Utils.getApp())
        //设置城市图标
        if(!TextUtils.isEmpty(rankLabelEntity.labelPic)){
            // A remote picture takes precedence; labelPicResource is used only when labelPic is
            // empty and the id is non-zero, otherwise the layout's own image stays.
            mBinding?.ivCityFlag?.let {
                CMGlideUtils.loadImg(
                    StringUtils.getScaleImageUrl(
                        rankLabelEntity.labelPic,
                        "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"
                    ),
                    it,
                    R.drawable.ic_placeholder_circle
                )
            }
        }else if(rankLabelEntity.labelPicResource!=0){
            mBinding?.ivCityFlag?.setImageResource(rankLabelEntity.labelPicResource)
        }
        // Auto-sizing picks the largest of 18, 16, 14 or 12 sp at which the title fits.
        mBinding?.tvTitleName?.setAutoSizeTextTypeUniformWithPresetSizes(
            intArrayOf(18, 16, 14, 12),
            TypedValue.COMPLEX_UNIT_SP
        )
        mBinding?.tvTitleName?.text = rankLabelEntity.labelName
        //隐藏弹框
        mBinding?.llHideContent?.setOnClickListener(OnMultiClickListener {
            dismiss()
        })
        //更多
        if (LanguageUtil.isRtl()) {
            // The arrow is rotated the opposite way for right-to-left layouts so it mirrors the
            // left-to-right direction.
            mBinding?.ivMoreArrow?.rotation = 90f
        } else {
            mBinding?.ivMoreArrow?.rotation = 270f
        }
        // Hot type 2 (cities) has no more-entry, so the when below has no branch for it.
        mBinding?.llMoreContent?.visibility = if(rankLabelEntity.labelHotType == 2) View.GONE else View.VISIBLE
        mBinding?.llMoreContent?.setOnClickListener(OnMultiClickListener {
            //跳转更多
            when (rankLabelEntity.labelHotType) {
                1 -> {
                    //跳转国家
                    try {
                        // labelNo is a string; if toInt throws, the exception is swallowed,
                        // nothing opens, and the popup still dismisses below.
                        UserProfileNavigator.openCountryList(rankLabelEntity.labelNo.toInt(), 8)
                    } catch (ignored: Exception) {
                    }
                }
                3 -> {
                    //跳转语言类别列表页
                    RouterHelper.getInstance().build("/oversea/language")
                        .withInt("mType", 8)
                        .withString("mCurrentLanguageNo", rankLabelEntity.labelNo)
                        .navigation()
                }
                4 -> {
                    //跳转标签列表
                    try {
                        UserProfileNavigator.openTag(false, rankLabelEntity.labelNo.toInt())
                    } catch (ignored: Exception) {
                    }
                }
            }
            // Runs for every hot type, including ones with no matching branch, so any tap on the
            // more-entry closes the popup after 500 ms.
            delayDismiss(500)
        })
        //第一个对应标签显示文字
        val rankLabelTag = arrayListOf(
            R.string.label_region,//国家
            R.string.label_rank_cities,//城市
            R.string.label_rank_languages,//语种
            R.string.label_rank_tags//标签
        )
        // The hot type is a 1-based index, so type 3 reads rankLabelTag[2] (languages); values
        // outside 1..4 keep the layout text instead of throwing IndexOutOfBoundsException.
        if (rankLabelEntity.labelHotType in 1..4) {
            mBinding?.tvTitleRegion?.text =
                resources.getString(rankLabelTag[rankLabelEntity.labelHotType - 1])
        }
        //选择的标签容器的高度，始终比屏幕少问距离底部182的间距；且小于状态栏的距离
        mBinding?.llLabelRootView?.setMaxHeight(
            ScreenUtils.getScreenHeight(Utils.getApp()) - ScreenUtils.dp2px(182f) - ScreenUtils.getStatusBarHeight(
                Utils.getApp()
            )
        )
        //底部的图片
        val rankLabelPic = arrayListOf(
            R.drawable.rank_pic_national, //国家
            R.drawable.rank_pic_city,//城市
            R.drawable.rank_pic_language,//语种
            R.drawable.rank_pic_interest,//标签
        )
        if (rankLabelEntity.labelHotType in 1..4) {
            mBinding?.ivBottomPic?.setImageResource(rankLabelPic[rankLabelEntity.labelHotType - 1])
        }
        //空布局文字，隐藏顶部间距
        mBinding?.emptyView?.emptyContentTv?.text = resources.getString(R.string.label_no_data)
        mBinding?.emptyView?.vTop?.gone()
        // Called last because its result toggles the visibility of the views configured above.
        initData()
    }

    private fun initData() {
        // countryNo is sent only for hot type 2 and is null otherwise; the response is parsed as a
        // list of RankLabelEntity.
        RxHttp.postEncryptJson("/discover/getHotList")
            .add("hotType", rankLabelEntity.labelHotType)
            .add("countryNo", if (rankLabelEntity.labelHotType == 2)rankLabelEntity.labelCountryNo else null)
            .toObservableResponseList(RankLabelEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An empty list shows the empty view and hides the tag container; a non-empty list
                // does the reverse.
                if (it.size == 0) {
                    mBinding?.emptyView?.llRootView?.visible()
                    mBinding?.llLabelRootView?.gone()
                } else {
                    mBinding?.emptyView?.llRootView?.gone()
                    mBinding?.llLabelRootView?.visible()
                    // The current labelNo is passed together with the list; the click block runs
                    // inside dismissWith, so callBack fires only after the popup has closed.
                    mBinding?.llTagLabelContent?.setRankLabels(
                        rankLabelEntity.labelNo,
                        it
                    ) { bean ->
                        dismissWith {
                            // Copies this dialog's hot type onto the picked entity, so the caller
                            // gets the same hot type the popup was opened with.
                            bean.labelHotType = rankLabelEntity.labelHotType
                            callBack(bean)
                        }
                    }
                }

            }, OnError {
                onLoadError(it)
            })
    }

    /**
     * Any request failure gives the same view state as an empty result; errorInfo is not read.
     */
    private fun onLoadError(errorInfo: ErrorInfo) {
        //隐藏选择标签、显示空界面
        mBinding?.llLabelRootView?.gone()
        mBinding?.emptyView?.llRootView?.visible()
    }
}
