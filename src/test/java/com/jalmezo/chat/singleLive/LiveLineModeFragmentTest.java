package com.jalmezo.chat.singleLive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import callback.PkActionCallback;

/** The host's line sheet shows the applications waiting and hands the choice made to the bottom bar, then closes. */
@RunWith(RobolectricTestRunner.class)
public class LiveLineModeFragmentTest {

    @Test
    public void theChoiceGoesToTheBarAndTheSheetCloses() {
        Utils.init(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putInt("key_line_apply_count", 3);
        List<String> choices = new ArrayList<>();
        LiveLineModeFragment sheet = LiveLineModeFragment.factory.newInstance(args).setCallBack(new PkActionCallback() {
            @Override
            public void onFriendsClick() {
                choices.add("friends");
            }

            @Override
            public void onRandomClick() {
                choices.add("random");
            }
        });
        sheet.show(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TextView) sheet.requireView().findViewById(R.id.tv_apply_line_count)).getText().toString().contains("3"));

        sheet.requireView().findViewById(R.id.layout_friends).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("friends"), choices);
        assertFalse(sheet.isAdded());
    }
}
