/*
 * Renders a chat message that carries a user card, as view type 39. convert passes each row to
 * bindUserCard, which reads the UserCardInfoEntity body and fills sex, age, flag, languages,
 * address, interest tags, an album or moments strip and a common-tag area. It adds up the card
 * height in dp from the sections it shows. When currentUser is marked deleted, the card shrinks to
 * 48dp and shows only a deletion label. setupMomentList places the nested MomentListAdapter2 in a
 * horizontal list. Its item clicks go to openMomentBrowser, which serializes the whole list and
 * the tapped index for the moment browser.
 */
package com.jalmezo.chat.chat.adapter.provider

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseViewHolder
import com.jalmezo.chat.databinding.ListitemChatUserCardMomentBinding
import navigation.UserProfileNavigator
import com.jalmezo.commonmodule.album.AlbumListView
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity
import com.jalmezo.commonmodule.entity.UserCardInfoEntity
import com.jalmezo.commonmodule.entity.UserInfo
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.CMVerifyUtils
import com.jalmezo.commonmodule.util.JsonUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.FontIconView
import com.jalmezo.commonmodule.widget.labellayout.InterestTagUserCardLabelLayout
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity
import com.jalmezo.moment.entity.TikTokBrowserConfig
import com.jalmezo.nim.R
import com.jalmezo.videochat.dialog.VideoChatInterestTopicDialog
import org.greenrobot.eventbus.EventBus
import com.lxj.xpopup.XPopup
import navigation.MomentNavigator
import ui.ViewUtils2

class ItemUserCardProvider(userInfo: UserInfo) : ChatMsgCache(userInfo) {
    override fun layout(): Int {
        return R.layout.listitem_chat_user_card
    }

    override fun viewType(): Int {
        return 39
    }

    fun bindUserCard(helper: BaseViewHolder, data: ChatMsgEntity<*>, position: Int) {
        // A body that is not a UserCardInfoEntity leaves the row unbound.
        val userCard = data.msgBody as? UserCardInfoEntity ?: return
        // The deletion check reads currentUser from the ChatMsgCache base, not the card. The
        // branch returns before any other section is bound.
        if (currentUser.isAccountDelete == 1) {
            helper.getView<CardView>(R.id.card_view).layoutParams =
                LinearLayout.LayoutParams(
                    -1,
                    ScreenUtils.dp2px(48f),
                )

            ViewUtils2.hide(helper.getView(R.id.llyt_age))
            ViewUtils2.hide(helper.getView(R.id.tv_age))
            ViewUtils2.hide(helper.getView(R.id.iv_country))
            ViewUtils2.hide(helper.getView(R.id.llyt_common_tag))
            ViewUtils2.hide(helper.getView(R.id.rv_moment_list))
            ViewUtils2.hide(helper.getView(R.id.albumListView))

            val appContext = Utils.getApp()
            helper.getView<TextView>(com.jalmezo.shortvideo.R.id.tv_language).text =
                appContext.resources.getString(R.string.label_user_detail_account_delete)
            return
        }

        // Only sex 0 gets the female background and icon. Any other value, unknown ones included,
        // gets the male styling.
        if (userCard.sex == 0) {
            helper.getView<LinearLayout>(R.id.llyt_age)
                .setBackgroundResource(R.drawable.shape_user_detail_sex_female_bg)
            helper.getView<FontIconView>(R.id.tv_sex_icon)
                .text = mContext.getString(R.string.personal_icon_female)
        } else {
            helper.getView<LinearLayout>(R.id.llyt_age)
                .setBackgroundResource(R.drawable.shape_user_detail_purple_bg)
            helper.getView<FontIconView>(R.id.tv_sex_icon)
                .text = mContext.getString(R.string.personal_icon_male)
        }

        helper.getView<TextView>(R.id.tv_age)
            .text = userCard.year.toString()

        // Card height in dp, grown by each visible section
        var hi = 48f

        // The flag is hidden first, so a recycled row shows one only when this card has a non-null
        // flag URL.
        ViewUtils2.hide(helper.getView(R.id.iv_country))
        userCard.countryFlagUrl?.let {
            val ivCountry = helper.getView<ImageView>(R.id.iv_country)
            ivCountry.visibility = View.VISIBLE
            CMGlideUtils.loadImg(it, ivCountry)
        }

        // Both names are joined with "、". If only the second language is set, the result is an
        // empty string, because the second name is used only alongside the first.
        val languageString = if (CMVerifyUtils.isNotBlank(userCard.userLanguageName) &&
            CMVerifyUtils.isNotBlank(userCard.userSecondLanguageName)
        ) {
            "${userCard.userLanguageName}、${userCard.userSecondLanguageName}"
        } else if (CMVerifyUtils.isNotBlank(userCard.userLanguageName)) {
            "${userCard.userLanguageName}"
        } else {
            ""
        }

        helper.getView<TextView>(com.jalmezo.shortvideo.R.id.tv_language)
            .setText(languageString)


        // accountType 0 gates every rich section below. Any other account type gets the bare 48dp
        // card.
        if (userCard.accountType == 0 && CMVerifyUtils.isNotBlank(userCard.posAddr)) {
            helper.getView<LinearLayout>(R.id.ll_address).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tv_address)
                .setText(userCard.posAddr)

            // This assignment is safe only because hi is still 48 at this point, so it works as a
            // +32.
            hi = 80f
        } else {
            helper.getView<LinearLayout>(R.id.ll_address).visibility = View.GONE
        }

