/*
 * Shows a user's latest moment as text and publish time, plus either a three-column image grid or
 * a single video cover. Taps lead to the moment list or to a full-screen browser. bindMoments
 * fills userId, sourceTag, downloadable and momentList, and the click handlers set up in initView
 * read these fields when tapped. Only the first moment and its first resource decide the layout. A
 * grid tap saves the whole list through FocusChecker and opens the browser by position, while a
 * video tap passes the list as JSON starting at index 0.
 */
package com.jalmezo.chat.mine

import ui.ViewUtils2
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.LayoutUserDetailMomentBinding
import com.jalmezo.chat.mine.adapter.UserDetailMomentListAdapter
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.JsonUtil
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.TimeHelper
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.widget.recycleritemdecoration.GridSpacingItemDecoration
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity
import com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity
import com.jalmezo.moment.entity.TikTokBrowserConfig
import com.jalmezo.nim.R
import java.util.HashMap
import focus.FocusChecker
import navigation.UserProfileNavigator
import navigation.MomentNavigator

class UserDetailMomentView @JvmOverloads constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int = 0) : ConstraintLayout(context, attr, defStyleAttr) {
    private var adapter: UserDetailMomentListAdapter? = null
    private var userId: Long = 0
    /**
     * Public so the host can set it before any tap; it keys the list saved by FocusChecker and
     * goes into the browser config.
     */
    var sourceType: Int = 1
    private var momentList: MutableList<MomentListEntity> = mutableListOf()
    /**
     * Width over height, 0.75; covers narrower than this are drawn at this ratio.
     */
    private val minAspectRatio = 150f / 200f
    /**
     * Only its emptiness matters: on a video tap, a non-empty tag makes the second openBrowser
     * argument true.
     */
    private var sourceTag: String? = ""

    lateinit var binding:LayoutUserDetailMomentBinding
    private var downloadable=false
    init {
        initView()
    }

    private fun initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_user_detail_moment, this, true)
        // The grid decoration is built with 3 and 12dp spacing, matching the three-column grid.
        val itemDecoration = GridSpacingItemDecoration(3, ScreenUtils.dp2px(12f), false)
        binding.rvMoment.addItemDecoration(itemDecoration)
        adapter = UserDetailMomentListAdapter(mutableListOf())
        // The item is cast to MomentResourceEntity because the adapter is filled only with a
        // moment's resources in bindMoments.
        adapter?.setOnItemClickListener { group, view, item, i ->
            onMomentItemClick(group, view, item as MomentResourceEntity, i)
        }
        binding.rvMoment.adapter=adapter

        // The title and the icon both open the user's moment list, throttled by
        // DoubleClickUtil.doubleClickTime so repeated taps are dropped.
        ViewUtils2.throttleClick(binding.tvMoment, DoubleClickUtil.doubleClickTime) {
            UserProfileNavigator.openUserMoments(userId)
        }
        ViewUtils2.throttleClick(binding.ivMoment, DoubleClickUtil.doubleClickTime) {
            UserProfileNavigator.openUserMoments(userId)
        }
        ViewUtils2.throttleClick(binding.ivVideo, DoubleClickUtil.doubleClickTime) {
            val map = HashMap<String, Any>()
            //第一个moment的index是0
            val json = JsonUtil.getInstance().toJsonString(momentList)
            map["momentListJson"]=json
            map["momentIndex"]=0
            map["momentResourcesIndex"]=0
            map["touserid"]=userId

            val config = TikTokBrowserConfig(1,map,false)
            MomentNavigator.openBrowser(config,!TextUtils.isEmpty(sourceTag),downloadable)
        }
    }

    fun onMomentItemClick(adapter: ViewGroup, view: View, content: MomentResourceEntity, position: Int) {
        // The config carries only the position and sourceType, not the list, so the list is stored
        // under sourceType before the browser is opened.
        FocusChecker.saveList(sourceType,momentList)

        val config = TikTokBrowserConfig(0,position,sourceType)
        config.userId=userId
        MomentNavigator.openBrowser(config)
    }



    private fun setVideoHeight(resource: MomentResourceEntity) {
        val width = resource.width
        val height = resource.height
        // Computed before any check: with height 0 it is Infinity or NaN, and the check below
        // replaces it.
        var aspectRatio = width.toFloat() / height
        val dp = ScreenUtils.dp2px(240f)
        var widthPx = dp
        // 宽高无效或比例过小时按最小比例计算
        if (width < 0 || height <= 0 || aspectRatio < minAspectRatio) {
            aspectRatio = minAspectRatio
        }
        var heightPx = (widthPx / aspectRatio).toInt()
        val maxHeight = ScreenUtils.dp2px(240f)
        // Caps the height at the same 240dp and scales the width by the ratio, so the shape is
        // kept.
        if (heightPx>maxHeight){
            widthPx =   (maxHeight*aspectRatio).toInt()
            heightPx = maxHeight
        }
        val layoutParams = binding.ivVideo.layoutParams
        layoutParams.width = widthPx
        layoutParams.height = heightPx
        binding.ivVideo.layoutParams = layoutParams
    }

    /**
     * 如果有视频，则显示视频，没有的话看有没有图片，都没有的话，代表这个动态只有文字
     * 视频大小：
     * 最大尺寸240*240
     * 最小长宽不能小于小于3：4
     */
    fun bindMoments(userId: Long, downloadable: Boolean, sourceTag:String?, list: MutableList<MomentListEntity>){
        this.userId=userId
        this.downloadable=downloadable
        this.sourceTag=sourceTag
        momentList=list
        // The fields are stored before this return, so an empty list still updates the click
        // targets while the views keep their earlier content.
        val resource = list.getOrNull(0) ?: return
        binding.tvMomentContent.text=resource.content
        binding.tvMomentContent.visibility= if (TextUtils.isEmpty(resource.content)) View.GONE else View.VISIBLE
        binding.tvPublishTime.text = TimeHelper.getTimeString(resource.createTime, true)
        val entities = resource.resources
        // Only the first resource's type chooses between grid and video; a type other than 1 or 2
        // leaves both visibilities as they were.
        if (entities != null&&entities.size>0&&entities[0]!=null) {
            val entity = entities[0]

            if (entities[0].resourceType == 1) {

                ViewUtils2.hide(binding.groupVideo)
                ViewUtils2.show(binding.rvMoment)
                // The grid receives every resource of the first moment, not only the first one.
                adapter?.replaceData(entities)
            } else if (entities[0].resourceType == 2) {

                ViewUtils2.show(binding.groupVideo)
                ViewUtils2.hide(binding.rvMoment)
                setVideoHeight(entity)
                // The cover is loaded after ivVideo has been resized, and its URL is derived from
                // the first resource's URL.
                ImageUtil.getInstance().loadImage(
                    Utils.getApp(), ResourceUtils.getVideoCoverUrl(entities[0].resourceUrl), binding.ivVideo,
                    R.color.color_F2F2FB
                )
            }
        }
    }
}
