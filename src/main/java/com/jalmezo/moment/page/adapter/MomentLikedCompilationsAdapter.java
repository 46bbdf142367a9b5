/*
 * Binds notification entries into rows showing the sender's avatar, name and level badge, plus a
 * timestamp only when displayMode is 3. Tapping the avatar posts an EventBus event carrying the
 * user's id and sex, so navigation is left to whatever subscriber handles
 * MOMENT_NOTIFICATION_HEAD_TO_USER_DETAIL.
 */
package com.jalmezo.moment.page.adapter;

import android.view.View;

import com.jalmezo.commonmodule.base.adapter.BaseAdapter;
import com.jalmezo.commonmodule.db.entity.MomentNotifyMessageEntity;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.util.TimeHelper;
import com.jalmezo.commonmodule.util.glide.ImageUtil;
import com.jalmezo.moment.R;
import com.jalmezo.moment.databinding.ItemMomentCompilationsBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MomentLikedCompilationsAdapter extends BaseAdapter<MomentNotifyMessageEntity, ItemMomentCompilationsBinding> {

    /**
     * Fixed at construction; the value 3 shows the time row, and every other value hides it.
     */
    public int displayMode;

    public MomentLikedCompilationsAdapter(List data, int layoutResId, int displayMode) {
        super(data, layoutResId);
        this.displayMode = displayMode;
    }

    @Override
    public void onBindViewHolder(ItemMomentCompilationsBinding binding, MomentNotifyMessageEntity item, int position) {
        // The appended processing parameters ask for a copy bounded to 300 by 300 instead of the
        // full picture; the circle placeholder shows until it loads.
        ImageUtil.getInstance().loadImage(binding.civUserHead.getContext(),
                StringUtils.getScaleImageUrl(item.getUserpic(),"x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
                binding.civUserHead,R.drawable.ic_placeholder_circle);
        // A fresh listener is set on every bind, replacing the one a recycled row still holds from
        // its previous item.
        binding.civUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfo userInfo = new UserInfo();
                userInfo.setUserId(item.getUserid());
                userInfo.setSex(item.getSex());
                EventBus.getDefault().post(new EventCenter(EventConstant.MOMENT_NOTIFICATION_HEAD_TO_USER_DETAIL, userInfo));
            }
        });
        binding.tvTitle.setText(item.getName());

        binding.vipdrawable.setVisibility(View.VISIBLE);
        binding.vipdrawable.setLevel(item.getSex(), item.getVLevel());

        // Visibility is set in both branches because a recycled row keeps whatever state its last
        // bind left.
        if (displayMode == 3) {
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.tvTime.setText(TimeHelper.getTimeString(item.getTimestamp(), true));
        } else {
            binding.tvTime.setVisibility(View.GONE);
        }
    }

}
