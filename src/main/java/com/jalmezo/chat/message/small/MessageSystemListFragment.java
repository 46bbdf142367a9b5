/*
 * Shows a paged list of the signed-in user's system messages, either the big-sale list (msgType
 * 10) or all other system messages, read through a SystemMessageDbManager. initData gets that
 * manager and loads page 1, loadData asks for 16 rows per page, and onMessagesLoaded replaces or
 * appends rows, keeping only the current user's rows, then reports unread rows that carry a bizNo.
 * Row actions from the adapter (earn-limit appeal, complaint, translation) change the bean and its
 * msgContent JSON and pass through updateMessageAt, which saves the bean and, for the top row, the
 * latest-message store of the matching list. When the host activity finishes, onPause marks rows
 * read, clears the unread count and posts a refresh event. Pending Rx work goes into one
 * CompositeDisposable, which onDestroy disposes.
 */
package com.jalmezo.chat.message.small;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jalmezo.chat.message.MessageItemListener;
import com.jalmezo.chat.message.MessageSystemListAdapter;
import com.jalmezo.commonmodule.base.BaseAppFragment;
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

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import navigation.UserProfileNavigator;

import rxhttp.wrapper.param.RxHttp;

import push.PushMessageHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MessageSystemListFragment extends BaseAppFragment {
    public static final String TAG = MessageSystemListFragment.class.getSimpleName();

    public View rootView;

    public CommonTitleView titleView;

    public LoadMoreRecyclerView recyclerView;

    public MessageSystemListAdapter adapter;

    /**
     * Handed to the adapter when it is built; the code changes this list in place and then calls
     * the adapter's notify methods.
     */
    public List<SystemMsgInfoBean> messages = new ArrayList<>();

    /**
     * One-based page index: initData and onRefresh reset it to 1 and onLoadMore raises it. Page 1
     * results replace the list, and later pages are appended.
     */
    public int page;

    public SystemMessageDbManager systemMessageStore;

    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * 10 selects the big-sale list and anything else the general list. onCreate reads it from the
     * fragment arguments.
     */
    public int msgType = 0;

    /**
     * The value is stored under "msgType" in the arguments, which is the key onCreate reads back.
     */
    public static MessageSystemListFragment newInstance(int msgType) {
        Bundle bundle = new Bundle();
        MessageSystemListFragment fragment = new MessageSystemListFragment();
        bundle.putInt("msgType", msgType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_system_list;
    }

    @Override
    public void initData() {
        super.initData();
        // The cast relies on the factory returning a SystemMessageDbManager for the
        // "system_message" key.
        systemMessageStore = (SystemMessageDbManager) ChatDbFactory
                .getManager("system_message");
        page = 1;
        loadData();
    }

    @Override
    public void initView(View view) {
        rootView = view;
        titleView = view.findViewById(R.id.titleView);
        String title = getString(R.string.label_sys_notice);
        // msgType 10 is the big sale list
        if (msgType == 10) {
            title = getString(R.string.big_sale);
        }
        // Tapping the title's back control routes to "/oversea/CENTER_SMALL" before finishing the
        // host activity, unlike the plain back view below.
        titleView.initTitleView(true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/oversea/CENTER_SMALL").navigation(mActivity);
                getActivity().finish();
            }
        }, title);
        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MessageSystemListAdapter(getActivity(), messages, true);
        recyclerView.setAdapter(adapter);

        // The listener returns whatever onLoadMore returns, which is always false.
        recyclerView.setOnLoadMoreListener(() -> onLoadMore());

        adapter.setListener(new MessageItemListener() {
            @Override
            public void onEarnLimitApply(SystemMsgInfoBean bean, int postion) {
                // In the success callback the appeal state is set to 2 both on the field and
                // inside the msgContent JSON, so the saved JSON matches the field. If msgContent
                // does not parse, only the field changes, and the bean is still saved.
                HttpCommonRequest.INSTANCE.applyEarnLimit(() -> {
                    bean.earnLimitAppeal = 2;
                    try {
                        JSONObject jsonObject = new JSONObject(bean.getMsgContent());
                        jsonObject.put("earnLimitAppeal", 2);
                        bean.setMsgContent(jsonObject.toString());
                    } catch (Exception e) {
                        LogUtils.e(TAG, e.getMessage());
                    }
                    updateMessageAt(postion, bean);
                    return Unit.INSTANCE;
                });
            }

            @Override
            public void onComplain(SystemMsgInfoBean bean, int postion) {
                UserProfileNavigator.openComplaint(bean.getMsgId());
            }

            @Override
            public void onTranslate(SystemMsgInfoBean bean, int position) {
                // Status 1 is set and the row is redrawn before the request starts.
                // translateAndShow later moves it to 2 on success or back to 0 on any error.
                bean.setTranslateStatus(1);
                messages.set(position, bean);
                adapter.notifyItemChanged(position);
                translateAndShow(bean, position);

            }
        });

        // Finishes the activity without routing anywhere.
        view.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Rows are only marked read when the activity is actually finishing, not when another
        // screen merely covers it.
        if (getActivity().isFinishing()) {
            if (msgType == 10) {
                SystemBigSalePStore.getSharedInstance().clearUnread();
            } else {
                PushMessageHelper.getInstance().clearUnread();
            }
            if (!messages.isEmpty()) {
                List<SystemMsgInfoBean> updateList = new ArrayList<>();
                for (SystemMsgInfoBean msg : messages) {
                    // Only rows with a non-empty bizNo and readStatus 1 change to 2. For example,
                    // three unread rows where one lacks a bizNo give a batch of two.
                    if (!TextUtils.isEmpty(msg.getBizNo())) {
                        if (msg.getReadStatus() == 1) {
                            msg.setReadStatus(2);
                            updateList.add(msg);
                        }
                    }
                }
                // The batch is written even when it is empty.
                systemMessageStore.updateMessages(updateList);
            }
            // Sends msgType with the event so listeners can tell which list was left.
            EventBus.getDefault().post(new EventCenter(EventConstant.ENTER_SYSPAGE_REFRESH, msgType));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending queries and translations still held in the composite.
        disposables.dispose();
    }

    /**
     * Two requests run one after the other: first the label_sys_notice text, then the message
     * body. The results go into the msgContent JSON as translateLabel and translateContent, with
     * isNeedTranslate set to 0. The row is then updated wherever it sits in the list when the
     * call finishes.
     */
    private void translateAndShow(SystemMsgInfoBean bean, int position) {
        // The label text is read from resources in the app's current locale and sent as the first
        // text to translate.
        final String translateLabel = getResources().getString(R.string.label_sys_notice);
        // Both requests and the JSON edits run on the IO scheduler, and the result arrives on the
        // main thread. Each map step catches JSON errors, so a msgContent that does not parse
        // still lets the chain go on. The second request sends getMsg() from the bean.
        Disposable disposable = Observable.just(bean)
                .flatMap(systemMsgInfoBean ->
                        translate(translateLabel, bean))
                .map(translateEntity -> {
                    try {
                        JSONObject jsonObject = new JSONObject(bean.getMsgContent());
                        jsonObject.put("translateLabel", translateEntity.getTargetText());
                        bean.setMsgContent(jsonObject.toString());
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage());
                    }
                    return bean;
                })
                .flatMap(systemMsgInfoBean ->
                        translate(systemMsgInfoBean.getMsg(), bean))
                .map(translateEntity -> {
                    try {
                        JSONObject jsonObject = new JSONObject(bean.getMsgContent());
                        jsonObject.put("translateContent", translateEntity.getTargetText());
                        jsonObject.put("isNeedTranslate", 0);
                        bean.setMsgContent(jsonObject.toString());
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage());
                    }
                    bean.setTranslateStatus(2);
                    return bean;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(translated -> updateMessageAt(position, translated), throwable -> {
                    Log.e(TAG, String.valueOf(throwable.getMessage()));
                    // A failure in either request resets the status to 0. The row is redrawn only
                    // if the bean is still in the list, found by indexOf.
                    bean.setTranslateStatus(0);
                    int current = messages.indexOf(bean);
                    if (current >= 0) {
                        adapter.notifyItemChanged(current);
                    }
                });
        disposables.add(disposable);
    }

    /**
     * Public wrapper that returns the request as an ObservableSource so it can be used directly
     * inside flatMap.
     */
    public final ObservableSource<TranslateEntity> translate(String msg, SystemMsgInfoBean bean) {
        return requestTranslate(msg, bean);
    }

    /**
     * 获取翻译接口返回的翻译信息
     */
    private Observable<TranslateEntity> requestTranslate(String msg, SystemMsgInfoBean bean) {
        // Posts through RxHttp.postEncryptJson to /translate/text with the text, a fixed source of
        // 5, the bean's language and the current user's language number. The response is mapped to
        // TranslateEntity.
        return RxHttp.postEncryptJson("/translate/text")
                .add("text", msg)
                .add("source", 5)
                .add("sourceLanguage", bean.getLanguage())
                .add("targetLanguage", User.get().getMe().getUserLanguageNo())
                .toObservableResponse(TranslateEntity.class);
    }

    /**
     * Finds the row with indexOf, which compares using equals, so the position argument is not
     * used to place it. If the bean is missing, the list stays as it is but the bean is still
     * saved. Only a bean found at index 0 is also written as JSON to the latest-message store of
     * the current list.
     */
    private void updateMessageAt(int position, SystemMsgInfoBean bean) {
        int current = messages.indexOf(bean);
        if (current >= 0) {
            messages.set(current, bean);
            adapter.notifyItemChanged(current);
        }
        // Subscribed with no callbacks and not added to disposables.
        systemMessageStore.updateMessage(bean).subscribe();

        if (current == 0) {
            if (msgType == 10) {
                SystemBigSalePStore.getSharedInstance().putLatestMsg(JsonUtil.getInstance().toJsonString(bean));
            } else {
                PushMessageHelper.getInstance().saveLatestMsg(JsonUtil.getInstance().toJsonString(bean));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status bar is set only when mActivity is already available here.
        if (mActivity != null) {
            WindowUtil.setTranslucentStatusBar(mActivity.getWindow());
        }
        if (getArguments() != null) {
            msgType = getArguments().getInt("msgType", 0);
        }
    }

    /**
     * Keeps rows whose userid equals the current user's id and keeps their order. A null input
     * gives an empty list.
     */
    private List<SystemMsgInfoBean> filterOwnMessages(List<SystemMsgInfoBean> messages) {
        List<SystemMsgInfoBean> result = new ArrayList<>();
        if (messages != null) {
            for (SystemMsgInfoBean systemMsgInfoBean : messages) {
                if (systemMsgInfoBean.getUserid() == User.get().getUserId()) {
                    result.add(systemMsgInfoBean);
                }
            }
        }
        return result;
    }

    private void loadData() {
        // When offline, the no-network view is shown and no query runs, so the page number stays
        // as it was.
        if (!NetworkUtils.isConnected()) {
            showNoNetworkView();
            return;
        }
        // The two type arguments are swapped between the lists: 10 then -1 for the general list,
        // and -1 then 10 for the big-sale list.
        int type2 = -1;
        int type1 = 10;
        if (msgType == 10) {
            type1 = -1;
            type2 = 10;
        }
        // Page size 16 matches the threshold in onLoadMore. The subscription sets no scheduler and
        // no error handler.
        Disposable disposable = systemMessageStore.queryMessages(page, 16, type1, type2)
                .subscribe(this::onMessagesLoaded);
        disposables.add(disposable);
    }

    private boolean onLoadMore() {
        // Fewer than 16 rows in the whole list means the first page was not full, so no next page
        // is requested. The check uses the total list size: after a 16-row page 1 and a 4-row page
        // 2, the size is 20 and page 3 is still requested.
        if (messages == null || messages.size() < 16) {
            return false;
        }
        if (!NetworkUtils.isConnected()) {
            showNoNetworkView();
            return false;
        }
        page = page + 1;
        loadData();
        return false;
    }

    /**
     * Called from the no-network view's refresh button. It restarts from page 1, and that page
     * replaces the list.
     */
    private void onRefresh(View view) {
        page = 1;
        loadData();
    }

    private void onMessagesLoaded(List<SystemMsgInfoBean> data) {
        // An empty result shows the empty view only when nothing is listed yet, so an empty later
        // page keeps the existing rows.
        if (data.size() == 0) {
            if (messages.size() == 0) {
                showEmptyView();
            }
        } else {
            hideEmptyView();
            if (page == 1) {
                messages.clear();
                messages.addAll(filterOwnMessages(data));
                adapter.notifyDataSetChanged();
            } else {
                // itemCount is taken before appending, so it is both the insert start and the
                // scroll target. For example, with 16 rows, 10 new rows are inserted at 16 to 25
                // and the view scrolls to row 16.
                int itemCount = messages.size();
                List<SystemMsgInfoBean> messagesNew = filterOwnMessages(data);
                messages.addAll(messagesNew);
                adapter.notifyItemRangeInserted(itemCount, messagesNew.size());
                recyclerView.scrollToPosition(itemCount);
            }
            // Walks the whole list, including rows from earlier pages, and reports each row that
            // still has readStatus 1 and a bizNo.
            for (SystemMsgInfoBean bean : messages) {
                if (bean.getReadStatus() == 1 && !TextUtils.isEmpty(bean.getBizNo())) {
                    LogUtils.d("上报日志 bean =" + bean.toString());
                    AnalyticsLog.INSTANCE.reportReadSystemMsg(bean.getBizNo(), bean.getMsgContent());
                }
            }
        }
    }

    /**
     * Delivered on the main thread. A bean for the current user goes to the top of the list and
     * the whole list is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(SystemMsgInfoBean systemMsgInfoBean) {
        LogUtils.d(" recv SystemMsgInfoBean  ");
        if (systemMsgInfoBean.getUserid() == User.get().getUserId()) {
            messages.add(0, systemMsgInfoBean);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the empty-message image and text and hides the action button.
     */
    private void showEmptyView() {
        View emptyView = rootView.findViewById(R.id.emptyView);
        emptyView.setVisibility(View.VISIBLE);
        ImageView empty = emptyView.findViewById(R.id.emptyIv);
        LinearLayout.LayoutParams emptyParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        emptyParams.gravity = Gravity.CENTER_HORIZONTAL;
        empty.setLayoutParams(emptyParams);
        TextView tip = emptyView.findViewById(R.id.emptyContentTv);
        TextView emptyBtn = emptyView.findViewById(R.id.emptyOperateTv);
        emptyBtn.setVisibility(View.GONE);
        empty.setImageResource(R.drawable.null_message_pic_2);
        tip.setText(getResources().getString(R.string.label_empty_no_message));
    }

    /**
     * Shows a 119x40 dp refresh button with an 18 dp top margin that runs onRefresh. The view only
     * hides again when onMessagesLoaded gets a non-empty result.
     */
    private void showNoNetworkView() {
        View emptyView = rootView.findViewById(R.id.emptyView);
        emptyView.setVisibility(View.VISIBLE);
        ImageView empty = emptyView.findViewById(R.id.emptyIv);
        LinearLayout.LayoutParams emptyParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        emptyParams.gravity = Gravity.CENTER_HORIZONTAL;
        empty.setLayoutParams(emptyParams);
        TextView tip = emptyView.findViewById(R.id.emptyContentTv);
        TextView emptyBtn = emptyView.findViewById(R.id.emptyOperateTv);
        LinearLayout.LayoutParams emptyBtnParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(119),
                SizeUtils.dp2px(40));
        emptyBtnParams.topMargin = SizeUtils.dp2px(18);
        emptyBtnParams.gravity = Gravity.CENTER_HORIZONTAL;
        emptyBtn.setLayoutParams(emptyBtnParams);
        emptyBtn.setVisibility(View.VISIBLE);
        emptyBtn.setText(getResources().getString(R.string.label_refresh));
        emptyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh(view);
            }
        });
        empty.setImageResource(R.drawable.null_network_pic);
        tip.setText(getResources().getString(R.string.label_no_network));
    }

    private void hideEmptyView() {
        rootView.findViewById(R.id.emptyView).setVisibility(View.GONE);
    }

}
