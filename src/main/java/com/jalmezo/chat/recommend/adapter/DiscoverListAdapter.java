/*
 * Shows a list of PopularEntity items as cards, with one extra banner slot at adapter position 4
 * once the list holds at least four items. getEntityAt, getItemCount, getItemId and
 * getItemViewType all apply the same offset, so a data index and an adapter position differ by one
 * from position 5 onward. BannerHolder fills a ViewPager2 with indicator dots and a Flowable timer
 * that moves the pager while the user is not dragging it. CardHolder binds the call button, the
 * online status and the price, using two config strings that the constructor reads once.
 */
package com.jalmezo.chat.recommend.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.k_2;
import com.caltaro.chamet.R;
import com.jalmezo.chat.databinding.ItemPopularBannerBinding;
import com.jalmezo.chat.databinding.ItemPopularCardviewBinding;
import com.jalmezo.chat.entity.PopularEntity;
import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.commonmodule.base.adapter.SimpleAdapter;
import com.jalmezo.commonmodule.entity.BannerEntity;
import com.jalmezo.commonmodule.util.ImageUtil;
import com.jalmezo.commonmodule.util.StringUtils;

import actions.AudioClickListener;

import com.jalmezo.commonmodule.manager.ConfigManager;
import config.AppConfig2;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import handlers.ClickListener;
import helpers.OnlineStatusTextHelper;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import tasks.BannerTickConsumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

@Deprecated
public class DiscoverListAdapter extends SimpleAdapter {

    /**
     * View type returned for adapter position 4; getLayoutId and getViewHolder use it to choose
     * the banner layout and BannerHolder.
     */
    public int bannerViewType = 1;

    public boolean mPopularEnabled;

    public String popularTypeConfig;

    /**
     * 为"1"时呼叫按钮固定显示电话图标
     */
    public String callEnabledConfig;

    public long lastRefreshTime;

    /**
     * Both config values are read once here, so a later change in ConfigManager does not reach an
     * adapter that already exists.
     */
    public DiscoverListAdapter(@Nullable List data) {
        super(data);
        popularTypeConfig = ConfigManager.getInstance().getString("m2008", "");
        callEnabledConfig = ConfigManager.getInstance().getString("m1011", "");
        lastRefreshTime = 0;
    }

    /**
     * Maps an adapter position to a data index: positions 0 to 3 map directly and later positions
     * move back one to skip the banner slot, e.g. position 6 reads mInfos.get(5). A negative
     * position (such as NO_POSITION) yields null.
     */
    public final PopularEntity getEntityAt(int position) {
        if (position < 0) return null;
        if (position < 4) return (PopularEntity) mInfos.get(position);
        return (PopularEntity) mInfos.get(position - 1);
    }

    @Override
    public int getItemCount() {
        // The banner slot is counted only when there are at least four items, e.g. 3 items give a
        // count of 3 and 10 items give 11.
        if (mInfos == null) return 0;
        if (mInfos.size() < 4) return mInfos.size();
        return mInfos.size() + 1;
    }

    /**
     * The banner slot gets the fixed id Integer.MAX_VALUE. Cards use their user id, and the
     * position itself is used only when no entity is found.
     */
    @Override
    public long getItemId(int position) {
        long id = position;
        if (position == 4) {
            id = Integer.MAX_VALUE;
        } else {
            PopularEntity entity = getEntityAt(position);
            if (entity != null) id = entity.getUserid();
        }
        return id;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 4 is always the banner type, even for lists shorter than four, where that
        // position never exists.
        if (position == 4) return bannerViewType;
        return super.getItemViewType(position);
    }

    @Override
    public int getLayoutId(int t) {
        // With fewer than four rows, no banner slot exists, so the card layout is returned
        // whatever the requested type is.
        if (getItemCount() < 4) return R.layout.item_popular_cardview;
        if (t == bannerViewType) {
            return R.layout.item_popular_banner;
        } else {
            return R.layout.item_popular_cardview;
        }
    }

    @Override
    public SimpleHolder getViewHolder(View view, int viewType) {
        if (viewType == bannerViewType) {
            return new BannerHolder(view);
        } else {
            return new CardHolder(view);
        }
    }

    /**
     * Casts to SimpleHolder and sends every bind through the overload below.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((SimpleHolder) holder, position);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow((SimpleHolder) holder);
        if (holder instanceof DiscoverListAdapter.CardHolder) {
            PopularEntity entity = getEntityAt(holder.getAdapterPosition());
            if (entity != null && entity.getVideoState() == 2) { //直播中
                CardHolder vh = (CardHolder) holder;
                if (vh.binding.svgaImageView.getDrawable() != null) {
                    vh.binding.svgaImageView.startAnimation();
                } else {
                    SVGAParser parser = new SVGAParser(BaseApplication.instance);
                    parser.decodeFromAssets("online_icon.svga", new SvgaLoadCallback(this, (SimpleHolder) holder), null);
                }
            }
        }
    }

    /**
     * Card holders get the entity mapped through getEntityAt, and any other holder gets null.
     */
    @Override
    public void onBindViewHolder(@NonNull SimpleHolder holder, int position) {
        if (holder instanceof CardHolder) {
            holder.setData(getEntityAt(position), position);
        } else {
            holder.setData(null, position);
        }
    }

