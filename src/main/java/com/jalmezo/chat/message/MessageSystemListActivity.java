/*
 * Shows the signed-in user's system messages from the local system_message database as a paged
 * list, and msgType 10 switches the title, the query arguments and the store that holds the latest
 * message. onCreate builds the views and then loads page 1, and scrolling loads more pages of 16
 * through loadMessages and onMessagesLoaded. Row actions (earn-limit appeal, translation) rewrite
 * the row's JSON msgContent and finish in updateMessageAt, which refreshes the row, saves it and
 * records the top row as the latest message. When the activity finishes, unread counts are
 * cleared, rows with readStatus 1 and a bizNo are saved as 2, and an EventBus event is posted.
 */
package com.jalmezo.chat.message;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.db.entity.SystemMsgInfoBean;
import com.jalmezo.commonmodule.entity.TranslateEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.sp.SystemBigSalePStore;
import com.jalmezo.commonmodule.util.HttpCommonRequest;
import com.jalmezo.commonmodule.util.JsonUtil;
import com.jalmezo.commonmodule.util.WindowUtil;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.widget.CommonTitleView;
import com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView;
import com.jalmezo.nim.R;

import java.util.ArrayList;
import java.util.List;

import chatdb.ChatDbFactory;
import chatdb.SystemMessageDbManager;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import navigation.UserProfileNavigator;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import push.PushMessageHelper;

import rxhttp.wrapper.param.RxHttp;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

@Route(path = "/oversea/messageSystemPage")
public class MessageSystemListActivity extends BaseAppActivity {

    public static final String TAG = "MessageSystemListActivity";
    /**
     * Filled from the "msgType" intent extra and read by initView, so it must be set before
     * onCreate runs initView. The value 10 selects the big-sale title, query and stores; any other
     * value selects the general system notice ones.
     */
    public int msgType = 0;

    public CommonTitleView titleView;
    public LoadMoreRecyclerView recyclerView;

    /**
     * The list given to the adapter; every change to it here is followed by a notify call on the
     * adapter so the rows stay in step.
     */
    public List<SystemMsgInfoBean> messageList = new ArrayList<>();
    public MessageSystemListAdapter adapter;

    public SystemMessageDbManager messageService;

