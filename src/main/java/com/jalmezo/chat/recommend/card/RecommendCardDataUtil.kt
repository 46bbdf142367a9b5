package com.jalmezo.chat.recommend.card

import android.app.Activity
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.jalmezo.chat.entity.FreeChatEntity
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.chat.recommend.card.adapter.NewCardAdapter
import com.jalmezo.chat.recommend.contants.LiveCollectParam
import com.jalmezo.commonmodule.album.AlbumManager
import com.jalmezo.commonmodule.album.ScrollDirection
import com.jalmezo.commonmodule.entity.GalleryItem
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.util.log.PageIds
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.param.TrackScene

/**
 * The discover card page's shared helpers: the screen is kept on while the cards (which play
 * videos) show, the filters the list handed over, and the per-page-type history of cards seen.
 */
object RecommendCardDataUtil {

    /** The card page was added over the live lists. */
    @JvmStatic
    fun onCardShown(activity: Activity?) {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /** The card page was removed. */
    @JvmStatic
    fun onCardClosed(activity: Activity?) {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    @JvmStatic
    fun onResume(activity: Activity?) = onCardShown(activity)

    @JvmStatic
    fun onPause(activity: Activity?) = onCardClosed(activity)

    @JvmStatic
    fun getCountryNo(param: LiveCollectParam?): Int = param?.countryNo ?: 0

    @JvmStatic
    fun getLanguageNo(param: LiveCollectParam?): String = param?.languageNo ?: ""

    @JvmStatic
    fun getRankType(param: LiveCollectParam?): Int = param?.discoverRankType ?: 0

    /** The tapped room's owner, whom the card page shows first. */
    @JvmStatic
    fun getRankRegion(param: LiveCollectParam?): Long = param?.curUserId ?: 0L

    /** The users not to send again, as the server takes them: ids joined by commas. */
    @JvmStatic
    fun getRequestIds(userIds: List<Long>): String = userIds.joinToString(",")

    /** Records a card seen under a page type, once. */
    @JvmStatic
    fun addHistory(dataMap: HashMap<Int, List<LiveListEntity>>, pageType: Int, entity: LiveListEntity) {
        val history = ArrayList(dataMap[pageType].orEmpty())
        if (!history.contains(entity)) {
            history.add(entity)
            dataMap[pageType] = history
        }
    }

    /** A removed card leaves every page type's history. */
    @JvmStatic
    fun removeHistory(dataMap: HashMap<Int, List<LiveListEntity>>, entity: LiveListEntity?) {
        if (entity == null) return
        for (key in dataMap.keys.toList()) {
            dataMap[key] = dataMap[key].orEmpty().filter { it != entity }
        }
    }

    /** The history cards after the current one come first, then the fresh page's cards not among them. */
    @JvmStatic
    fun mergeAfterList(entity: LiveListEntity, afterList: List<LiveListEntity>, data: List<LiveListEntity>) {
        (afterList as MutableList<LiveListEntity>).addAll(data.filter { it != entity && !afterList.contains(it) })
    }

    /** A host's free-call state reaches the cards kept in every page type's history. */
    @JvmStatic
    fun updateFreeChatData(dataMap: HashMap<Int, List<LiveListEntity>>, free: FreeChatEntity) {
        dataMap.values.flatten().filter { it.ownerId == free.touserid }.forEach { it.chatCardFlag = free.chatCardFlag }
    }

    /** Fetches the pictures of the next cards ahead of time. */
    @JvmStatic
    fun preloadNextCards(currentPosition: Int, count: Int, data: List<LiveListEntity>?) {
        data.orEmpty().drop(currentPosition + 1).take(count).mapNotNull { it.ownerPic }.forEach {
            Glide.with(Utils.getApp()).load(it).preload()
        }
    }

    /** Reaching the configured resource of an album tells the server the album was viewed, as AlbumManager does. */
    @JvmStatic
    fun onGalleryItemShown(entity: LiveListEntity?, galleryItem: GalleryItem?) {
        if (entity == null || galleryItem == null || galleryItem.itemAlbumId.isEmpty()) return
        if (galleryItem.itemIndex == AlbumManager.getNotifyExposeResourceNo()) {
            HttpCommonWrapper.reportAlbumView(entity.ownerId, galleryItem.itemAlbumId, galleryItem.itemResourceId)
        }
    }

    /** The current card's top info follows its inner page: it is bound again in part. */
    @JvmStatic
    fun onInnerScroll(adapter: NewCardAdapter?, recyclerView: RecyclerView?, currentPosition: Int, position: Int, direction: ScrollDirection) {
        if (recyclerView?.isComputingLayout == false) {
            adapter?.notifyItemChanged(currentPosition, "partialRefresh")
        }
    }

    /** The card at the position binds its live video again, which starts it. */
    @JvmStatic
    fun playCard(adapter: NewCardAdapter?, recyclerView: RecyclerView?, position: Int) {
        if (recyclerView?.isComputingLayout == false && position < (adapter?.itemCount ?: 0)) {
            adapter?.notifyItemChanged(position, "partialRefresh")
        }
    }

    /** A replaced card list starts at its first card. */
    @JvmStatic
    fun onCardsRefreshed(recyclerView: RecyclerView?) {
        recyclerView?.scrollToPosition(0)
    }

    /** A button on a card, tracked as a click of the discover cards. */
    @JvmStatic
    fun trackButtonClick(isExposure: Boolean, entity: LiveListEntity?, button: String) {
        trackCardClick(isExposure, entity, button)
    }

    @JvmStatic
    fun trackCardClick(isExposure: Boolean, entity: LiveListEntity?, button: String) {
        entity ?: return
        ChametTracker.trackData(isExposure, 0, entity, TrackScene.LIVE_DISCOVER_CARD.sceneId, button = button)
    }

    /** The card galleries' page views. */
    object CardReporter {
        @JvmStatic
        fun reportGalleryPage(page: Int, source: Int, galleryItems: List<GalleryItem>) {
            if (page in galleryItems.indices) {
                AnalyticsLog.reportPageVisit(PageIds.DISCOVERY_FEED.pageId)
            }
        }
    }
}
