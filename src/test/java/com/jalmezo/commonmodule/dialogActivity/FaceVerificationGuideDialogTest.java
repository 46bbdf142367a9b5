package com.jalmezo.commonmodule.dialogActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.R;
import com.lxj.xpopup.XPopup;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The face verification guide: Start goes on to verification only while the agreement is accepted. */
@RunWith(RobolectricTestRunner.class)
public class FaceVerificationGuideDialogTest {

    private FaceVerificationGuideDialog show(FragmentActivity activity, AtomicInteger started) {
        FaceVerificationGuideDialog dialog = new FaceVerificationGuideDialog(activity, () -> {
            started.incrementAndGet();
            return Unit.INSTANCE;
        });
        new XPopup.Builder(activity).asCustom(dialog).show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void startRunsVerificationOnlyWithTheAgreementAccepted() {
        Utils.init(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicInteger started = new AtomicInteger();

        FaceVerificationGuideDialog declined = show(activity, started);
        declined.findViewById(R.id.ll_face_verification).performClick();
        declined.findViewById(R.id.tvStart).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, started.get());

        FaceVerificationGuideDialog accepted = show(activity, started);
        accepted.findViewById(R.id.tvStart).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, started.get());
        assertTrue(accepted.isDismiss());
    }
}
