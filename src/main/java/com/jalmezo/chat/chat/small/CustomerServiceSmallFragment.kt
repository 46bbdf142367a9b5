/*
 * Shows a chat screen with one contact whose name, id, picture and languages come from the
 * arguments set in newInstance. onViewCreated copies those arguments into toUserInfo, passes it to
 * the presenter and the adapter, then loads the newest page of stored messages and the customer
 * service info. Older pages are loaded when the list is scrolled to its top. Live messages from
 * the event bus or the listener callbacks are appended to the adapter's data, or replace a row
 * already shown. Sending reads and clears the input, then may translate the text before passing it
 * to the presenter.
 */
package com.jalmezo.chat.chat.small

import chatadapter.ChatAdapterListener
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import callback.ChatMessageListener
import chatdb.ChatDbFactory
import chatdb.ChatMessageDbManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.jalmezo.chat.R
import com.jalmezo.chat.chat.adapter.ChatMessageMultiAdapter
import com.jalmezo.chat.databinding.ActivityCustomerSmallServiceBinding
import com.jalmezo.chat.entity.MassMsgTemplateListEntity
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.base.BaseMvpFragment
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserInfo
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.WindowUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.ChatPresenter
import io.reactivex.disposables.Disposable
import com.rxjava.rxlife.lifeOnMain

/**
 * The fragment is the input field's TextWatcher, and it is passed to the adapter as that adapter's
 * listener.
 */
class CustomerServiceSmallFragment : BaseMvpFragment<ChatPresenter>(), TextWatcher, ChatMessageListener, ChatAdapterListener {

    /**
     * This is set in initView, and every other member reads it, so touching it before initView
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: ActivityCustomerSmallServiceBinding
    var adapter: ChatMessageMultiAdapter? = null

    /**
     * This holds the running page query, so that each getList call disposes the previous query
     * before starting a new one and two queries never fill the list at once.
     */
    private var pageDisposable: Disposable? = null
    /**
     * The cast throws ClassCastException if the factory returns another manager type for this key.
     */
    private val chatMessageDbManager = ChatDbFactory.getManager("chat_message") as ChatMessageDbManager
    /**
     * This is filled in onViewCreated. Its userId is used to drop event bus messages that belong
     * to other contacts.
     */
    val toUserInfo = UserInfo()

    override fun getLayoutId() = R.layout.activity_customer_small_service

    override fun regEvent() = true

    override fun createPresenter() = ChatPresenter(activity)

    override fun initView(rootView: View) {
        // The !! throws if the root view carries no data binding.
        mViewBinding = DataBindingUtil.bind(rootView)!!
    }

