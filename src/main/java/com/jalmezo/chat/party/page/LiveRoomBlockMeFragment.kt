/*
 * Hosts a web game panel as a child fragment inside a live room, with a danmaku message layer and
 * a gift animation layer drawn over it. The arguments written by newInstance are read back in
 * onCreate, which stores the game type, biz code and role and then attaches the child web
 * fragment. switchRoom later swaps in a fresh child built from new values. Main-thread EventBus
 * events feed the overlay: chat and emotion messages reach the danmaku view only when their biz
 * code matches and the view is visible, gift events reach the gift layout, and a status event
 * toggles the danmaku layer.
 */
package com.jalmezo.chat.party.page

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.FragmentLiveRoomBlockMeBinding
import com.jalmezo.chat.live.LiveUtils
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.bigwin.BigWinManager
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.db.entity.ChatMsgEmotionEntity
import com.jalmezo.commonmodule.entity.GameWebParams
import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventLiveRoomEnter
import com.jalmezo.commonmodule.util.SPUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.webview.BlockMeWebFragment
import com.jalmezo.commonmodule.widget.giftlayout.Gift
import com.jalmezo.commonmodule.widget.giftlayout.GiftChannelLayout
import com.jalmezo.commonmodule.widget.giftlayout.LuckyWinEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import url.WebNavigator

class LiveRoomBlockMeFragment : BaseMvvmFragment() {
    /**
     * Set in onCreateView; every access uses safe calls, so any call made before inflation does
     * nothing.
     */
    var binding: FragmentLiveRoomBlockMeBinding? = null
    /**
     * Key compared with each incoming message's bizCode; it stays empty until onCreate or
     * switchRoom sets it.
     */
    private var bizCode = ""
    var gameType = 15
    private var blockMeWebFragment: BlockMeWebFragment? = null
    /**
     * If arguments exist but lack the role key, onCreate falls back to LiveRole.HOST instead of
     * this default.
     */
    var role = LiveRole.AUDIENCE.code

    companion object {
        private const val KEY_OWNER_ID = "key_owner_id"
        private const val KEY_GAME_TYPE = "key_game_type"
        private const val KEY_LIVE_ROLE = "key_role"
        private const val KEY_LIVE_BIZCODE = "key_bizCode"
        /**
         * The values go into the arguments Bundle so onCreate can read them back under the same
         * keys after the fragment is recreated.
         */
        fun newInstance(owdnerId: Long, gameType: Int, bizCode: String, role: Int): LiveRoomBlockMeFragment {
            return LiveRoomBlockMeFragment().apply {
                arguments = Bundle().apply {
                    putLong(KEY_OWNER_ID, owdnerId)
                    putInt(KEY_LIVE_ROLE, role)
                    putInt(KEY_GAME_TYPE, gameType)
                    putString(KEY_LIVE_BIZCODE, bizCode)
                }
            }
        }
    }

    private fun setupGiftControl() {
        binding?.giftControlLayout?.setOnCurrentListener(object : GiftChannelLayout.OnCurrentListener {
            override fun showUserDetail(gift: Gift?) {
                // A null gift is ignored; otherwise the sender's id is posted for some other
                // subscriber to handle.
                gift?.let {
                    // 2045: open the sender's room profile
                    EventBus.getDefault().post(EventCenter(EventConstant.MSG_SHOW_USER_HEAD, EventLiveRoomEnter(it.fromUserId)))
                }
            }

            override fun showBigWin(gift: Gift?) {
                if (gift is LuckyWinEntity) {
                    // Any link starting with "http", which includes "https", opens through
                    // WebNavigator, but only while a context exists. Other links post JUMP_BIG_WIN
                    // only when BigWinManager accepts them as a big-win scheme, and all remaining
                    // links are dropped.
                    if (gift.bigWinLink.startsWith("https") || gift.bigWinLink.startsWith("http")) {
                        context?.let {
                            WebNavigator.openUrl(it, gift.bigWinLink)
                        }
                    } else {
                        if (BigWinManager.isBigWinScheme(gift.bigWinLink)) {
                            EventBus.getDefault().post(EventCenter(EventConstant.JUMP_BIG_WIN, null))
                        }
                    }
                }
            }
        })
    }

    override fun initData() {
        super.initData()
        setupGiftControl()
    }

    fun showWebFragment(ownerId: Long) {
        if (!isAdded) {
            return
        }
        activity?.let {
            val webParams = GameWebParams()
            webParams.gameType = gameType
            webParams.bizCode = bizCode
            webParams.sourceType = 2
            webParams.ownerId = ownerId
            // Checks the child manager by tag first, so a web fragment restored after recreation
            // is reused instead of a second one being created.
            if (blockMeWebFragment == null) {
                blockMeWebFragment = childFragmentManager.findFragmentByTag("BlockMeWebFragment") as? BlockMeWebFragment
                    ?: BlockMeWebFragment.newInstance(it, webParams)
            }
            val webFragment = blockMeWebFragment
            // The isAdded check keeps the same instance from being added twice when this method
            // runs again.
            if (webFragment != null && !webFragment.isAdded) {
                childFragmentManager.beginTransaction().add(R.id.webview, webFragment, "BlockMeWebFragment").commitAllowingStateLoss()
            }
        }
    }

