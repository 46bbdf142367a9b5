package com.jalmezo.commonmodule.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalmezo.commonmodule.BR;
import com.jalmezo.commonmodule.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** commonmodule's bindings reached through DataBindingUtil and the module mappers: an activity, a dialog and a list item. */
@RunWith(RobolectricTestRunner.class)
public class CommonBindingsTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void activityButtonsReachTheListenerSetThroughItsVariable() {
        ActivityDialogSitwaitDisposeBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.activity_dialog_sitwait_dispose, null, false);
        List<View> clicked = new ArrayList<>();
        View.OnClickListener listener = clicked::add;

        assertTrue(binding.setVariable(BR.clickListener, listener));
        assertFalse(binding.setVariable(BR.data, listener));
        binding.executePendingBindings();
        binding.rightButton.performClick();
        binding.leftButton.performClick();

        assertEquals(Arrays.asList(binding.rightButton, binding.leftButton), clicked);
    }

    @Test
    public void dialogIncludesAreBoundInsideItsRoot() {
        DialogShareCommonBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_share_common, null, false);
        binding.executePendingBindings();

        assertSame(binding.getRoot(), binding.llShareWithContent.getRoot().getParent());
        assertSame(binding.getRoot(), binding.llShareGroupContent.getRoot().getParent());
        assertSame(binding.llShareFriendsContent, DataBindingUtil.getBinding(binding.llShareFriendsContent.getRoot()));
        assertNotNull(binding.llShareWithContent.ivLink);
        assertSame(binding.tvTitle, binding.getRoot().findViewById(R.id.tvTitle));
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void listItemBindsItsIncludeWhenBoundToAnInflatedRow() {
        View row = inflater.inflate(R.layout.item_paytm_change_layout_policy, null, false);

        ItemPaytmChangeLayoutPolicyBinding binding = ItemPaytmChangeLayoutPolicyBinding.bind(row);

        assertSame(row, binding.getRoot());
        assertSame(row, binding.llAgreeContent.getRoot().getParent());
        assertSame(binding.llAgreeContent.tvAgreeContent,
                binding.llAgreeContent.getRoot().findViewById(binding.llAgreeContent.tvAgreeContent.getId()));
        assertSame(binding.llAgreeContent, DataBindingUtil.findBinding(binding.llAgreeContent.tvAgreeContent));
    }
}
