package com.jalmezo.commonmodule.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.jalmezo.commonmodule.custom.model.CustomGiftExInfo;
import com.jalmezo.commonmodule.custom.model.SendCustomGiftParam;
import com.jalmezo.commonmodule.entity.GiftListItem;
import com.jalmezo.commonmodule.entity.User;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A customized gift: what the sender's copy carries, and the copies a received animation plays with. */
@RunWith(RobolectricTestRunner.class)
public class CustomGiftExInfoProviderTest {

    @Test
    public void aCustomizationBecomesACustomizedGiftWithItsExtras() {
        SendCustomGiftParam param = new SendCustomGiftParam();
        param.setGiftid(77L);
        param.setGiftName("Rose");
        param.setGiftPagUrl("https://cdn/rose.pag");
        param.setEnergyConsume(50L);
        param.setCount(3);
        List<CustomGiftExInfo> extras = List.of(CustomGiftExInfo.Companion.createTextInfo(false, 0, "Hi"));
        param.setGiftExInfoList(extras);

        GiftListItem item = CustomGiftExInfoProvider.toGiftListItem(param);

        assertTrue(item.isCustomized());
        assertEquals(77L, item.getGiftid());
        assertEquals(50, item.getEnergy_consume());
        assertEquals("https://cdn/rose.pag", item.getCustomizedPag());
        assertEquals(extras, item.getCustomGiftExInfoList());
    }

    @Test
    public void aBoardSendCarriesMyAvatarAndNameAndPlaybackUsesCopies() {
        User.get().getMe().userPic = "https://cdn/me.jpg";
        User.get().getMe().name = "Mia";

        List<CustomGiftExInfo> mine = CustomGiftExInfoProvider.getExInfoList();
        assertEquals("image1", mine.get(0).getImageTag());
        assertEquals("https://cdn/me.jpg", mine.get(0).getUrl());
        assertEquals("Mia", mine.get(1).getTextContent());

        List<CustomGiftExInfo> copies = CustomGiftExInfoProvider.toExInfoList(mine);
        assertEquals(2, copies.size());
        assertNotSame(mine.get(0), copies.get(0));
        assertEquals("https://cdn/me.jpg", copies.get(0).getUrl());
    }
}