    fun getBizCode(): String{
        return bizCode
    }

    fun switchRoom(gameType: Int, ownerId: Long, bizCode: String) {
        // Fields are updated first, so messages arriving after this call are filtered against the
        // new biz code.
        this.gameType = gameType
        this.bizCode = bizCode
        activity?.let {
            val webParams = GameWebParams()
            webParams.gameType = this.gameType
            webParams.bizCode = this.bizCode
            webParams.sourceType = 2
            webParams.ownerId = ownerId
            val fragment = BlockMeWebFragment.newInstance(it, webParams)
            if (fragment.isAdded) {
            } else {
                // replace removes whatever occupies R.id.webview, including the fragment added by
                // showWebFragment, so only the new one remains.
                childFragmentManager.beginTransaction().replace(R.id.webview, fragment, "BlockMeWebFragment").commitAllowingStateLoss()
            }
            blockMeWebFragment = fragment
        }
        // This runs even when activity is null and the web fragment was not swapped.
        binding?.giftControlLayout?.switchRoom()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // Defaults to 0 when missing; it is not kept as a field and is only passed into the
            // web params.
            val ownerId = getLong(KEY_OWNER_ID, 0)
            gameType = getInt(KEY_GAME_TYPE, 15)
            bizCode = getString(KEY_LIVE_BIZCODE, "")
            role = getInt(KEY_LIVE_ROLE, LiveRole.HOST.code)
            // Called once per fragment instance, before any view exists, with the values just
            // read.
            showWebFragment(ownerId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentLiveRoomBlockMeBinding>(
            inflater,
            R.layout.fragment_live_room_block_me,
            container,
            false
        )
        binding?.statusBar?.layoutParams?.height = ScreenUtils.getStatusBarHeight(Utils.getApp())

        // The key is prefixed with the user's id, so each user has their own setting; the default
        // true shows messages until the user turns them off.
        val showMsgList = SPUtils.get(
            Utils.getApp(),
            User.get().userId.toString() + "key_block_me_msg_mode_show_value",
            true
        ) as Boolean
        binding?.danmakuView?.visibility = if (!showMsgList) View.GONE else View.VISIBLE
        return binding?.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        // 2422: toggle the danmaku layer, 2424: incoming gift
        if (EventConstant.LIVE_ROOM_BLOCK_ME_MSG_STATUS == eventCenter.eventCode) {
            // Missing data returns early; data of any other type than Boolean would throw
            // ClassCastException at this cast.
            val showLayout: Boolean = eventCenter.data as Boolean? ?: return
            binding?.danmakuView?.visibility = if (showLayout) View.VISIBLE else View.GONE
        } else if (EventConstant.BLOCK_ME_GIFT_MSG == eventCenter.eventCode) {
            // Same as above: null data returns, and a non-Gift payload would fail the cast.
            val gift: Gift = eventCenter.data as Gift? ?: return
            binding?.giftControlLayout?.addGift(gift)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding still points at the old view here, so the danmaku view is refreshed before
        // it is discarded.
        binding?.danmakuView?.changeRoomRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(msg: ChatMsgEmotionEntity.Body) {
        LogUtils.d("recv ChatMsgEmotionEntity")
        // A message is dropped when LiveUtils.isSingleHost returns true for this role and the
        // message's isSingle flag, before the biz code is checked.
        if (LiveUtils.isSingleHost(role, msg.isSingle)) return
        if (TextUtils.equals(msg.bizCode, bizCode)) {
            val liveMsgEntity = LiveMsgEntity.createEmotionPictureMsg(msg)
            // Messages that arrive while the layer is hidden are discarded, not queued, so showing
            // the layer again does not replay them.
            if (binding?.danmakuView?.visibility == View.VISIBLE) {
                binding?.danmakuView?.addDanmaku(liveMsgEntity)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(msg: LiveMsgEntity) {
        // Same filtering as the emotion handler: the single-host check, then a biz code match,
        // then visibility.
        if (LiveUtils.isSingleHost(role, msg.isSingle)) return
        if (TextUtils.equals(msg.bizCode, bizCode)) {
            if (binding?.danmakuView?.visibility == View.VISIBLE) {
                binding?.danmakuView?.addDanmaku(msg)
            }
        }
    }

    override fun regEvent(): Boolean {
        return true
    }
}