    public class BannerHolder extends SimpleHolder {

        public static final int DEFAULT_POSITION = 0;

        public ItemPopularBannerBinding binding;

        /**
         * Current auto-scroll subscription; startAutoScroll and a drag start dispose it, so at
         * most one timer is held at a time.
         */
        public Disposable autoScrollDisposable = null;

        public BannerHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemPopularBannerBinding.bind(itemView);
        }

        /**
         * Marks the dot at currentItem modulo the dot count, e.g. item 1000 with 3 dots selects
         * dot 1. With no dots the loop body never runs, so no modulo by zero occurs.
         */
        public final void updateIndicator() {
            for (int i = 0; i < binding.indicatorLayout.getChildCount(); i++) {
                binding.indicatorLayout.getChildAt(i).setSelected(binding.bannerPager.getCurrentItem() % binding.indicatorLayout.getChildCount() == i);
            }
        }

        /**
         * Disposes any running subscription before making a new one, so each call restarts the
         * timer instead of adding a second one. Each tick is passed to BannerTickConsumer together
         * with this binding.
         */
        public final void startAutoScroll(ItemPopularBannerBinding binding) {
            if (autoScrollDisposable != null) {
                autoScrollDisposable.dispose();
                autoScrollDisposable = null;
            }

            autoScrollDisposable = Flowable.e(5, 5, TimeUnit.SECONDS)
                    .q(pc.a_2.c)
                    .j(eb.a_2.a())
                    .m(new BannerTickConsumer(binding, 2));
        }