    /**
     * One-based page index: initData and onRetryClicked set it to 1, onLoadMore increments it, and
     * onMessagesLoaded replaces the list when it is 1 and appends otherwise.
     */
    public int page;
    /**
     * Holds the query and translation subscriptions so onDestroy can stop them together.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowUtil.setStatusBarFontToBlack(getWindow());
        WindowUtil.setWhiteStateBar(getWindow());
        setContentView(R.layout.activity_system_message);

        // initView must run first because loadMessages hands its results to onMessagesLoaded,
        // which calls the adapter created there.
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending database queries and translation requests so their callbacks do not
        // touch views after destruction.
        disposables.dispose();
    }

    private void initView() {
        String title = getString(R.string.label_sys_notice);
        if (msgType == 10) {
            title = getString(R.string.big_sale);
        }
        titleView = (CommonTitleView) findViewById(R.id.activity_title);
        titleView.setBackgroundColor(getResources().getColor(R.color.white));
        titleView.initTitleView(true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, title);
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MessageSystemListAdapter(this , messageList);
        recyclerView.setAdapter(adapter);
        // The listener calls onLoadMore, which only loads the next page once a full page of rows
        // is shown.
        recyclerView.setOnLoadMoreListener(() -> onLoadMore());
        adapter.setListener(new MessageItemListener() {
            @Override
            public void onEarnLimitApply(SystemMsgInfoBean systemMsgInfoBean, int position) {
                // Hands setEarnLimitAppeal to applyEarnLimit as its callback, so the row's appeal
                // state is updated from there.
                HttpCommonRequest.INSTANCE.applyEarnLimit(() -> setEarnLimitAppeal(systemMsgInfoBean, position));
            }

            @Override
            public void onComplain(SystemMsgInfoBean systemMsgInfoBean, int position) {
                UserProfileNavigator.openComplaint(systemMsgInfoBean.getMsgId());
            }

            @Override
            public void onTranslate(final SystemMsgInfoBean messages, final int position) {
                // Status 1 is set and redrawn before the request starts; translateAndUpdate later
                // sets it to 2 on success or back to 0 on failure.
                messages.setTranslateStatus(1);
                messageList.set(position, messages);
                adapter.notifyItemChanged(position);
                translateAndUpdate(messages, position);
            }

            public final Unit setEarnLimitAppeal(SystemMsgInfoBean systemMsgInfoBean, int position) {
                // The field and the "earnLimitAppeal" key in msgContent are both set to 2 so
                // memory and stored content agree. If msgContent is not valid JSON, only the field
                // changes, the error is logged and the row is still saved.
                systemMsgInfoBean.earnLimitAppeal = 2;
                try {
                    JSONObject jsonObject = new JSONObject(systemMsgInfoBean.getMsgContent());
                    jsonObject.put("earnLimitAppeal", 2);
                    systemMsgInfoBean.setMsgContent(jsonObject.toString());
                } catch (Exception e) {
                    LogUtils.e(TAG, e.getMessage());
                }
                updateMessageAt(position, systemMsgInfoBean);
                return Unit.INSTANCE;
            }
        });
    }


    private void initData() {
        // If no manager is returned, loadMessages skips the query and the list stays empty.
        messageService = (SystemMessageDbManager) ChatDbFactory.getManager("system_message");
        page = 1;
        loadMessages();
    }

    private void loadMessages() {
        // When offline, the network error view is shown and no query runs; page keeps whatever
        // value the caller set.
        if (!NetworkUtils.isConnected()) {
            showNetworkError();
            return;
        }
        SystemMessageDbManager service = this.messageService;
        if (service != null) {
            // big sale messages and the other system messages are queried with swapped type arguments
            int excludeType = msgType == 10 ? -1 : 10;
            int includeType = msgType == 10 ? 10 : -1;
            // The page size of 16 matches the threshold in onLoadMore. For example, with msgType
            // 10 this queries page 1 with (16, -1, 10), and for any other type with (16, 10, -1).
            Disposable disposable = service.queryMessages(page, 16, excludeType, includeType)
                    .subscribe(list -> onMessagesLoaded(list));
            disposables.add(disposable);
        }
    }

    /**
     * Reuses the same emptyView as showNetworkError, but hides the refresh button and places the
     * image 166dp from the top.
     */
    private void showEmptyView() {
        View emptyView = findViewById(R.id.emptyView);
        emptyView.setVisibility(View.VISIBLE);
        ImageView imageView = emptyView.findViewById(R.id.emptyIv);
        LinearLayout.LayoutParams imgLl = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        imgLl.gravity = Gravity.CENTER_HORIZONTAL;
        imgLl.topMargin = SizeUtils.dp2px(166);
        imageView.setLayoutParams(imgLl);

        TextView emptyTv = emptyView.findViewById(R.id.emptyContentTv);
        TextView operateTv = emptyView.findViewById(R.id.emptyOperateTv);
        operateTv.setVisibility(View.GONE);
        imageView.setImageResource(R.drawable.null_message_pic_2);
        emptyTv.setText(getResources().getString(R.string.label_empty_no_message));
    }

    private void hideEmptyView() {
        View emptyView = findViewById(R.id.emptyView);
        emptyView.setVisibility(View.GONE);
    }

    public final boolean onLoadMore() {
        // Paging starts only once at least 16 rows are shown. With 10 rows nothing happens, and so
        // does rows removed by filterByUser can keep a page below that count. It returns false in
        // every case.
        if (messageList != null && messageList.size() >= 16) {
            if (!NetworkUtils.isConnected()) {
                showNetworkError();
                return false;
            }
            page++;
            loadMessages();
        }
        return false;
    }

    public final void onRetryClicked(View v) {
        // Resetting page to 1 makes the next result replace the list instead of appending to it.
        page = 1;
        loadMessages();
    }

    public final void showNetworkError() {
        View emptyView = findViewById(R.id.emptyView);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setBackgroundResource(R.color.white);
        ImageView imageView = emptyView.findViewById(R.id.emptyIv);
        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        imgParams.gravity = Gravity.CENTER_HORIZONTAL;
        imgParams.topMargin = SizeUtils.dp2px(166);
        imageView.setLayoutParams(imgParams);

        TextView emptyTv = emptyView.findViewById(R.id.emptyContentTv);
        TextView operateTv = emptyView.findViewById(R.id.emptyOperateTv);
        // The refresh button is sized 119x40dp and placed 18dp below the text, and its click runs
        // onRetryClicked.
        LinearLayout.LayoutParams operateParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(119), SizeUtils.dp2px(40));
        operateParams.topMargin = SizeUtils.dp2px(18);
        operateParams.gravity = Gravity.CENTER_HORIZONTAL;
        operateTv.setLayoutParams(operateParams);
        operateTv.setVisibility(View.VISIBLE);
        operateTv.setText(getResources().getString(R.string.label_refresh));
        operateTv.setOnClickListener(v -> onRetryClicked(v));

