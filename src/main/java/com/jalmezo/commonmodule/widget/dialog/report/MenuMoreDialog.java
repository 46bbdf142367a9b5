/*
 * Shows a bottom menu of actions on another user and hands each choice to a MenuCallBack. bindView
 * builds the list: follow or unfollow first, depending on the user's follow state, then add to or
 * remove from the blacklist, depending on isBlackMenu, then report and cancel. A tap dispatches on
 * the item's type id, calls the matching callback and closes the menu. Tearing down the view asks
 * the callback to clear its background.
 */
package com.jalmezo.commonmodule.widget.dialog.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rxjava.rxlife.RxLife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.entity.Report;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.widget.dialog.base.BaseBottomDialog;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class MenuMoreDialog extends BaseBottomDialog {

    private FragmentActivity mActivity;
    private MenuCallBack callBack;
    private UserInfo toUserInfo;
    private boolean isBlackMenu;

    /**
     * Leaves mActivity and the other fields unset, so bindView dismisses at once; a fragment
     * rebuilt by the framework through this constructor shows no menu.
     */
    public MenuMoreDialog() {
    }

    public MenuMoreDialog(FragmentActivity activity, UserInfo userInfo, boolean isBlackMenu, MenuCallBack callBack) {
        this.mActivity = activity;
        this.toUserInfo = userInfo;
        this.isBlackMenu = isBlackMenu;
        this.callBack = callBack;
    }

    @Override
    public void bindView(View v) {
        if (mActivity == null) {
            dismiss();
            return;
        }
        RecyclerView recyclerViewReport = v.findViewById(R.id.recyclerview_report);
        recyclerViewReport.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        DividerItemDecoration divider = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(mActivity, R.drawable.shape_report_divider));
        //添加分割线
        recyclerViewReport.addItemDecoration(divider);
        BaseQuickAdapter<Report, BaseViewHolder> reportAdapter = new BaseQuickAdapter<Report, BaseViewHolder>(R.layout.recyclerview_report_item) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, Report item) {
                helper.<TextView>getView(R.id.tv_report_name).setText(item.getDesc());
            }
        };
        recyclerViewReport.setAdapter(reportAdapter);
        List<Report> reportList = new ArrayList<>();
        // Type ids: 0 toggles the blacklist, 1 reports, -1 cancels, 3 follows and 4 unfollows;
        // onItemClick dispatches on these ids.
        Report reportItem = isBlackMenu ? new Report(0, getResources().getString(R.string.label_remove_backlist), 0) : new Report(0, getResources().getString(R.string.label_move_to_backlist), 0);
        Report reportItem2 = new Report(1, getResources().getString(R.string.label_report), 0);
        Report reportItem3 = new Report(-1, getResources().getString(R.string.cancel), 0);
        Report reportItem4 = new Report(3, getResources().getString(R.string.label_follow), 0);
        Report reportItem5 = new Report(4, getResources().getString(R.string.label_title_unfollow), 0);
        // Only one of follow or unfollow is listed; for a followed user the order is unfollow,
        // blacklist toggle, report, cancel.
        if (!toUserInfo.isFollow()) {
            reportList.add(reportItem4);
        } else {
            reportList.add(reportItem5);
        }
        reportList.add(reportItem);
        reportList.add(reportItem2);
        reportList.add(reportItem3);
        reportAdapter.replaceData(reportList);
        reportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Report reportItem = (Report) adapter.getItem(position);
                // Cancel only closes the menu, with no callback.
                if (reportItem.getTypeId() == -1) {
                    MenuMoreDialog.this.dismiss();
                    return;
                }
                if (reportItem.getTypeId() == 1) {
                    if (callBack != null) {
                        callBack.showReportDialog();
                    }
                    dismiss();
                } else if (reportItem.getTypeId() == 0) {
                    // isBlackMenu is fixed at construction and decides whether this entry removes
                    // the user from the blacklist or adds them to it.
                    if (isBlackMenu) {
                        callBack.removeFromBlak();
                        MenuMoreDialog.this.dismiss();
                    } else {
                        callBack.pullToBlck();
                        MenuMoreDialog.this.dismiss();
                    }
                } else if (reportItem.getTypeId() == 3) {
                    if (callBack != null) {
                        callBack.addFollow();
                    }
                    dismiss();
                } else if (reportItem.getTypeId() == 4) {
                    if (callBack != null) {
                        callBack.unFollow();
                    }
                    dismiss();
                }
            }
        });

    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_menu_more;
    }

    @Override
    public void onDestroyView() {
        // Runs on view teardown, including after each menu choice, so the host's background is
        // cleared whichever way the menu closes.
        if (callBack != null) {
            callBack.clearBg();
        }
        super.onDestroyView();
    }

    /**
     * Posts the blacklist request itself and calls pullToBlck only after the server accepts it;
     * errors are shown and the menu stays open.
     */
    private void pullBlackMenu() {
        RxHttp.postEncryptJson("/userBlack/createBlack")
                .add("blackUserid", toUserInfo.getUserId())
                .toObservableResponse(String.class)
                .as(RxLife.as(this))
                .subscribe(results -> {
                            callBack.pullToBlck();
                            dismiss();
                        },
                        (OnError) ErrorInfo::show);

    }

    /**
     * Counterpart that removes the user from the blacklist, calling removeFromBlak and dismissing
     * only on success.
     */
    private void removeFromBlackMenu() {
        RxHttp.postEncryptJson("/friend/delBlackUser")
                .add("touserId", toUserInfo.getUserId())
                .toObservableResponse(String.class)
                .as(RxLife.as(this))
                .subscribe(result -> {
                            callBack.removeFromBlak();
                            dismiss();
                        },
                        (OnError) ErrorInfo::show);
    }

    /**
     * Actions the menu hands to its host: most are called from onItemClick by type id, and clearBg
     * is called from onDestroyView.
     */
    public interface MenuCallBack {

        void showReportDialog();

        void pullToBlck();

        void clearBg();

        void removeFromBlak();

        void addFollow();

        void unFollow();

        void toUserInfo();
    }
}
