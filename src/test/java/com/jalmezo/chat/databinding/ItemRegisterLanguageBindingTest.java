package com.jalmezo.chat.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The register-language list row: its layout links with the ids the generated binding writes as numbers. */
@RunWith(RobolectricTestRunner.class)
public class ItemRegisterLanguageBindingTest {

    @Test
    public void bindsTheRowViewsByTheirPinnedIds() {
        Context context = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(context).inflate(2131559308, null, false);

        ItemRegisterLanguageBindingImpl binding = new ItemRegisterLanguageBindingImpl(null, root);

        assertEquals("tv_language_name", context.getResources().getResourceEntryName(binding.tvLanguageName.getId()));
        assertSame(root.findViewById(2131363780), binding.ivSelectFlag);
        assertSame(root.findViewById(2131363700), binding.ivMoreFlag);
        assertSame(root.findViewById(2131367286), binding.vSelectLayout);
        assertSame(root.findViewById(2131367288), binding.vTopLine);
        assertSame(root, binding.getRoot());
        assertNull("the layout tag is taken off once bound", root.getTag());
    }
}
