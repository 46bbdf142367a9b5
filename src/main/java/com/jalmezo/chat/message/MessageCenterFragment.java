package com.jalmezo.chat.message;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.chat.databinding.FragmentMessageCenterBinding;
import com.jalmezo.chat.databinding.FragmentMessageCenterHeaderItemBinding;
import com.jalmezo.commonmodule.base.BaseAppFragment;
import com.jalmezo.commonmodule.db.entity.ContactPersonInfoBean;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.sp.SystemBigSalePStore;
import com.blankj.utilcode.util.GsonUtils;
import com.jalmezo.commonmodule.util.TimeUtil;
import com.jalmezo.commonmodule.db.entity.SystemMsgInfoBean;
import com.jalmezo.nim.R;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import chatdb.ChatDbFactory;
import chatdb.ContactCache;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import push.PushMessageHelper;
import router.RouterHelper;

/**
 * The message centre: its header (the system notices' and big sale's rows, each opening the
 * system messages page) above the conversations, newest first, where strangers' stand as one
 * row that opens the stranger list. A message the IM dispatchers receive updates its
 * conversation here (event 2002); a tap opens the private chat.
 */
public class MessageCenterFragment extends BaseAppFragment {

    public MessageCenterAdapter adapter;
    public FragmentMessageCenterBinding binding;
    public final List<ContactPersonInfoBean> contacts = Collections.synchronizedList(new ArrayList<>());
    public ContactCache contactCache;
    public FragmentMessageCenterHeaderItemBinding header;

    public static MessageCenterFragment newInstance() {
        MessageCenterFragment fragment = new MessageCenterFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_center;
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    @Override
    public void initView(View view) {
        binding = DataBindingUtil.bind(view);
        if (binding == null) {
            return;
        }
        binding.titleview.initTitleView(false, null, getString(R.string.label_message));
        initList(binding.swipeRecyclerView);
        header = FragmentMessageCenterHeaderItemBinding.inflate(getLayoutInflater(), binding.swipeRecyclerView, false);
        header.rlSystemContent.setOnClickListener(v -> openSystemMessages(0));
        header.rlBigSale.setOnClickListener(v -> openSystemMessages(10));
        binding.swipeRecyclerView.addHeaderView(header.getRoot());
        showHeader();
    }

    public void openSystemMessages(int msgType) {
        RouterHelper.getInstance().build("/oversea/messageSystemPage").withInt("msgType", msgType).navigation(mActivity);
    }

    /** The system notices' and big sale's latest message, its time and their unread counts. */
    public void showHeader() {
        showRow(PushMessageHelper.getInstance().getLatestMsg(), PushMessageHelper.getInstance().getUnreadCount(),
                header.systemMessageContentTv, header.systemReceiveTimeTv, header.systemUnReadNumTv);
        String bigSale = SystemBigSalePStore.getSharedInstance().getLatestMsg();
        header.rlBigSale.setVisibility(bigSale.isEmpty() ? View.GONE : View.VISIBLE);
        showRow(bigSale, SystemBigSalePStore.getSharedInstance().getUnreadCount(),
                header.bigSaleMessageContentTv, header.bigSaleReceiveTimeTv, header.bigSaleUnReadNumTv);
    }

    private static void showRow(String latestJson, int unread, TextView content, TextView time, TextView unreadNum) {
        SystemMsgInfoBean latest = latestJson == null || latestJson.isEmpty() ? null : GsonUtils.fromJson(latestJson, SystemMsgInfoBean.class);
        content.setText(latest == null ? "" : latest.getMsg());
        time.setText(latest == null || latest.getReceiveTime() <= 0 ? "" : TimeUtil.getTimeMDHM(latest.getReceiveTime()));
        unreadNum.setText(String.valueOf(unread));
        unreadNum.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }

    /** The conversations in list, a tap opening the chat (onItemClick). */
    public void initList(RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setItemAnimator(null);
        adapter = new MessageCenterAdapter(mContext, contacts, 0);
        adapter.setOnItemClickListener((group, v, bean, position) -> onItemClick((ContactPersonInfoBean) bean));
        list.setAdapter(adapter);
        contactCache = (ContactCache) ChatDbFactory.getManager("contact_person_new");
        loadContacts();
    }

    public void loadContacts() {
        contactCache.query("relation!=?", new String[]{"-1"})
                .map(MessageCenterFragment::withStrangersInOneRow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(list -> adapter.replaceData(list));
    }

    /** The conversations with strangers' gathered in one row: their latest message and time, their unread count summed. */
    private static List<ContactPersonInfoBean> withStrangersInOneRow(List<ContactPersonInfoBean> list) {
        List<ContactPersonInfoBean> shown = new ArrayList<>();
        ContactPersonInfoBean strangers = null;
        for (ContactPersonInfoBean bean : list) {
            if (!bean.isStranger()) {
                shown.add(bean);
            } else if (strangers == null) {
                strangers = new ContactPersonInfoBean().setStrangerItem().setTimeStamp(bean.getTimeStamp())
                        .setUnReadMessageNumber(bean.getUnReadMessageNumber());
                strangers.setLastMessage(bean.getLastMessage());
                shown.add(strangers);
            } else {
                strangers.setUnReadMessageNumber(strangers.getUnReadMessageNumber() + bean.getUnReadMessageNumber());
                if (bean.getTimeStamp() > strangers.getTimeStamp()) {
                    strangers.setTimeStamp(bean.getTimeStamp());
                    strangers.setLastMessage(bean.getLastMessage());
                }
            }
        }
        Collections.sort(shown, (p1, p2) -> Long.compare(p2.getTimeStamp(), p1.getTimeStamp()));
        return shown;
    }

    public void onItemClick(ContactPersonInfoBean bean) {
        if (bean.getItemType() == ContactPersonInfoBean.STRANGER) {
            RouterHelper.getInstance().build("/oversea/stranger").navigation(mActivity);
            return;
        }
        UserInfo userInfo = bean.getUserInfo();
        RouterHelper.getInstance().build("/oversea/chat")
                .withParcelable("otherUserInfo", userInfo)
                .withParcelable("contactPersonInfoBean", bean)
                .navigation(mActivity);
    }

    /**
     * 2002 carries a conversation a message changed: it replaces its row (or is added), is stored,
     * and the list is sorted newest first again. 2022 reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter event) {
        if (event.getEventCode() == EventConstant.MSG_CENTER_UPDATE && event.getData() instanceof ContactPersonInfoBean) {
            ContactPersonInfoBean data = (ContactPersonInfoBean) event.getData();
            if (data.isStranger()) {
                // the strangers' row is made again from the stored conversations
                contactCache.update(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .as(RxLife.as(this)).subscribe(done -> loadContacts());
                return;
            }
            synchronized (contacts) {
                for (int i = 0; i < contacts.size(); i++) {
                    if (contacts.get(i).getContactId() == data.getContactId()) {
                        contacts.remove(i);
                        break;
                    }
                }
                if (!data.isStranger() && data.getRelation() != -1) {
                    contacts.add(data);
                }
                Collections.sort(contacts, (p1, p2) -> Long.compare(p2.getTimeStamp(), p1.getTimeStamp()));
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            contactCache.update(data).subscribeOn(Schedulers.io()).subscribe();
        } else if (event.getEventCode() == EventConstant.MSG_LOAD_ALL) {
            loadContacts();
        } else if (event.getEventCode() == EventConstant.ENTER_SYSPAGE_REFRESH && header != null) {
            showHeader();
        }
    }

    /** A system notice the IM's system dispatcher received. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemMessage(SystemMsgInfoBean message) {
        if (header != null) {
            showHeader();
        }
    }
}
