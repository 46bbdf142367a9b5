package com.jalmezo.commonmodule.dialogActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.entity.NimSysEntity;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.nim.NotificationUtilsTest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The dialog-styled screens: a system message opens as a dialog, and their buttons do their jobs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NotificationUtilsTest.App.class)
public class DialogActivitiesTest {

    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventCenter<?> event) {
        events.add(event.getEventCode());
    }

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void aSystemMessageOpensAsADialogThatItsButtonCloses() {
        NimSysEntity message = new NimSysEntity();
        message.setMsg("Your poster is under review");
        DialogAlertActivity.start(message);

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DialogAlertActivity.class.getName(), started.getComponent().getClassName());
        DialogAlertActivity dialog = Robolectric.buildActivity(DialogAlertActivity.class, started).setup().get();
        assertEquals(View.VISIBLE, dialog.singleBtn.getVisibility());
        assertEquals(View.GONE, dialog.positiveBtn.getVisibility());

        dialog.singleBtn.performClick();
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void theLiveModeClosedDialogRestartsLiveFromItsRightButton() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DialogSitWaitDisposeActicity.class).putExtra("reason", 1);
        DialogSitWaitDisposeActicity dialog = Robolectric.buildActivity(DialogSitWaitDisposeActicity.class, intent).setup().get();

        dialog.findViewById(R.id.right_button).performClick();

        assertEquals(List.of(2015), events);
        assertTrue(dialog.isFinishing());
    }
}
