package com.jalmezo.chat.message.small;

import android.os.Bundle;
import android.view.View;

import com.jalmezo.chat.databinding.FragmentMessageCenterSmallBinding;
import com.jalmezo.chat.message.MessageCenterFragment;
import com.jalmezo.commonmodule.db.entity.ContactPersonInfoBean;
import com.jalmezo.nim.R;

import router.RouterHelper;

/**
 * The message centre of the small (in-room) window: the conversations of MessageCenterFragment in
 * the compact layout. A tap above the list closes it; a conversation opens the small chat in its
 * place, as the other small pages replace each other.
 */
public class MessageCenterSmallFragment extends MessageCenterFragment {

    public static MessageCenterSmallFragment newInstance() {
        MessageCenterSmallFragment fragment = new MessageCenterSmallFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_center_small;
    }

    @Override
    public void initView(View view) {
        FragmentMessageCenterSmallBinding small = FragmentMessageCenterSmallBinding.bind(view);
        small.bgClose.setOnClickListener(v -> getActivity().finish());
        initList(small.swipeRecyclerView);
    }

    @Override
    public void onItemClick(ContactPersonInfoBean bean) {
        RouterHelper.getInstance().build("/oversea/chat_small")
                .withParcelable("otherUserInfo", bean.getUserInfo())
                .withParcelable("contactPersonInfoBean", bean)
                .navigation(mActivity);
        getActivity().finish();
    }
}