    override fun onDestroy() {
        // This detaches the watcher that onViewCreated added.
        mViewBinding.editEt.removeTextChangedListener(this)
        super.onDestroy()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Any character enables Send, spaces included; sendMessage then rejects blank text with a
        // toast.
        mViewBinding.btnSend.isEnabled = !TextUtils.isEmpty(s)
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    companion object {

        /**
         * These keys must match the ones that onViewCreated reads back, and "userid" is stored as
         * a Long.
         */
        fun newInstance(
            name: String,
            userId: Long,
            userPic: String,
            userLanguageNo: String,
            userSecondLanguageNo: String) = CustomerServiceSmallFragment().apply {
            arguments = Bundle().apply {
                putString("name",name)
                putLong("userid",userId)
                putString("pic",userPic)
                putString("language",userLanguageNo)
                putString("secondLanguage",userSecondLanguageNo)
            }
            }
    }

    /**
     * This runs on the main thread, so it can change the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        LogUtils.d("ChatActivity", " revce  = " + eventCenter.eventCode)
        when (eventCenter.eventCode) {
            EventConstant.CHAT_MSG,
            EventConstant.SYNCHRO_MSG_TOCHAT -> {
                if (eventCenter.data == null) return
                val entity = eventCenter.data as ChatMsgEntity<*>
                // A message whose contactId differs from this chat's userId is ignored.
                if (toUserInfo.userId != entity.contactId) return
                onMessageReceived(entity)
            }

            EventConstant.CHAT_MSG_RESEND -> {
                presenter.handleMessageEvent(eventCenter.data as ChatMsgEntity<*>)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (mActivity != null) {
            WindowUtil.setTranslucentStatusBar(mActivity.window)
        }
        mViewBinding.ivBack.setOnClickListener {
            ARouter.getInstance().build("/oversea/CENTER_SMALL").navigation(mActivity)
            activity?.finish()
        }
        mViewBinding.btnSend.isEnabled = false
        mViewBinding.editEt.addTextChangedListener(this)
        // Only the name is cast as nullable, so the other four arguments must be present or the
        // cast throws.
        toUserInfo.name = arguments?.get("name") as String?
        toUserInfo.userId = arguments?.get("userid") as Long
        toUserInfo.userPic = arguments?.get("pic") as String
        toUserInfo.userLanguageNo = arguments?.get("language") as String
        toUserInfo.userSecondLanguageNo = arguments?.get("secondLanguage") as String
        // The presenter gets the contact before any send or resend can reach it.
        presenter.initChat(toUserInfo)
        adapter = ChatMessageMultiAdapter(ArrayList(), toUserInfo, activity as BaseAppActivity?, this)
        val manager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        mViewBinding.recyclerView.layoutManager = manager
        mViewBinding.recyclerView.adapter = adapter
        // With change animations off, notifyItemChanged in onMessageChanged redraws the row in
        // place instead of cross-fading it.
        if (mViewBinding.recyclerView.itemAnimator is SimpleItemAnimator) {
            (mViewBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        mViewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is false at the top, so each scroll callback there calls
                // getList(true), and getList disposes the query that was still running.
                if (!recyclerView.canScrollVertically(-1)) {
                    getList(true)
                }
            }
        })

        mViewBinding.layoutBottom.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (left == oldLeft && right == oldRight && oldTop > top && oldBottom > bottom) {
                mViewBinding.recyclerView.scrollToPosition(adapter!!.itemCount - 1)
            }
        }
        mViewBinding.btnSend.setOnClickListener { sendMessage() }
        getList()
        getCustomerInfo()
        mViewBinding.tvName.setText(toUserInfo.name)
        mViewBinding.translateView.setOnClickListener {
            mViewBinding.translateView.onClick()
        }
        mViewBinding.bgClose.setOnClickListener {
            requireActivity().finish()
        }
    }

    fun getList(loadMore: Boolean = false) {
        pageDisposable?.dispose()

        val page = if (loadMore) {
            // Page size is 16, so the next page number comes from the full pages already loaded.
            // For example, 32 rows give 2+1 = 3, and 20 rows give 1+1 = 2. Rows that arrived live
            // shift the pages, so the rows of the page already shown are left out below.
            adapter!!.data.size / 16 + 1
        } else {
            1
        }
        LogUtils.d(page)
        pageDisposable = chatMessageDbManager.queryMessages(toUserInfo.userId, page, 16)
            .lifeOnMain(this)
            .subscribe { entities ->
                if (loadMore) entities.removeAll { row -> adapter!!.data.any { shown -> shown.msgId == row.msgId } }

                if (entities.size == 0) return@subscribe
                // The query's order is reversed. The first page then scrolls to its last row, and
                // older pages go in at index 0, so the list grows upward.
                entities.reverse()
                if (!loadMore) {
                    adapter!!.replaceData(entities)
                    mViewBinding.recyclerView.scrollToPosition(adapter!!.data.size - 1)
                } else {
                    adapter!!.addData(0, entities)
                    // The inserted rows fill positions 0 to size-1. With 16 rows it scrolls to 15,
                    // which is the row just above the one that was at the top before.
                    mViewBinding.recyclerView.scrollToPosition(entities.size - 1)
                }
            }
    }

    override fun onMessageChanged(entity: ChatMsgEntity<*>?) {
        // Adapter data is only changed on the main thread.
        ThreadUtils.runOnUiThread {
            val entities = adapter?.data!!
            val size = entities.size
            if (size < 0) return@runOnUiThread
            // This finds the first row with the same media type and msgId. If none matches it
            // yields -1, and nothing changes.
            val position = run {
                for (i in 0 until size) {
                    val real = entities[i]
                    if (real.msgMediaType == entity!!.msgMediaType && entity.msgId == real.msgId) {
                        return@run i
                    }
                }
                -1
            }
            if (position != -1) {
                // The row is swapped in place, and only that position is redrawn.
                entities[position] = entity
                adapter?.notifyItemChanged(position)
            }
        }
    }

    override fun onMessageReceived(entity: ChatMsgEntity<*>?) {
        if (entity == null) return
        LogUtils.d("发送成功")
        ThreadUtils.runOnUiThread {
            // The entity is added to the backing list, then the last index is reported as
            // inserted; with 10 rows that is position 9.
            adapter?.data?.add(entity)
            adapter?.apply {
                notifyItemInserted(data.size - 1)
            }
            mViewBinding.recyclerView.scrollToPosition(adapter!!.itemCount - 1)
        }
    }

    /**
     * 加载客服信息
     */
    private fun getCustomerInfo() {
        // The emitted value is not used. Each emission only triggers updateTranslateView.
        HttpCommonWrapper.getCustomerServiceInfo(true)
            .lifeOnMain(this)
            .subscribe {
                updateTranslateView()
            }
    }

    private fun updateTranslateView(){
        // With no second language, translation is on when the contact's language matches neither
        // of mine. With a second language, both of the contact's languages must differ from my
        // first one. Example: contact A/B with me A turns it off.
        val translateOn = if (TextUtils.isEmpty(toUserInfo.userSecondLanguageNo)) {
            !TextUtils.equals(toUserInfo.userLanguageNo, User.get().me.userLanguageNo)
                    && !TextUtils.equals(toUserInfo.userLanguageNo, User.get().me.userSecondLanguageNo)
        } else {
            !TextUtils.equals(toUserInfo.userLanguageNo, User.get().me.userLanguageNo)
                    && !TextUtils.equals(toUserInfo.userSecondLanguageNo, User.get().me.userLanguageNo)
        }
        LogUtils.d("setTranslateView toUserInfo.getLanguage()=" + toUserInfo.language)
        LogUtils.d("setTranslateView my =" + User.get().me.userLanguageNo)
        // The translate view's state then decides the path sendMessage takes.
        mViewBinding.translateView.setTranslateOn(translateOn)
    }

    fun sendMessage() {
        val content = mViewBinding.editEt.text.toString()
        // The field is cleared before the check, so blank input is cleared too.
        mViewBinding.editEt.setText("")
        // The trim removes every character at or below a space, control characters included.
        if (TextUtils.isEmpty(content.trim { it <= ' ' })) {
            ToastUtils.showShort(com.jalmezo.nim.R.string.label_input_empty)
            return
        }
        if (mViewBinding.translateView.isTranslateOn()) {
            // Both the original text and the translation are sent. On error, a log line is
            // written, nothing is sent, and the text is put back in the input field.
            HttpCommonWrapper.translateText(toUserInfo.userLanguageNo, content, 6)
                .lifeOnMain(this)
                .subscribe({
                    presenter.sendTextMessage(toUserInfo, content, it.targetText, null)
                }, {
                    LogUtils.d(it.message)
                    Log.e("Chat", "send msg error " + it.message)
                    mViewBinding.editEt.setText(content)
                    mViewBinding.editEt.setSelection(content.length)
                })
        } else {
            // With translation off, an empty string stands in as the translation text.
            presenter.sendTextMessage(toUserInfo, content, "", null)
        }
    }

}
