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
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
