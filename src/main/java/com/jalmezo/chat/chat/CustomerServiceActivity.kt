/*
 * Runs a one-to-one chat with a customer service contact, whose id, name, picture and languages
 * come from the intent extras in onCreate. Stored messages are read from the local "chat_message"
 * database a page at a time, newest first on open and older pages when the list is scrolled to its
 * top. Text goes out through ChatPresenter, optionally with a translation. New and changed
 * messages come back through the presenter callbacks and EventBus, and all of them are merged into
 * the one adapter list that the paging arithmetic also reads. toUserInfo must be filled before the
 * presenter, the adapter and the first query use it.
 */
package com.jalmezo.chat.chat

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.jalmezo.chat.chat.adapter.ChatMessageMultiAdapter
import com.jalmezo.chat.databinding.ActivityCustomerServiceBinding
import com.jalmezo.chat.entity.MassMsgTemplateListEntity
import com.jalmezo.commonmodule.base.BaseMvpActivity
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserInfo
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.nim.R
import chatdb.ChatDbFactory
import chatdb.ChatMessageDbManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import prefs.PreferenceUtil
import com.rxjava.rxlife.lifeOnMain
import callback.ChatMessageListener
import presenter.ChatPresenter
import chatadapter.ChatAdapterListener
import io.reactivex.disposables.Disposable

@Route(path = "/oversea/Customer_service")
class CustomerServiceActivity : BaseMvpActivity<ChatPresenter>(), TextWatcher, ChatMessageListener, ChatAdapterListener {
    private var disposable: Disposable? = null
    var messageAdapter: ChatMessageMultiAdapter? = null
    /**
     * The factory result is cast to ChatMessageDbManager, so a manager of any other type under
     * this key fails when the activity is constructed.
     */
    private var chatMessageDbManager: ChatMessageDbManager =
        ChatDbFactory.getManager("chat_message") as ChatMessageDbManager
    /**
     * Used both as the query's page size and to work out the next page number, so both stay in
     * step.
     */
    private val MSG_PAGE_SIZE = 16
    /**
     * Filled in onCreate. If the "userid" extra is missing, userId is -1 and every query and event
     * filter then uses -1.
     */
    val toUserInfo = UserInfo()
    lateinit var mViewBinding: ActivityCustomerServiceBinding

    override fun createPresenter(): ChatPresenter {
        return ChatPresenter(this)
    }

    /**
     * The response itself is not read here; each emission only triggers a new translation
     * decision.
     */
    private fun loadCustomerServiceInfo() {
        val observable =
            HttpCommonWrapper.getCustomerServiceInfo(true)
        observable.lifeOnMain(this).subscribe {
            updateTranslateState()
        }
    }