        @Override
        public void setData(Object info, int position) {
            // A null or empty list collapses the item to zero size with no top margin, so the slot
            // takes no space in the list. A non-empty list gets fixed dp dimensions.
            if (info == null || ((List) info).size() == 0) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                layoutParams.topMargin = 0;
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
                itemView.setLayoutParams(layoutParams);
            } else {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                layoutParams.topMargin = itemView.getResources().getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_7);
                itemView.setVisibility(View.VISIBLE);
                layoutParams.height = itemView.getResources().getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_80);
                layoutParams.width = itemView.getResources().getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_351);
                itemView.setLayoutParams(layoutParams);
            }
            if (info == null || ((List) info).size() == 0)
                return;
            // The list's string form is kept as the view tag, so binding an unchanged list again
            // skips rebuilding the pager, the dots and the page callback.
            if (itemView.getTag() != null && itemView.getTag().equals(info.toString()))
                return;
            itemView.setTag(info.toString());
            List<BannerEntity> banners = (List<BannerEntity>) info;
            BannerAdapter adapter = new BannerAdapter(banners);
            binding.bannerPager.setFocusable(false);
            binding.bannerPager.setFocusableInTouchMode(false);
            binding.bannerPager.setAdapter(adapter);

            binding.indicatorLayout.removeAllViews();
            // Dots, auto-scroll and the page callback are set up only for two or more banners, so
            // a single banner stays still.
            if (banners.size() > 1) {
                for (BannerEntity bannerEntity : banners) {
                    View indicatorView = new View(itemView.getContext());
                    indicatorView.setBackgroundResource(R.drawable.bg_banner_selecter);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            itemView.getResources().getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_6),
                            itemView.getResources().getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_6));
                    layoutParams.leftMargin = itemView.getResources().getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_6);
                    binding.indicatorLayout.addView(indicatorView, layoutParams);
                }
                startAutoScroll(binding);
                updateIndicator();
                // Selecting a page refreshes the dots and resets the timer. Scroll state 1
                // (dragging) stops the timer, and every other state starts it again.
                binding.bannerPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        updateIndicator();
                        startAutoScroll(binding);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        super.onPageScrollStateChanged(state);
                        //当用户触摸滚动，停止自动轮播
                        if (state == 1) {
                            if (autoScrollDisposable != null) {
                                autoScrollDisposable.dispose();
                                autoScrollDisposable = null;
                            }
                        } else {
                            //当用户停止触摸滚动，开启自动轮播
                            startAutoScroll(binding);
                        }
                    }
                });
            }
            // Starts at index 1000, which updateIndicator maps to a dot by modulo, e.g. 1000 % 2 =
            // 0 for two banners.
            binding.bannerPager.setCurrentItem(1000, false);
            adapter.setOnItemClickListener(k_2.o);
        }
    }

    public class CardHolder extends SimpleHolder {

        public static final int DEFAULT_POSITION = 0;

        public final ItemPopularCardviewBinding binding;

        public CardHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemPopularCardviewBinding.bind(itemView);

        }

        /**
         * Holders are recycled, so every branch below sets the button, the visibility of each
         * status view and the texts again. Input that is not a PopularEntity, including null,
         * leaves the views untouched.
         */
        @Override
        public void setData(Object info, int position) {
            if (info instanceof PopularEntity) {
                PopularEntity entity = (PopularEntity) info;
                if ("1".equals(popularTypeConfig)) {
                    binding.sitWaitLayout.setInfo(entity);
                } else {
                    binding.sitWaitLayout.setInfo(entity);
                }
                // Re-enabled on every bind, because an earlier bind of this recycled holder may
                // have disabled it.
                binding.callButton.setEnabled(true);
                // Icon precedence: callEnabledConfig "1" always shows the phone icon. Otherwise a
                // chat card flag of 1 shows the trial icon, a call button state of 1 shows the
                // phone icon, and any other state disables the button with a grey icon.
                if("1".equals(callEnabledConfig)){
                    binding.callButton.setImageResource(R.mipmap.video_icon_phone);
                }else {
                    if (entity.getChatCardFlag() == 1) {
                        binding.callButton.setImageResource(R.mipmap.video_icon_trial);
                    } else {
                        if (entity.getCallButtonState() == 1) {
                            binding.callButton.setImageResource(R.mipmap.video_icon_phone);
                        } else {
                            binding.callButton.setEnabled(false);
                            binding.callButton.setImageResource(R.mipmap.video_icon_phone_grey);
                        }
                    }
                }
                binding.callButton.setOnClickListener(new ClickListener(entity));
                binding.audioButton.setOnClickListener(new AudioClickListener(this, entity));
                binding.nickNameTv.setText(entity.getNickName());
                binding.yearTv.setText(String.valueOf(entity.getYear()));
                binding.countryNameTv.setText(entity.getCountryName());
                ImageUtil.getInstance().loadImage(itemView.getContext(), entity.getNationalFlagUrl(), binding.nationalFlagIv, com.jalmezo.nim.R.drawable.placeholder);

                // Status precedence: video state 2, then 3, then active state 1, and otherwise the
                // call completion rate, e.g. 85 shows "85%". Each branch shows exactly one of the
                // animation, the status icon and the rate view.
                int status = entity.getVideoState();
                if (status == 2) { //直播中
                    binding.svgaImageView.setVisibility(View.VISIBLE);
                    binding.statusIconIv.setVisibility(View.GONE);
                    binding.callRateView.setVisibility(View.GONE);
                    SVGAParser parser = new SVGAParser(BaseApplication.instance);
                    parser.decodeFromAssets("online_icon.svga", new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            SVGADrawable drawable = new SVGADrawable(videoItem);
                            binding.svgaImageView.setImageDrawable(drawable);
                            binding.svgaImageView.startAnimation();
                        }

                        @Override
                        public void onError() {
                        }
                    }, null);
                    OnlineStatusTextHelper.setStatusText(itemView, com.jalmezo.nim.R.string.online_status_live, binding.statusTv);

                } else if (status == 3) { //忙线中
                    binding.statusIconIv.setImageResource(com.jalmezo.nim.R.drawable.bg_online_status_busy);
                    binding.statusIconIv.setVisibility(View.VISIBLE);
                    binding.svgaImageView.setVisibility(View.GONE);
                    binding.callRateView.setVisibility(View.GONE);
                    OnlineStatusTextHelper.setStatusText(itemView, com.jalmezo.nim.R.string.online_status_busy, binding.statusTv);

                } else if (entity.getActiveState() == 1) { //在线活跃
                    binding.statusIconIv.setImageResource(com.jalmezo.nim.R.drawable.bg_online_status_online);
                    binding.statusIconIv.setVisibility(View.VISIBLE);
                    binding.svgaImageView.setVisibility(View.GONE);
                    binding.callRateView.setVisibility(View.GONE);
                    OnlineStatusTextHelper.setStatusText(itemView, com.jalmezo.nim.R.string.online_status_active, binding.statusTv);

                } else {
                    binding.statusIconIv.setVisibility(View.GONE);
                    binding.svgaImageView.setVisibility(View.GONE);
                    binding.callRateView.setVisibility(View.VISIBLE);
                    binding.statusTv.setText(entity.getCallCompleteRate() + "%");
                }

                // The price text is filled only when AppConfig2 allows prices. Otherwise only the
                // VIP icon is hidden.
                if (AppConfig2.isPriceVisible()) {
                    binding.vipIv.setVisibility(View.VISIBLE);
                    binding.chatPriceTv.setText(StringUtils.formatString(entity.getChatPrice()));
                } else {
                    binding.vipIv.setVisibility(View.GONE);
                }
            }
        }
    }
}
