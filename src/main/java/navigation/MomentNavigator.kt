package navigation

import com.alibaba.android.arouter.launcher.ARouter
import com.jalmezo.commonmodule.entity.Cover
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity
import com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity
import com.jalmezo.moment.entity.TikTokBrowserConfig
import focus.FocusChecker

/**
 * Opens the moment pages through their routes: the full-screen moment browser (TikTokActivity,
 * which reads its config under "tikTokConfig") and the page that posts a new moment.
 */
object MomentNavigator {

    @JvmOverloads
    fun openBrowser(config: TikTokBrowserConfig, fromDiscover: Boolean = false, liveSource: Boolean = false) {
        ARouter.getInstance().build("/moment_group/tiktok")
            .withSerializable("tikTokConfig", config)
            .withBoolean("key_dicover_source", fromDiscover)
            .withBoolean("key_live_source", liveSource)
            .navigation()
    }

    /** A user's poster pictures shown in the browser as one moment, opened at the picture index. */
    fun openMomentPoster(sourceType: Int, entity: MomentListEntity, fromDiscover: Boolean, liveSource: Boolean,
                         covers: List<Cover>, index: Int) {
        entity.resources = covers.mapIndexed { i, cover ->
            MomentResourceEntity().apply {
                resourceType = TikTokBrowserConfig.Resource_Type_Photo
                resourceUrl = cover.coverUrl
                resourceIndex = i
            }
        }
        FocusChecker.saveList(sourceType, listOf(entity))
        openBrowser(TikTokBrowserConfig(0, index, sourceType), fromDiscover, liveSource)
    }

    fun openSendMoment(picList: ArrayList<MomentResourceEntity>, video: MomentResourceEntity?) {
        ARouter.getInstance().build("/moment_group/send_moment")
            .withParcelableArrayList("picListData", picList)
            .withParcelable("videoData", video)
            .navigation()
    }
}