    private fun loadMessages(more: Boolean) {
        // onScrolled keeps calling this while the list sits at its top, so each call cancels the
        // previous query. Only the latest page result reaches the adapter.
        disposable?.dispose()
        var page = 1
        if (more) {
            // Worked example: with 20 rows loaded, 20 / 16 = 1, so page 2 is requested.
            // With 32 rows loaded, page 3. A first load always uses page 1. Rows that arrived
            // live shift the pages, so the rows of the page already shown are left out below.
            page =
                messageAdapter!!.data.size / MSG_PAGE_SIZE + 1
        }
        LogUtils.d(page)
        val observable = chatMessageDbManager.queryMessages(toUserInfo.userId, page, MSG_PAGE_SIZE)
        disposable = observable.lifeOnMain(this).subscribe {
            if (more) it.removeAll { row -> messageAdapter!!.data.any { shown -> shown.msgId == row.msgId } }
            if (it.size == 0) {
                return@subscribe
            }
            // Reversing puts the row the query returned first at the end, nearest the bottom of
            // the list.
            it.reverse()
            if (!more) {
                messageAdapter!!.replaceData(it)
                // A first load replaces everything and jumps to the last row.
                mViewBinding.recyclerView.scrollToPosition(messageAdapter!!.data.size - 1)
            } else {
                messageAdapter!!.addData(0, it)
                // Older rows are inserted above the current ones. Scrolling to it.size - 1 leaves
                // the view on the last inserted row, just above what was previously the top.
                mViewBinding.recyclerView.scrollToPosition(it.size - 1)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_customer_service)
        mViewBinding.ivBack.setOnClickListener {
            finish()
        }
        // Starts disabled; onTextChanged enables it as soon as the field holds any character.
        mViewBinding.btnSend.isEnabled = false
        mViewBinding.editEt.addTextChangedListener(this)

        toUserInfo.name = intent.getStringExtra("name")
        toUserInfo.userId = intent.getLongExtra("userid", -1)
        toUserInfo.userPic = intent.getStringExtra("pic")
        toUserInfo.userLanguageNo = intent.getStringExtra("language")
        toUserInfo.userSecondLanguageNo = intent.getStringExtra("secondLanguage")

        // The presenter is given the contact before the adapter is built or any message is loaded.
        presenter.initChat(toUserInfo)

        // Stores the contact's picture in preferences, where other code can read it under this
        // key.
        PreferenceUtil.put("KEY_ITEM_USERPIC", toUserInfo.userPic)

        messageAdapter = ChatMessageMultiAdapter(ArrayList(), toUserInfo, this, this)
        val layoutManager2 =
            LinearLayoutManager(currentActivity, RecyclerView.VERTICAL, false)
        mViewBinding.recyclerView.layoutManager = layoutManager2
        mViewBinding.recyclerView.adapter = messageAdapter
        (mViewBinding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // Reaching the top of the list loads the next page of older messages
        mViewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is false at the top, and also whenever all rows fit on
                // screen, so any scroll then asks for an older page.
                if (!recyclerView.canScrollVertically(-1)) {
                    loadMessages(true)
                }
            }
        })
        mViewBinding.layoutBottom.addOnLayoutChangeListener(View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            /**
             * 键盘开启：左 = 左 ， 右 = 右 ，上 < 上 ， 下 < 下；
             * 键盘关闭：左 = 左 ， 右 = 右 ，上 > 上 ， 下 > 下；
             */
            if (left == oldLeft && right == oldRight && oldTop > top && oldBottom > bottom) {
                // Only an upward move of the bottom bar scrolls to the newest row; a downward move
                // leaves the position as it is.
                mViewBinding.recyclerView.scrollToPosition(messageAdapter!!.itemCount - 1)
            }
        })

        mViewBinding.btnSend.setOnClickListener { sendMessage() }
        loadMessages(false)
        loadCustomerServiceInfo()
        mViewBinding.tvName.text = toUserInfo.name

        mViewBinding.translateView.setOnClickListener { mViewBinding.translateView.onClick() }
    }

    override fun onDestroy() {
        // The watcher is detached before the base class tears the activity down.
        mViewBinding.editEt.removeTextChangedListener(this)
        super.onDestroy()
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        mViewBinding.btnSend.isEnabled = !TextUtils.isEmpty(charSequence)
    }

    override fun afterTextChanged(editable: Editable?) {
    }

    /**
     * Appends at the end and notifies only that one position instead of redrawing the whole list,
     * then scrolls to it.
     */
    private fun appendMessage(message: ChatMsgEntity<*>) {
        messageAdapter?.let { adapter ->
            adapter.data?.add(message)
            adapter.notifyItemInserted(adapter.data.size - 1)
        }
        mViewBinding.recyclerView.scrollToPosition(messageAdapter!!.itemCount - 1)
    }

    /**
     * Searches linearly for the first row with the same media type and msgId, replaces it and
     * redraws that row. If nothing matches, the list stays unchanged.
     */
    private fun updateMessage(entity: ChatMsgEntity<*>?) {
        val data = messageAdapter?.data!!
        for (i in data.indices) {
            val msg = data[i]
            if (entity!!.msgMediaType == msg.msgMediaType) {
                if (entity.msgId == msg.msgId) {
                    data[i] = entity
                    messageAdapter?.notifyItemChanged(i)
                    return
                }
            }
        }
    }

    /**
     * 发消息
     */
    private fun sendMessage() {
        val txt = mViewBinding.editEt.text.toString()
        // The field is cleared before the empty check, so whitespace-only input is wiped as well.
        mViewBinding.editEt.setText("")
        // Trimming drops every character up to and including space, and is used only for the empty
        // check. For example, "  hi " is sent untrimmed as "  hi ".
        val trimmed = txt.trim { it <= ' ' }
        if (TextUtils.isEmpty(trimmed)) {
            ToastUtils.showShort(R.string.label_input_empty)
            return
        }
        // Reads the switch that updateTranslateState set, which the user can also toggle through
        // translateView.
        if (mViewBinding.translateView.isTranslateOn) {
            val observable = HttpCommonWrapper
                .translateText(toUserInfo.userLanguageNo, txt, 6)
            // If translation fails, the error is logged, no message is sent and the text is put
            // back into the input.
            observable.lifeOnMain(this).subscribe({
                // The original text and the translated targetText are both passed, so the message
                // carries both.
                presenter.sendTextMessage(toUserInfo, txt, it.targetText, null)
            }, {
                LogUtils.d(it.message)
                mViewBinding.editEt.setText(txt)
            })
        }else {
            // Without translation, the translated text is passed as an empty string.
            presenter.sendTextMessage(toUserInfo, txt, "", null)
        }
    }

    override fun onMessageReceived(message: ChatMsgEntity<*>?) {
        // Null callbacks are dropped before any UI work.
        if(null == message){
            return
        }
        LogUtils.d("发送成功")
        // runOnUiThread lets the presenter call this from any thread, since adapter changes must
        // run on the main thread.
        runOnUiThread {
            appendMessage(message)
        }
    }

    override fun onMessageChanged(message: ChatMsgEntity<*>?) {
        runOnUiThread {
            updateMessage(message)
        }
    }

    /**
     * Returns true to turn on the base activity's EventBus handling for this screen.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<Any>) {
        LogUtils.d("ChatActivity"," revce  = "+eventCenter.eventCode)
        // Both new-message codes are treated alike: the message is shown only if its contactId
        // matches this chat's contact. A resend request goes to the presenter without that check.
        if(eventCenter.eventCode == EventConstant.CHAT_MSG
            || eventCenter.eventCode == EventConstant.SYNCHRO_MSG_TOCHAT) {
            if (eventCenter.data == null) {
                return
            }
            // The cast fails if an event with one of these codes carries anything other than a
            // ChatMsgEntity.
            val chatMsgEntity = eventCenter.data as ChatMsgEntity<*>
            if(toUserInfo.userId != chatMsgEntity.contactId) {
                return
            }
            onMessageReceived(chatMsgEntity)
        }else if (eventCenter.eventCode == EventConstant.CHAT_MSG_RESEND){
            presenter.handleMessageEvent(eventCenter.data as ChatMsgEntity<*>)
        }
    }

    /**
     * Decides whether outgoing text is translated by default, based on the contact's and the
     * user's language codes. Example with no contact second language: the contact has "en" and the
     * user has "zh"/"en", the contact matches the user's second language, so translation stays
     * off. Example with contact "fr"/"en" and user primary "en": the contact's second language
     * matches, so translation stays off. With a contact second language set, only the user's
     * primary language is compared.
     */
    private fun updateTranslateState() {
        var user = User.get().me
        var showTranslate = false
        if(TextUtils.isEmpty(toUserInfo.userSecondLanguageNo)){
            if(! TextUtils.equals(toUserInfo.userLanguageNo,user.userLanguageNo)
                &&  ! TextUtils.equals(toUserInfo.userLanguageNo,user.userSecondLanguageNo)){
                showTranslate = true
            }
        }else {
            if(! TextUtils.equals(toUserInfo.userLanguageNo,user.userLanguageNo)
                &&  ! TextUtils.equals(toUserInfo.userSecondLanguageNo,user.userLanguageNo)){
                showTranslate = true
            }
        }
        LogUtils.d("setTranslateView toUserInfo.getLanguage()="+toUserInfo.language)
        LogUtils.d("setTranslateView my =" + user.userLanguageNo)
        // This sets whether translation is on, not whether the view is shown, and it overrides any
        // earlier manual toggle.
        mViewBinding.translateView.isTranslateOn = showTranslate
    }

    /**
     * Taps and long presses on messages are accepted but do nothing.
     */
    override fun onItemClick(helper: BaseViewHolder, entity: ChatMsgEntity<*>, position: Int) {

    }

    override fun onItemLongClick(helper: BaseViewHolder, entity: ChatMsgEntity<*>, position: Int) {

    }

}
