package com.jalmezo.commonmodule.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.bigwin.BigWinGiftAdapter;
import com.jalmezo.commonmodule.eventbus.BigWinGuidGift;

/** The Big Win page's gift list, as its adapter keeps the server's choice. */
@RunWith(RobolectricTestRunner.class)
public class FeatureListsTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    private static BigWinGuidGift gift(long id, int defaultChoose) {
        BigWinGuidGift gift = new BigWinGuidGift();
        gift.setGuideGiftId(id);
        gift.setDefaultChooseFlag(defaultChoose);
        return gift;
    }

    @Test
    public void bigWinGiftsStartOnTheServersChoiceAndMoveTheChoiceOnSelection() {
        List<BigWinGuidGift> gifts = new ArrayList<>(Arrays.asList(gift(1, 0), gift(2, 1), gift(3, 0)));
        BigWinGiftAdapter adapter = new BigWinGiftAdapter(gifts);

        adapter.resolveDefaultChoice();
        assertEquals(1, adapter.getSelectedPosition());
        assertSame(gifts.get(1), adapter.getSelectedGift());

        assertFalse(adapter.selectGift(1));
        assertTrue(adapter.selectGift(2));
        assertEquals(0, gifts.get(1).getDefaultChooseFlag());
        assertEquals(1, gifts.get(2).getDefaultChooseFlag());
        assertSame(gifts.get(2), adapter.getSelectedGift());
    }
}