        val layout = helper.getView<InterestTagUserCardLabelLayout>(R.id.tag_layout)
        val allInterestTags = userCard.allInterestTags
        if (userCard.accountType == 0 && allInterestTags != null
            && allInterestTags.isNotEmpty()
        ) {
            // A row of interest tags adds 32dp.
            hi += 32f
            helper.getView<LinearLayout>(R.id.ll_tag_layout).visibility = View.VISIBLE
            layout.setLabels(allInterestTags,false)
        } else {
            helper.getView<LinearLayout>(R.id.ll_tag_layout).visibility = View.GONE
        }

        val userAlbumList = userCard.userAlbumList
        // A non-empty album takes precedence over moments. The moment RecyclerView is hidden and
        // the card grows 117dp. Moments are checked only when there is no album.
        if ( userCard.accountType == 0 && userAlbumList != null && userAlbumList.isNotEmpty()) {
            hi += 117f
            helper.getView<LinearLayout>(R.id.ll_moment_list).visibility = View.VISIBLE
            ViewUtils2.hide(helper.getView(R.id.rv_moment_list))
            helper.getView<AlbumListView>(R.id.albumListView).apply {
                loadForUser(userCard.userid, userCard.name)
                ViewUtils2.show(this)
            }
        } else if (userCard.accountType == 0){
            val momentList = userCard.userMomentList
            if (momentList != null
                && momentList.isNotEmpty()
            ) {
                // The moments strip is shorter than the album view and adds 59dp.
                hi += 59f
                helper.getView<LinearLayout>(R.id.ll_moment_list).visibility = View.VISIBLE
                val rvMomentList = helper.getView<RecyclerView>(R.id.rv_moment_list)
                setupMomentList(rvMomentList,momentList,userCard.userid)
                ViewUtils2.show(helper.getView(R.id.rv_moment_list))
                ViewUtils2.hide(helper.getView(R.id.albumListView))
            } else {
                helper.getView<LinearLayout>(R.id.ll_moment_list).visibility = View.GONE
            }
        } else {
            helper.getView<LinearLayout>(R.id.ll_moment_list).visibility = View.GONE
        }

        // The summed height is applied here. For example, address, tags and moments give 48 → 80 →
        // 112 → 171dp. Address, tags and an album give 229dp.
        helper.getView<CardView>(R.id.card_view).also {
            it.layoutParams = LinearLayout.LayoutParams(
                -1,
                ScreenUtils.dp2px(hi),
            )
            // Tapping the card opens the profile only for accountType 0. It also posts the event
            // that closes the live-room message window.
            it.setOnClickListener(OnMultiClickListener {
                if (userCard.accountType == 0) {
                    UserProfileNavigator.openUserProfile(userCard.userid, userCard.sex)
                    EventBus.getDefault()
                        .post(EventCenter<Any>(EventConstant.LIVE_ROOM_CLOSE_MESSAGE_WINDOW))
                }
            })
        }

        val iv_tag_pic = helper.getView<ImageView>(R.id.iv_tag_pic)
        val ll_topic_tip = helper.getView<LinearLayout>(R.id.ll_topic_tip)
        val ll_common_tag = helper.getView<LinearLayout>(R.id.llyt_common_tag)
        val tv_tag_name = helper.getView<TextView>(R.id.tv_tag_name)
        val interestTag = userCard.commonInterestTag
        // The common-tag block and the topic tip are mutually exclusive: exactly one of them is
        // shown on each bind.
        if (userCard.accountType == 0 && interestTag != null) {
            ViewUtils2.show(ll_common_tag)
            ViewUtils2.hide(ll_topic_tip)

            val tabUrl = interestTag.tagTabUrl
            CMGlideUtils.loadImg(tabUrl,iv_tag_pic)
            tv_tag_name.text = interestTag.tagName
        } else {
            ViewUtils2.show(ll_topic_tip)
            ViewUtils2.hide(ll_common_tag)
        }

