package com.jalmezo.chat.live;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity;
import com.jalmezo.commonmodule.entity.Me;
import com.jalmezo.commonmodule.entity.SendGiftItemEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.nim.R;

/** Rules of the room chat: which bubble a message gets, and who a sent gift's message says sent it. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomRulesTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void onlyTheThemedLevelsGetTheirOwnChatBubble() {
        assertEquals(R.drawable.live_msg_common_single_line_bg, LiveUtils.getChatMsgBackground(8, false));
        assertEquals(R.drawable.live_level9_10_male_chat_msg_bg_12, LiveUtils.getChatMsgBackground(10, true));
        assertEquals(R.drawable.live_msg_common_multi_line_bg, LiveUtils.getChatMsgBackground(15, true));
        assertEquals(R.drawable.live_level78_female_enter_msg_bg, LiveUtils.getEnterMsgBackground(7, false, false));
        assertEquals(R.drawable.live_level012_enter_msg_bg, LiveUtils.getEnterMsgBackground(11, true, false));
    }

    @Test
    public void aGiftMessageNamesTheSignedInSenderWithTheLevelOfTheirSex() {
        Me me = new Me();
        me.name = "Mia";
        me.sex = 2;
        me.vlevel = 4;
        me.redLev = 9;
        User.get().setMe(me);
        User.get().setUserId(77L);
        User.get().setSessionKey("session"); // a sign-in leaves both
        SendGiftItemEntity gift = new SendGiftItemEntity();
        gift.setGiftId(12L);
        gift.setGiftName("Rose");
        gift.setGiftCount(3);

        ChatMsgGiftEntity.Body body = LiveUtils.INSTANCE.buildGiftBody(gift);

        assertEquals(12L, body.giftid);
        assertEquals(3, body.giftCount);
        assertEquals(77L, body.from);
        assertEquals("Mia", body.fromNickName);
        assertEquals(9, body.fromVLevel);
        me.sex = 1;
        assertEquals(4, LiveUtils.INSTANCE.buildGiftBody(gift).fromVLevel);
    }
}
