/*
 * Stranger-list fragment for a small window. It swaps in its own layout and builds a vertical
 * RecyclerView with MessageCenterAdapter, wired to the parent's fields, and then loads strangers.
 * Tapping a contact routes to the small chat screen and finishes the host. The title's back action
 * routes to the small message center and also finishes. A long press opens a one-entry menu whose
 * delete removes the row, deletes it from contactCache and may post an update event.
 */
package com.jalmezo.chat.message.small;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rxjava.rxlife.RxLife;

import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.chat.message.MessageCenterAdapter;
import com.jalmezo.chat.message.MessageStrangerFragment;
import com.jalmezo.commonmodule.db.entity.ContactPersonInfoBean;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.util.WindowUtil;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.widget.CommonTitleView;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.jalmezo.nim.R;

import router.RouterHelper;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

/**
 * Small-window form of the stranger list. It uses the parent's contacts, adapter,
 * contactCache, scrollListener and emptyLayout.
 */
public class MessageStrangerSmallFragment extends MessageStrangerFragment {

    /**
     * Arguments are an empty Bundle; the fragment takes no parameters.
     */
    public static MessageStrangerSmallFragment newInstance() {
        Bundle bundle = new Bundle();
        MessageStrangerSmallFragment fragment = new MessageStrangerSmallFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_stranger_small;
    }
    @Override
    public void initView(View view) {
        if (mActivity != null) {
            WindowUtil.setTranslucentStatusBar(mActivity.getWindow());
        }
        // The menu has a single entry, and onDeleteConfirmed matches the chosen text against this
        // same string resource, so both must stay in step.
        menuItems = new String[]{
                getResources().getString(R.string.label_delete),
        };

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        ((CommonTitleView) view.findViewById(R.id.title)).initTitleView(true, this::openCenterSmall,getString(R.string.label_stranger_message));


        TextView emptyContentTv = view.findViewById(R.id.emptyContentTv);
        emptyLayout = view.findViewById(R.id.emptyLayout);

        emptyContentTv.setText(getResources().getString(R.string.label_no_message));

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setBackgroundResource(R.color.white);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setItemAnimator(null);
        adapter = new MessageCenterAdapter(mContext, contacts,1);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((group, item, data, position) -> openChat(group, item, (ContactPersonInfoBean) data, position));

        adapter.setOnItemLongClickListener((group, item, data, position) -> showDeleteDialog(group, item, (ContactPersonInfoBean) data, position));

        // Unread count is recomputed on full changes and removals only. A delete in
        // onDeleteConfirmed fires both a removal and a full change, so updateUnreadCount runs
        // twice there.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                LogUtils.d(" messageCenterAdapter onChanged");
                updateUnreadCount();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                LogUtils.d(" messageCenterAdapter onItemRangeRemoved");
                updateUnreadCount();
            }
        });

        // Runs last, once the adapter and its observer are attached.
        loadStrangers();
    }

    /**
     * The host is finished after navigating, so the stranger window is replaced by the center
     * window rather than stacked under it.
     */
    private void openCenterSmall(View v) {
        RouterHelper.getInstance().build("/oversea/CENTER_SMALL").navigation(mActivity);
        getActivity().finish();
    }

    private void openChat(ViewGroup adapterView, View view, ContactPersonInfoBean data, int position) {
        UserInfo userInfo = data.getUserInfo();
        // A contact without UserInfo is ignored: no report and no navigation.
        if (userInfo == null) return;

        AnalyticsLog.reportReportMessageClick(userInfo.getUserId(), 1, System.currentTimeMillis());

        // The small chat screen receives the other user, a from-stranger flag set to true, and the
        // contact bean itself.
        RouterHelper.getInstance().build("/oversea/chat_small")
                .withParcelable("otherUserInfo", userInfo)
                .withBoolean("isFromStranger", true)
                .withParcelable("contactPersonInfoBean", data)
                .navigation(mActivity);

        getActivity().finish();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mActivity != null) {
            WindowUtil.setTranslucentStatusBar(mActivity.getWindow());
        }
    }

    /**
     * Returns Unit because it is the list dialog's callback; index is unused and only the text
     * decides. The size check skips positions past the end, e.g. position 5 in a 5-item list. The
     * row is removed locally first, then contactCache.delete runs asynchronously, tied to this
     * fragment's lifecycle.
     */
    private Unit onDeleteConfirmed(int position, ContactPersonInfoBean data, Integer index, String text) {
        if (TextUtils.equals(text, getResources().getString(R.string.label_delete))) {
            if (contacts.size() > position) {
                contacts.remove(position);
                adapter.notifyItemRemoved(position);
                adapter.notifyDataSetChanged();
                contactCache.delete(data)
                        .as(RxLife.as(this)).subscribe(r -> {
                            postDeleteEvent(position, r);
                        });
            }
        }
        return Unit.INSTANCE;
    }

    private void showDeleteDialog(ViewGroup adapterView, View view, ContactPersonInfoBean data, int position) {
        CustomDialog.Companion.showTextList(mContext, menuItems, (index, text) -> onDeleteConfirmed(position, data, index, text));
    }

    /**
     * Posts the stranger-collection update only when the delete reported true and the deleted row
     * was the top one. For example, deleting position 3 with success posts nothing.
     */
    public static void postDeleteEvent(int position, Boolean r) {
        if (r && position == 0) {
            EventBus.getDefault().post(new EventCenter(EventConstant.MSG_UPDATE_STRANGERCOLLECTION));
        }
    }
}