        // The topic tip and the common-tag block open the same interest-topic dialog for this user
        // and log the same click. The dialog can only be closed from inside itself, not with back
        // or an outside touch.
        helper.getView<LinearLayout>(R.id.ll_topic_tip).setOnClickListener(OnMultiClickListener {
            if (userCard.accountType == 0) {
                XPopup.Builder(mContext)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(VideoChatInterestTopicDialog(mContext, userCard.userid, 1))
                    .show()
                AnalyticsLog.reportVideoChatInterestTopicClick(1)
            }
        })

        helper.getView<LinearLayout>(R.id.llyt_common_tag).setOnClickListener(OnMultiClickListener {
            if (userCard.accountType == 0) {
                XPopup.Builder(mContext)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(VideoChatInterestTopicDialog(mContext, userCard.userid, 1))
                    .show()
                AnalyticsLog.reportVideoChatInterestTopicClick(1)
            }
        })
    }

    /**
     * Each call builds a new layout manager and adapter, so a recycled row never keeps a previous
     * card's moments.
     */
    fun setupMomentList(
        rvMomentList: RecyclerView,
        momentList: List<MomentListEntity>,
        userid: Long,
    ) {
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        rvMomentList.layoutManager = layoutManager
        val adapter = MomentListAdapter2(momentList)
        // The listener keeps the full list and the user id, so the browser can page through every
        // moment from the tapped position.
        adapter.setOnItemClickListener{ adapter, view, item, position ->
            openMomentBrowser(momentList,userid,
                adapter,view,item as MomentListEntity,position)
        }
        rvMomentList.adapter = adapter
    }

    companion object{
        /**
         * Packs the list as JSON, the tapped position as momentIndex and 0 as
         * momentResourcesIndex, so browsing starts at that moment's first resource. The target
         * user id is sent as touserid.
         */
        fun openMomentBrowser(
            dataList: List<MomentListEntity>,
            userid: Long,
            adapter: ViewGroup?,
            view: View?,
            momentListEntity: MomentListEntity?,
            position: Int,
        ) {
            val params: MutableMap<String, Any> = HashMap()
            params["momentListJson"] = JsonUtil.getInstance().toJsonString(dataList)
            params["momentIndex"] = position
            params["momentResourcesIndex"] = 0
            params["touserid"] = userid
            MomentNavigator.openBrowser(TikTokBrowserConfig(1,params,false),false,false)
        }
    }

    /**
     * Casts the row data to ChatMsgEntity. bindUserCard then checks whether the body is a card.
     */
    override fun convert(helper: BaseViewHolder, data: Any?, position: Int) {
        bindUserCard(helper,data as ChatMsgEntity<*>,position)
    }

    /**
     * Nested adapter for the moments strip. Each item shows the first resource of one moment.
     */
    class MomentListAdapter2(data: List<MomentListEntity>): BaseAdapter<MomentListEntity, ViewDataBinding>(data,R.layout.listitem_chat_user_card_moment) {
        override fun onBindViewHolder(
            binding: ViewDataBinding?,
            item: MomentListEntity?,
            position: Int
        ) {
            // The base adapter passes a generic binding, so it is cast to this item's generated
            // binding type.
            val rb = binding as ListitemChatUserCardMomentBinding
            bindMomentItem(rb,item,position)
        }

        fun bindMomentItem(
            rb: ListitemChatUserCardMomentBinding,
            item: MomentListEntity?,
            postion: Int
        ) {
            // Only the first resource is shown, and nothing loads when the item or its resources
            // are null or empty. resourceType 1 is requested as a 200x200 resized image. Any other
            // type loads its raw URL. Both use the default moment drawable as placeholder.
            item?.resources?.getOrNull(0)?.let {
                if (it.resourceType == 1) {
                    CMGlideUtils.loadImg(
                        StringUtils.getScaleImageUrl(it.resourceUrl, "x-oss-process=image/resize,m_lfit,w_200,h_200/quality,q_100"),
                        rb.imgMomentPic,
                        R.drawable.icon_chat_user_card_moment_default
                    )
                } else {
                    CMGlideUtils.loadImg(
                        it.resourceUrl,
                        rb.imgMomentPic,
                        R.drawable.icon_chat_user_card_moment_default,
                    )
                }
            }
        }

    }
}
