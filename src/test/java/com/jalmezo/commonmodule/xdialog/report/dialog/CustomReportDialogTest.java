package com.jalmezo.commonmodule.xdialog.report.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.widget.dialog.report.EditReportDialog;
import com.jalmezo.commonmodule.xdialog.entity.report.BaseReportEntity;
import environment.AppEnvironment;
import standin.BackendStandIn;

import com.jalmezo.commonmodule.R;

import kotlin.Unit;

/** The written report reason: what the confirm button allows, and what reaches the caller. */
@RunWith(RobolectricTestRunner.class)
public class CustomReportDialogTest {

    @Test
    public void onlyAReasonWithTextIsSentAndItGoesTrimmed() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> sent = new ArrayList<>();
        CustomReportDialog dialog = new CustomReportDialog(content -> {
            sent.add(content);
            return Unit.INSTANCE;
        });
        dialog.show(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();

        EditText reason = dialog.getDialog().findViewById(R.id.edit_report_content);
        TextView confirm = dialog.getDialog().findViewById(R.id.positive_btn);
        reason.setText("   ");
        assertFalse(confirm.isEnabled());

        reason.setText("  spam links \n");
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        assertEquals(List.of("spam links"), sent);
        assertFalse(dialog.isAdded() && dialog.getDialog() != null && dialog.getDialog().isShowing());
    }

    @Test
    public void aReportClosedWhileTheBlockIsPendingStillTellsItsOutcome() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        BackendStandIn backend = BackendStandIn.start(new HashMap<>());
        backend.answer("/userReport/subInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"needScreenFlag\":1,\"reportFeedBackMsg\":\"thanks\"}}");
        AppEnvironment.setBaseUrl(backend.baseUrl());
        try {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            BaseReportEntity report = new BaseReportEntity();
            report.setToUserId(7);
            EditReportDialog dialog = new EditReportDialog(report);
            dialog.show(activity.getSupportFragmentManager());
            shadowOf(Looper.getMainLooper()).idle();
            ((EditText) dialog.getDialog().findViewById(R.id.edit_report_content)).setText("spam links");
            dialog.getDialog().findViewById(R.id.positive_btn).performClick();

            // The report is in and the block is on its way when the user closes the dialog.
            backend.awaitRequest("/userBlack/createBlack");
            dialog.getDialog().findViewById(R.id.negative_btn).performClick();
            activity.getSupportFragmentManager().executePendingTransactions();
            for (int i = 0; i < 100 && report.getDialogTitle().isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(activity.getString(R.string.label_reported_success), report.getDialogTitle());
        } finally {
            backend.stop();
        }
    }
}
