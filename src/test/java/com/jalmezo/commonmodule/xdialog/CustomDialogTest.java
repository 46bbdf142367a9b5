package com.jalmezo.commonmodule.xdialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.core.BasePopupView;
import com.jalmezo.commonmodule.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The two-button confirm dialog: the labels land on their buttons and each button runs only its own action. */
@RunWith(RobolectricTestRunner.class)
public class CustomDialogTest {

    @Test
    public void confirmRunsTheConfirmActionAndCancelTheCancelAction() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> ran = new ArrayList<>();

        BasePopupView popup = CustomDialog.instance.showConfirmDialog(activity, "No", "Yes", "Title", "Leave the room?",
                () -> { ran.add("cancel"); return Unit.INSTANCE; },
                () -> { ran.add("confirm"); return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();

        TextView confirm = popup.findViewById(R.id.tv_confirm);
        assertEquals("Yes", confirm.getText().toString());
        assertEquals("No", ((TextView) popup.findViewById(R.id.tv_cancel)).getText().toString());
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("confirm"), ran);

        BasePopupView second = CustomDialog.instance.showConfirmDialog(activity, "No", "Yes", "", "Leave the room?",
                () -> { ran.add("cancel"); return Unit.INSTANCE; },
                () -> { ran.add("confirm"); return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
        second.findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("confirm", "cancel"), ran);
    }
}
