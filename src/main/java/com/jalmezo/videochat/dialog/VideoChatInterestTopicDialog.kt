/*
 * Shows a bottom popup of conversation topics suggested for chatting with toUserId. It fetches the
 * topics when created and fetches them again each time the exchange icon is tapped. Each reply
 * fills the title, an optional shared-interest section and the topic list. Picking a topic logs
 * it, posts it on EventBus and closes the popup.
 */
package com.jalmezo.videochat.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.BottomPopupView
import com.jalmezo.commonmodule.entity.InterestTopic
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.videochat.R
import com.jalmezo.videochat.adapter.InterestTopicAdapter
import com.jalmezo.videochat.databinding.LayoutVideoChatInterestTopicBinding
import io.reactivex.schedulers.Schedulers
import com.rxjava.rxlife.life
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp

class VideoChatInterestTopicDialog(
    context: Context,
    val toUserId: Long,
    val source: Int
) : BottomPopupView(context) {

    /**
     * Created in onCreate with an empty list; each reply that carries a topic list replaces its
     * contents.
     */
    var adapter: InterestTopicAdapter? = null
    var binding: LayoutVideoChatInterestTopicBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.layout_video_chat_interest_topic
    }

    override fun onCreate() {
        super.onCreate()
        // Binds to the popup's inflated content, so every view access below goes through this
        // nullable binding.
        binding = DataBindingUtil.bind(popupImplView)

        // Mirrors the top image horizontally for right-to-left languages.
        if (LanguageUtil.isNeedRtl()) {
            binding?.ivTop?.rotationY = 180.0f
        }
        // Runs on a topic tap: logs the choice with this popup's source, posts the chosen item as
        // a CHAT_SEND_INTEREST_MSG event, then closes.
        adapter = InterestTopicAdapter(arrayListOf()) {
            AnalyticsLog.reportVideoChatInterest("0", source)
            EventBus.getDefault().post(EventCenter(EventConstant.CHAT_SEND_INTEREST_MSG, it))
            dismiss()
        }
        binding?.rvInterestTopic?.adapter = adapter

        binding?.ivExchange?.setOnClickListener { onExchangeClick(it) }
        loadData()
    }

    private fun onExchangeClick(view: View) {
        // Taps within 500 ms of the previous one are ignored, so rapid taps do not stack requests.
        if (DoubleClickUtil.isDoubleClick(500)) {
            return
        }
        binding?.ivExchange?.run {
            // Clears any running animation before adding another 180° turn over 300 ms.
            clearAnimation()
            animate().rotationBy(180F).setDuration(300).start()
        }
        loadData()
    }

    private fun loadData() {
        // Runs on the io scheduler and is tied to this popup view's lifetime. Errors are only
        // printed, leaving the current topics on screen.
        RxHttp.postEncryptJson("/tag/getInterestTopics")
            .add("toUserId", toUserId)
            .toObservableResponse(InterestTopic::class.java)
            .subscribeOn(Schedulers.io())
            .doFinally {
                // Clears the shared loading indicator whether the request succeeds or fails.
                CustomDialog.dismissLoading()
            }
            .life(this as View, true)
            .subscribe({
                showTopic(it)
            }, {
                it.printStackTrace()
            })
    }

    private fun showTopic(interestTopic: InterestTopic?) {
        binding?.tvTopicTitle?.text = " " + (interestTopic?.topicsTitle) + " "
        // The shared-interest section is only made visible here; a later reply without the flag
        // leaves it as it was.
        if (interestTopic?.showSameTagFlag == 1) {
            binding?.clSameLabel?.visibility = View.VISIBLE
            setSameTopic(interestTopic)
        }
        val list = interestTopic?.recommendTopicsList
        // A reply with no topic list leaves the adapter's previous topics in place.
        if (list != null) {
            adapter?.replaceData(list)
        }
    }

    private fun setSameTopic(interestTopic: InterestTopic?) {
        // Returns early when there is no shared-tag detail, so the section keeps its earlier
        // contents.
        val sameTagDetail = interestTopic?.sameTagDetail ?: return
        binding?.tvSameTopic?.text = sameTagDetail.sameTagTitle
        // Loads the shared-tag icon into ivSameTopic, with icon_vc_interest_tip as the
        // placeholder.
        ImageUtil.getInstance().loadImage(
            Utils.getApp(),
            StringUtils.getScaleImageUrl(sameTagDetail.sameTagIcon, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"),
            binding?.ivSameTopic,
            R.drawable.icon_vc_interest_tip
        )
        binding?.picSameLabel?.setLabels(sameTagDetail.allSameInterestTags, false)
    }
}
