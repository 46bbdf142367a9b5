package com.jalmezo.chat.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.chat.databinding.FragmentMessageCenterItemBinding;
import com.jalmezo.nim.R;
import com.jalmezo.commonmodule.base.adapter.OnItemClickAdapter;
import com.jalmezo.commonmodule.db.entity.ContactPersonInfoBean;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.util.TimeUtil;

import java.util.List;

/**
 * The conversations of the message centre, one row each: the other user's photo, name and level,
 * the last message and its time, and the unread count; strangers' stand in one row. type 1 is the stranger list.
 */
public class MessageCenterAdapter extends OnItemClickAdapter<ContactPersonInfoBean, MessageCenterAdapter.Holder> {

    public final Context context;
    public final int type;
    /** The rows shown, the same list the adapter was given. */
    public final List<ContactPersonInfoBean> items;

    public MessageCenterAdapter(Context context, List<ContactPersonInfoBean> data, int type) {
        super(data);
        this.context = context;
        this.type = type;
        this.items = data;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(FragmentMessageCenterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ContactPersonInfoBean bean = items.get(position);
        FragmentMessageCenterItemBinding binding = holder.binding;
        if (bean.getItemType() == ContactPersonInfoBean.STRANGER) {
            // the strangers' row: their latest message, time and summed unread count
            binding.headFl.setUserInfo(R.drawable.layout_placeholder, 0, 0, "").show();
            binding.userNameTv.setText(R.string.label_stranger_message);
            binding.viewVip.setVisibility(View.GONE);
        } else {
            UserInfo user = bean.getUserInfo();
            binding.headFl.setUserInfo(user.getUserPic(), user.getVlevel(), user.getSex(), user.getUserPicFrameUrl()).show();
            binding.userNameTv.setText(user.getName());
            binding.viewVip.setLevel(user.getSex(), user.getVlevel());
            binding.viewVip.setVisibility(user.getVlevel() > 0 ? View.VISIBLE : View.GONE);
        }
        binding.messageContentTv.setText(TextUtils.isEmpty(bean.getSetting().getDraftsMessage())
                ? bean.getLastMessage() : bean.getSetting().getDraftsMessage());
        binding.receiveTimeTv.setText(bean.getTimeStamp() > 0 ? TimeUtil.getTimeMDHM(bean.getTimeStamp()) : "");
        binding.unReadNumTv.setText(bean.getUnReadMessageNumberStr());
        binding.unReadNumTv.setVisibility(bean.getUnReadMessageNumber() > 0 ? View.VISIBLE : View.GONE);
        binding.ivTop.setVisibility(bean.getTopTime() > 0 ? View.VISIBLE : View.GONE);
        ViewGroup parent = (ViewGroup) holder.itemView.getParent();
        setOnItemClickListener(parent, holder, position);
        setOnItemLongClickListener(parent, holder, position);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final FragmentMessageCenterItemBinding binding;

        public Holder(FragmentMessageCenterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
