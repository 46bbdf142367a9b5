package com.jalmezo.chat.module_chat_group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalmezo.chat.module_chat_group.databinding.ChatGroupMessageLeftTextBinding;
import com.jalmezo.chat.module_chat_group.dispatcher.entity.NimChatGroupPicEntity;
import com.jalmezo.chat.module_chat_group.dispatcher.entity.NimChatGroupSystemEntity;
import com.jalmezo.chat.module_chat_group.dispatcher.entity.NimChatGroupTextEntity;
import com.jalmezo.chat.module_chat_group.page.GroupMessageListener;
import com.jalmezo.chat.module_chat_group.page.GroupSearchActivity;
import com.jalmezo.chat.module_chat_group.page.adapter.ChatGroupMessageMultiAdapter;
import com.jalmezo.chat.module_chat_group.page.grouproom.ChatGroupRoomViewModel;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.util.JsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import msgbuilder.ChatMsgBuilder;

/** The group room's message rows, from the IM's messages as the group dispatcher builds them. */
@RunWith(RobolectricTestRunner.class)
public class GroupMessageRowsTest {
    private final List<String> events = new ArrayList<>();
    private final GroupMessageListener listener = new GroupMessageListener() {
        @Override
        public void onItemClick(BaseViewHolder holder, ChatMsgEntity messageItem, int position) {
            events.add("click " + messageItem.getMsgMediaType());
        }

        @Override
        public void onItemLongClick(BaseViewHolder holder, ChatMsgEntity messageItem, int position) {
            events.add("long " + messageItem.getMsgMediaType());
        }

        @Override
        public void onItemCheckChanged(boolean isCheck, ChatMsgEntity messageItem, int position) {
            events.add("check " + isCheck);
        }
    };

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        User.get().setUserId(5);
        User.get().setSessionKey("session"); // a sign-in leaves both
    }

    private static ChatMsgEntity text(long from, String content, long time) {
        String json = "{\"roomId\":7,\"from\":" + from + ",\"fromNickName\":\"Ann\",\"content\":\"" + content + "\"}";
        return ChatMsgBuilder.fromText(JsonUtil.getInstance().parse(json, NimChatGroupTextEntity.class), "m" + time, time);
    }

    private RecyclerView show(List<ChatMsgEntity> messages) {
        GroupSearchActivity page = Robolectric.buildActivity(GroupSearchActivity.class).setup().get();
        RecyclerView list = new RecyclerView(page);
        list.setLayoutManager(new LinearLayoutManager(page));
        list.setAdapter(new ChatGroupMessageMultiAdapter(messages, page, listener));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void textPictureAndNoticeMessagesShowInTheirRowsAndHandTheirGesturesToTheScreen() {
        List<ChatMsgEntity> messages = new ArrayList<>();
        messages.add(text(8, "Hello all", 1_000_000L));
        String pic = "{\"roomId\":7,\"from\":5,\"picurl\":\"http://pics/1.png\",\"picWidth\":10,\"picHeight\":10}";
        messages.add(ChatMsgBuilder.fromPic(JsonUtil.getInstance().parse(pic, NimChatGroupPicEntity.class), "m2", 1_000_100L));
        String notice = "{\"roomId\":7,\"joinName\":\"Bob\",\"notifyType\":1}";
        messages.add(ChatMsgBuilder.fromSystem(JsonUtil.getInstance().parse(notice, NimChatGroupSystemEntity.class), "m3", 1_000_200L, -1));
        RecyclerView list = show(messages);

        assertEquals(3, list.getChildCount());
        assertEquals("Hello all", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_translate_content).getVisibility());
        // another member's text is a left row, with the sender's name over it
        assertEquals("Ann", ChatGroupMessageLeftTextBinding.bind(list.getChildAt(0)).chatGroupMessageTitle.getRoot().getText().toString());
        assertTrue(list.getChildAt(1).findViewById(R.id.iv_pic) != null);
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.progress_bar).getVisibility());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.chat_group_notice_join, "Bob"),
                ((TextView) list.getChildAt(2).findViewById(R.id.tv_tip_default_msg)).getText().toString());

        list.getChildAt(0).findViewById(R.id.ll_content).performLongClick();
        list.getChildAt(2).performClick();
        assertEquals("[long 1, click 7]", events.toString());
    }

    @Test
    public void theTimeShowsOverTheFirstMessageAndAfterAFiveMinuteGapOnly() {
        List<ChatMsgEntity> messages = new ArrayList<>();
        messages.add(text(8, "one", 1_000_000L));
        messages.add(text(8, "two", 1_000_000L + 60_000L));
        messages.add(text(8, "three", 1_000_000L + 60_000L + 6 * 60_000L));
        RecyclerView list = show(messages);

        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_time).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.tv_time).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.tv_time).getVisibility());
    }

    @Test
    public void inReportModeOnlyOtherMembersRowsOfferTheirCheckBoxAndATapReportsTheCheck() {
        ChatGroupRoomViewModel room = new ChatGroupRoomViewModel(RuntimeEnvironment.getApplication());
        room.reportMode = true;
        ChatGroupRoomViewModel.instance = room;
        List<ChatMsgEntity> messages = new ArrayList<>();
        messages.add(text(8, "from Ann", 1_000_000L));
        messages.add(text(5, "mine", 1_000_100L));
        RecyclerView list = show(messages);
        ChatGroupRoomViewModel.instance = null;

        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_report).getVisibility());
        assertNull(list.getChildAt(1).findViewById(R.id.iv_report));
        list.getChildAt(0).findViewById(R.id.iv_report).performClick();
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_report_select).getVisibility());
        assertEquals("[check true]", events.toString());
    }
}
