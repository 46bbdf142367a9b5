package com.jalmezo.chat.message;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.chat.databinding.FragmentMessageCenterBinding;
import com.jalmezo.commonmodule.base.BaseAppFragment;
import com.jalmezo.commonmodule.db.entity.ContactPersonInfoBean;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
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
import router.RouterHelper;

/**
 * The message centre: the conversations other than strangers' (the stranger list shows
 * those), newest first. A message the IM dispatchers receive updates its conversation here
 * (event 2002); a tap opens the private chat.
 */
public class MessageCenterFragment extends BaseAppFragment {

    public MessageCenterAdapter adapter;
    public FragmentMessageCenterBinding binding;
    public final List<ContactPersonInfoBean> contacts = Collections.synchronizedList(new ArrayList<>());
    public ContactCache contactCache;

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
                .map(MessageCenterFragment::withoutStrangers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(list -> adapter.replaceData(list));
    }

    private static List<ContactPersonInfoBean> withoutStrangers(List<ContactPersonInfoBean> list) {
        List<ContactPersonInfoBean> shown = new ArrayList<>();
        for (ContactPersonInfoBean bean : list) {
            if (!bean.isStranger()) {
                shown.add(bean);
            }
        }
        return shown;
    }

    public void onItemClick(ContactPersonInfoBean bean) {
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
        if (event.getEventCode() == 2002 && event.getData() instanceof ContactPersonInfoBean) {
            ContactPersonInfoBean data = (ContactPersonInfoBean) event.getData();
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
        } else if (event.getEventCode() == 2022) {
            loadContacts();
        }
    }
}
