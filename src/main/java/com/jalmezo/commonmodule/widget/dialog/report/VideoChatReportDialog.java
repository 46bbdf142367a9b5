/*
 * Shows a bottom-sheet list of report reasons for one target user, fetched from the server with a
 * cancel row added at the end. onCreate reads back the arguments set by either factory, so
 * toUserid, request_id and scene are ready before bindView wires up the list and its click
 * handler. Tapping a reason does one of three things: it closes the sheet, it hands off to
 * EditReportDialog for reasons that need typed text, or it posts the report at once. After a
 * successful post, it opens a confirmation alert and closes the sheet.
 */
package com.jalmezo.commonmodule.widget.dialog.report;

import com.jalmezo.commonmodule.R;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalmezo.commonmodule.dialogActivity.DialogAlertActivity;
import com.jalmezo.commonmodule.entity.NimSysEntity;
import com.jalmezo.commonmodule.entity.Report;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.xdialog.entity.report.BaseReportEntity;
import com.jalmezo.commonmodule.widget.dialog.base.BaseBottomDialog;
import com.rxjava.rxlife.RxLife;


import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class VideoChatReportDialog extends BaseBottomDialog {

    private long toUserid;
    private String request_id, scene;

    /**
     * Builds the dialog with only the target user. request_id and scene are left out of the
     * arguments, so onCreate reads them as null and they are sent that way later.
     */
    public static VideoChatReportDialog newInstance(long toUserid) {
        Bundle bundle = new Bundle();
        bundle.putLong("toUserid", toUserid);
        VideoChatReportDialog dialog = new VideoChatReportDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * 视频聊天中 举报
     */
    public static VideoChatReportDialog newInstance(long toUserid, String request_id, String scene) {
        Bundle bundle = new Bundle();
        bundle.putLong("toUserid", toUserid);
        bundle.putString("request_id", request_id);
        bundle.putString("scene", scene);
        VideoChatReportDialog dialog = new VideoChatReportDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_vidoechat_report;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: toUserid stays 0 and both strings stay
        // null.
        if (getArguments() != null) {
            toUserid = getArguments().getLong("toUserid");
            request_id = getArguments().getString("request_id");
            scene = getArguments().getString("scene");
        }
    }

    @Override
    public void bindView(View v) {
        RecyclerView recyclerview = v.findViewById(R.id.recyclerview_report);

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.shape_report_divider);
        itemDecoration.setDrawable(drawable);
        recyclerview.addItemDecoration(itemDecoration);
        BaseQuickAdapter<Report, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<Report, BaseViewHolder>(R.layout.recyclerview_report_item) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, Report report) {
                TextView name = baseViewHolder.getView(R.id.tv_report_name);
                name.setText(report.getDesc());
            }
        };
        recyclerview.setAdapter(baseQuickAdapter);
        // Loads the reason list after the adapter is attached. RxLife ties the call to this
        // dialog's lifecycle and delivers results on the main thread, so the adapter is filled
        // there. A failure only shows the load-failure message and leaves the list empty.
        RxHttp.postEncryptJson("/userReport/jubaolist").asResponseList(Report.class).as(RxLife.<List<Report>>asOnMain(this)).subscribe(list -> addCancelOption(baseQuickAdapter, list), (OnError) errorInfo -> showLoadError(errorInfo));
        baseQuickAdapter.setOnItemClickListener(this::onReportItemClick);
    }

    /**
     * 增加取消选项
     */
    private void addCancelOption(BaseQuickAdapter baseQuickAdapter, List<Report> list) throws Exception {
        // The added row uses typeId -1, the marker onReportItemClick checks to treat a tap as
        // cancel rather than a report. The server list is changed in place and then handed to the
        // adapter.
        list.add(new Report(-1, getResources().getString(R.string.cancel), 0));
        baseQuickAdapter.replaceData(list);
    }

    private static void showLoadError(ErrorInfo errorInfo) throws Exception {
        errorInfo.show("获取举报信息失败,请稍后再试");
    }

    private void onReportItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Report item = (Report) baseQuickAdapter.getItem(position);
        if (item == null)
            return;
        // Cancel row: close without reporting anything.
        if (item.getTypeId() == -1) {
            dismiss();
            return;
        }
        // A flag of 1 means the reason needs extra text. This sheet closes and the collected ids
        // go to EditReportDialog, which is shown on the top activity's fragment manager rather
        // than through this dialog.
        if (item.getEditContentFlag() == 1) {
            dismiss();
            BaseReportEntity entity = new BaseReportEntity();
            entity.setToUserId(toUserid);
            entity.setTypeId(item.getTypeId());
            entity.setRequestId(request_id);
            entity.setScene(scene);
            new EditReportDialog(entity).show(((FragmentActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager());
        } else {
            // Any other reason is submitted at once: its typeId goes out as typeIds, together with
            // the user, request and scene values. Success goes to onReportSubmitted. Failure shows
            // the report-failed message and leaves the sheet open.
            RxHttp.postEncryptJson("/userReport/subInfo")
                    .add("toUserid", toUserid)
                    .add("typeIds", item.getTypeId())
                    .add("request_id",request_id)
                    .add("scene",scene)
                    .asResponse(String.class)
                    .as(RxLife.<String>asOnMain(this))
                    .subscribe(this::onReportSubmitted, (OnError) errorInfo -> errorInfo.show("举报失败,请稍后再试"));
        }
    }

    /**
     * Builds an alert with the reported title and message and canComplaint set to 0, starts
     * DialogAlertActivity with it, then closes the sheet.
     */
    private void onReportSubmitted(String s) throws Exception {
        NimSysEntity sys = new NimSysEntity();
        String title = getString(R.string.reported);
        String msg = getString(R.string.reported_msg);
        sys.setTitleName(title);
        sys.setMsg(msg);
        sys.setCanComplaint(0);
        DialogAlertActivity.start(sys);
        dismiss();
    }

}