        imageView.setImageResource(R.drawable.null_network_pic);
        emptyTv.setText(getResources().getString(R.string.label_no_network));
    }

    public final void onMessagesLoaded(List<SystemMsgInfoBean> messages) {
        // An empty result shows the empty view only when nothing is displayed yet. On a later page
        // the shown rows stay and page keeps its incremented value.
        if (messages.size() == 0) {
            if (messageList.size() == 0) {
                showEmptyView();
            }
            return;
        }

        hideEmptyView();

        // Page 1 replaces the whole list; a later page is appended. For example, with 16 rows
        // shown and 5 matching rows on page 2, this notifies an insert of range (16, 5) and
        // scrolls to row 16.
        if (page == 1) {
            messageList.clear();
            messageList.addAll(filterByUser(messages));
            adapter.notifyDataSetChanged();
        } else {
            int preSize = messageList.size();
            List<SystemMsgInfoBean> list = filterByUser(messages);
            messageList.addAll(list);
            adapter.notifyItemRangeInserted(preSize, list.size());
            recyclerView.scrollToPosition(preSize);
        }

        // The loop walks the whole list, not just the new rows, so every row with readStatus 1 and
        // a bizNo is reported again on each load.
        for (SystemMsgInfoBean bean : messageList) {
            if (bean.getReadStatus() == 1 && !TextUtils.isEmpty(bean.getBizNo())) {
                LogUtils.d("上报日志 bean =" + bean.toString());
                AnalyticsLog.INSTANCE.reportReadSystemMsg(bean.getBizNo(), bean.getMsgContent());
            }
        }
    }

    public final List<SystemMsgInfoBean> filterByUser(List<SystemMsgInfoBean> messages) {
        List<SystemMsgInfoBean> list = new ArrayList<>();
        if (messages !=null) {
            for (SystemMsgInfoBean bean : messages) {
                // Keeps only rows whose user id equals the signed-in user's. A null input gives an
                // empty list.
                if (bean.getUserid() == User.get().getUserId()) {
                    list.add(bean);
                }
            }
        }
        return list;
    }

    public final ObservableSource<TranslateEntity> translateTitle(final SystemMsgInfoBean systemMsgInfoBean) {
        return requestTranslation(systemMsgInfoBean.getMsgtitle(), systemMsgInfoBean);
    }

    /**
     * Writes the translated title into msgContent under "translateLabel" and returns the same
     * bean. If msgContent does not parse as JSON, the bean is returned unchanged after logging.
     */
    public static SystemMsgInfoBean applyTranslateLabel(SystemMsgInfoBean systemMsgInfoBean, TranslateEntity translateEntity) {
        try {
            JSONObject jsonObject = new JSONObject(systemMsgInfoBean.getMsgContent());
            jsonObject.put("translateLabel", translateEntity.getTargetText());
            systemMsgInfoBean.setMsgContent(jsonObject.toString());
        } catch (Exception e) {
            LogUtils.e(TAG, e.getMessage());
        }
        return systemMsgInfoBean;
    }

    /**
     * In translateAndUpdate both arguments are the same row object, because applyTranslateLabel
     * returns the bean it received. The text comes from getMsg and the source language from the
     * first argument.
     */
    public final ObservableSource<TranslateEntity> translateBody(SystemMsgInfoBean systemMsgInfoBean, final SystemMsgInfoBean messages) {
        String originTxt = messages.getMsg();
        return requestTranslation(originTxt, systemMsgInfoBean);
    }

    /**
     * Stores the translated body, sets "isNeedTranslate" to 0 and sets translateStatus to 2. The
     * status is set even when msgContent fails to parse.
     */
    public static SystemMsgInfoBean applyTranslateContent(SystemMsgInfoBean systemMsgInfoBean, TranslateEntity translateEntity) {
        try {
            JSONObject jsonObject = new JSONObject(systemMsgInfoBean.getMsgContent());
            jsonObject.put("translateContent", translateEntity.getTargetText());
            jsonObject.put("isNeedTranslate", 0);
            systemMsgInfoBean.setMsgContent(jsonObject.toString());
        } catch (Exception e) {
            LogUtils.e(TAG, e.getMessage());
        }
        systemMsgInfoBean.setTranslateStatus(2);
        return systemMsgInfoBean;
    }

    public final void onTranslated(int position, SystemMsgInfoBean systemMsgInfoBean) {
        updateMessageAt(position, systemMsgInfoBean);
    }

    /**
     * Posts an encrypted JSON body to /translate/text with the text, a fixed source of 5, the
     * row's language and the signed-in user's language number, and parses the response as
     * TranslateEntity.
     */
    public final Observable<TranslateEntity> requestTranslation(String targetText, SystemMsgInfoBean systemMsgInfoBean) {
        return RxHttp.postEncryptJson("/translate/text")
                .add("text", targetText)
                .add("source", 5)
                .add("sourceLanguage", systemMsgInfoBean.getLanguage())
                .add("targetLanguage", User.get().getMe().getUserLanguageNo())
                .toObservableResponse(TranslateEntity.class);
    }

    /**
     * The body request starts only after the title translation has returned and been applied. Both
     * requests run on the io scheduler and the result is handled on the main thread. If the body
     * request fails, the translated title may already be in the in-memory msgContent while the
     * status goes back to 0.
     */
    public final void translateAndUpdate(final SystemMsgInfoBean messages, final int position) {
        String title = getResources().getString(R.string.label_sys_notice);
        Disposable disposable = Observable.just(messages)
                .flatMap(systemMsgInfoBean -> translateTitle(systemMsgInfoBean))
                .map((messageTranslateDbBean) -> applyTranslateLabel(messages , messageTranslateDbBean))
                .flatMap(messageTranslateDbBean -> translateBody(messages ,messageTranslateDbBean))
                .map((messageTranslateDbBean) -> applyTranslateContent(messages , messageTranslateDbBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message  -> onTranslated(position , (SystemMsgInfoBean) message), throwable -> {
                    // A failed translation puts the row back to its translate button.
                    LogUtils.e(TAG, throwable.getMessage());
                    messages.setTranslateStatus(0);
                    int current = messageList.indexOf(messages);
                    if (current >= 0) {
                        adapter.notifyItemChanged(current);
                    }
                });
        disposables.add(disposable);
    }

    public final void updateMessageAt(int position, SystemMsgInfoBean systemMsgInfoBean) {
        // The passed position is replaced by a lookup of the bean, because rows inserted at the
        // top by onUserEvent shift positions while a request is in flight. A bean not found in the
        // list is still saved, with position -1.
        position = messageList.indexOf(systemMsgInfoBean);
        if (position >= 0) {
            messageList.set(position, systemMsgInfoBean);
            adapter.notifyItemChanged(position);
        }
        messageService.updateMessage(systemMsgInfoBean)
                .subscribe();
        // Only the row at index 0 is stored as the latest message, in the big-sale store for type
        // 10 and otherwise through PushMessageHelper.
        if (position == 0) {
            if (msgType == 10) {
                SystemBigSalePStore.getSharedInstance().putLatestMsg(JsonUtil.getInstance().toJsonString(systemMsgInfoBean));
            } else {
                PushMessageHelper.getSharedInstance().saveLatestMsg(JsonUtil.getInstance().toJsonString(systemMsgInfoBean));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The work runs only when the activity is finishing, not when it is merely covered by
        // another screen.
        if (isFinishing()) {
            if (msgType == 10) {
                SystemBigSalePStore.getSharedInstance().clearUnread();
            } else {
                PushMessageHelper.getSharedInstance().clearUnread();
            }
            if (!messageList.isEmpty()) {
                List<SystemMsgInfoBean> lastList = new ArrayList<>();
                for (SystemMsgInfoBean bean : messageList) {
                    // Rows with a bizNo and readStatus 1 are changed to 2 in memory and then saved
                    // together in one updateMessages call.
                    if (!TextUtils.isEmpty(bean.getBizNo()) && bean.getReadStatus() == 1) {
                        bean.setReadStatus(2);
                        lastList.add(bean);
                    }
                }
                messageService.updateMessages(lastList);
            }

            // Posts ENTER_SYSPAGE_REFRESH with msgType so subscribers know which message type was
            // viewed.
            EventBus.getDefault().post(new EventCenter(EventConstant.ENTER_SYSPAGE_REFRESH , msgType));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(SystemMsgInfoBean systemMsgInfoBean) {
        LogUtils.d(" recv SystemMsgInfoBean  ");
        if (systemMsgInfoBean.getUserid() == User.get().getUserId()) {
            messageList.add(0 , systemMsgInfoBean);
            adapter.notifyDataSetChanged();
        }
    }


}
