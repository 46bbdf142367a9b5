/*
 * Binds RecommendOnlineEntity rows into item_recommend_online cells of a two-column grid. Each
 * cell's size comes from the screen width computed once in the constructor. The head image URL is
 * scaled with a config parameter, the VIP badge depends on vlevel, and tapping the head opens the
 * user's profile.
 */
package com.jalmezo.chat.recommend.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.caltaro.chamet.R;
import com.jalmezo.chat.databinding.ItemRecommendOnlineBinding;
import com.jalmezo.chat.entity.RecommendOnlineEntity;
import com.jalmezo.commonmodule.base.adapter.BaseAdapter;
import com.jalmezo.commonmodule.util.ImageUtil;
import com.jalmezo.commonmodule.util.ResourceUtils;
import com.jalmezo.commonmodule.util.StringUtils;

import java.util.List;

import navigation.UserProfileNavigator;

import com.jalmezo.commonmodule.manager.ConfigManager;
public class RecommendOnlineAdapter extends BaseAdapter {

    public Context context;

    public int itemWidth;

    public String imageScaleParam;

    public RecommendOnlineAdapter(Context context, List<RecommendOnlineEntity> infos) {
        super(infos, R.layout.item_recommend_online);
        this.context = context;
        // Screen width minus twice 7dp, e.g. 1080px at density 3 gives 1080 - 0 - 42 = 1038.
        itemWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(0) - SizeUtils.dp2px(7) * 2;
        imageScaleParam = ConfigManager.getInstance().getString("m2018", "");
    }

    @Override
    public void onBindViewHolder(@NonNull ViewDataBinding binding, Object bean, int position) {
        ItemRecommendOnlineBinding itemBinding = (ItemRecommendOnlineBinding) binding;
        RecommendOnlineEntity entity = (RecommendOnlineEntity) bean;

        // The cast needs the item's parent to use GridLayoutManager, or it throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (GridLayoutManager.LayoutParams) itemBinding.rootLayout.getLayoutParams();
        // Half of itemWidth per column, e.g. 519 for itemWidth 1038. The height is itemWidth * 234
        // / 567, so 1038 gives 428.
        layoutParams.width = itemWidth / 2;
        layoutParams.height = (int) (itemWidth * 234 / 567f);
        ImageUtil.getInstance().loadImage(context, StringUtils.getScaleImageUrl(entity.getUserPic(), imageScaleParam), itemBinding.headIv, ResourceUtils.getDefaultHead(entity.getSex()));
        itemBinding.userNameTv.setText(entity.getNickName());
        itemBinding.tvCountryname.setText(entity.getCountryName());
        ImageUtil.getInstance().loadImage(context, entity.getCountryFlagUrl(), itemBinding.nationalFlagIv, com.jalmezo.nim.R.drawable.placeholder);

        // A vlevel of 0 hides the badge. Any other level shows it, drawn by sex and level.
        if (entity.getVlevel() == 0) {
            itemBinding.vipDrawable.setVisibility(View.GONE);
        } else {
            itemBinding.vipDrawable.setVisibility(View.VISIBLE);
            itemBinding.vipDrawable.setLevel(entity.getSex(), entity.getVlevel());
        }
        itemBinding.headIv.setOnClickListener(v -> UserProfileNavigator.openUserProfile(entity.getUserid(), entity.getSex()));
    }

}
