/*
 * Binds a list of gifts into RecyclerView cells, each showing a picture, name, price and optional
 * badges for limited stock, upgrade distance and count. The list passed to the constructor is kept
 * by reference, and getLists returns that same reference. Holders are reused for other gifts, so
 * each bind resets every view it may have changed before: timers are stopped, animations cleared
 * and visibilities restored. A selected item gets a border, a scrolling name, its count and, when
 * the device supports it, an animated PAG image that replaces the static picture once loaded.
 * Clicks go to the listener set with setOnItemClickListener.
 */
package com.jalmezo.commonmodule.widget.dialog.gift;

import com.jalmezo.commonmodule.base.adapter.ItemClickListener;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.entity.GiftListItem;
import com.jalmezo.commonmodule.limitedgift.view.CountDownTimeTextView;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.widget.MarqueeTextView1;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;

import java.util.List;

import drawable.BackgroundDrawableFactory;

import device.DeviceUtils2;

public class GiftListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GiftListItem> lists;
    private ItemClickListener<GiftListItem> onItemClickListener;
    /**
     * Position of the last selected item that was bound. The PAG load callback compares against it
     * to skip a stale animation when another selected item has been bound since.
     */
    private int selectPosition = 0;

    public GiftListAdapter(List<GiftListItem> lists, Context context) {
        this.lists = lists;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return lists == null ? 0 : lists.size();
    }

    public List<GiftListItem> getLists() {
        return lists;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so this cast matches the created type.
        GiftListViewHolder giftListViewHolder = (GiftListViewHolder) holder;
        giftListViewHolder.bindData(lists.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.giftdata_adapter, null, false);
        return new GiftListViewHolder(root);
    }

    public class GiftListViewHolder extends RecyclerView.ViewHolder {

        private ImageView giftPicIv;
        private TextView giftNameTv;
        private MarqueeTextView1 marqueeGiftNameTv;
        private TextView priceTv;
        private RawPagSmallImageView mGiftPagImageView;
        private TextView mCountTv;
        private TextView mTvUpgradeNum;
        private LinearLayout llUpgradeGiftNum;
        private CountDownTimeTextView tvLimitedGiftState;

        public GiftListViewHolder(@NonNull View itemView) {
            super(itemView);
            giftPicIv = itemView.findViewById(R.id.giftPicIv);
            mGiftPagImageView = itemView.findViewById(R.id.gift_info_svg);
            giftNameTv = itemView.findViewById(R.id.giftNameTv);
            marqueeGiftNameTv = itemView.findViewById(R.id.gift_name_marquee);
            priceTv = itemView.findViewById(R.id.priceTv);
            mCountTv = itemView.findViewById(R.id.countTv);
            llUpgradeGiftNum = itemView.findViewById(R.id.ll_upgrade_gift_num);
            mTvUpgradeNum = itemView.findViewById(R.id.tv_upgrade_num);
            tvLimitedGiftState = itemView.findViewById(R.id.tvLimitedGiftState);
        }

        /**
         * Updates the limited gift label: countdown, remaining count or sold out
         */
        private void setLimitedGiftState(final GiftListItem item) {
            // The label is hidden and its timer stopped first, so a recycled holder never keeps a
            // previous gift's countdown. Each case then shows only what it needs, and any other
            // status leaves the label hidden.
            tvLimitedGiftState.setVisibility(View.GONE);
            tvLimitedGiftState.stopTimer();
            switch (item.limitedQuantityStatus) {
                case 0:
                    if (item.limitedQuantityCountdownTime > 0) {// Show the countdown while time remains
                        tvLimitedGiftState.setVisibility(View.VISIBLE);
                        // Each tick writes the remaining time back into the item, so rebinding the
                        // same gift later restarts from the time left rather than from the
                        // original value.
                        tvLimitedGiftState.startCountDown(item.limitedQuantityCountdownTime, (countdownTime) -> {
                            item.limitedQuantityCountdownTime = countdownTime;
                            return null;
                        });
                        tvLimitedGiftState.setBackground(BackgroundDrawableFactory.BackgroundDrawables.countDownBackground());
                        tvLimitedGiftState.setTextColor(Color.parseColor("#FFC714"));
                    }
                    break;
                case 1:

                    tvLimitedGiftState.setVisibility(View.VISIBLE);
                    tvLimitedGiftState.setBackground(BackgroundDrawableFactory.BackgroundDrawables.leftCountBackground());
                    tvLimitedGiftState.setTextColor(Color.parseColor("#EE2DE8"));
                    // Shows remaining over total; for example, 3 left out of 10 reads "3/10".
                    tvLimitedGiftState.setText(item.limitedQuantityLeftCount + "/" + item.limitedQuantityTotalCount);
                    tvLimitedGiftState.stopTimer();
                    break;
                case 2:

                    tvLimitedGiftState.setVisibility(View.VISIBLE);
                    tvLimitedGiftState.setBackground(BackgroundDrawableFactory.BackgroundDrawables.soldOutBackground());
                    tvLimitedGiftState.setTextColor(Color.parseColor("#A19CAA"));
                    tvLimitedGiftState.setText(R.string.limited_gift_sold_out);
                    tvLimitedGiftState.stopTimer();
                    break;
            }
        }

        public void bindData(final GiftListItem item, int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // getAdapterPosition is read at click time rather than using the bound
                        // position, so the reported index reflects later inserts or removals.
                        onItemClickListener.onItemClick((ViewGroup) itemView.getParent(), itemView, item, getAdapterPosition());
                    }
                }
            });
            // The tag records which position this PAG view was last bound for. The asynchronous
            // load callback checks it to ignore results from an earlier binding.
            mGiftPagImageView.setTag(position);
            Glide.with(giftPicIv)
                    .load(item.getExtend_pic_url())
                    .placeholder(R.drawable.gift_pic_default)
                    .centerCrop()
                    .into(giftPicIv);
            giftNameTv.setText(item.getGiftname());
            marqueeGiftNameTv.setText(item.getGiftname());
            if (item.isLimitedQuantity == 1) {
                setLimitedGiftState(item);
            } else {
                // Hidden and stopped explicitly because this view may still hold a limited gift's
                // countdown from its previous bind.
                tvLimitedGiftState.setVisibility(View.GONE);
                tvLimitedGiftState.stopTimer();
            }

            if (item.isSpecialGift()) {
                // Pulses the picture between full size and 80% around its centre, 600 ms each way,
                // repeating for as long as the animation is not cleared.
                Animation gtAnimation = new ScaleAnimation(1, 0.8f, 1, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);//设置缩放效果
                gtAnimation.setDuration(600);
                gtAnimation.setRepeatCount(Animation.INFINITE);
                gtAnimation.setRepeatMode(Animation.REVERSE);
                giftPicIv.startAnimation(gtAnimation);
            } else {
                // Clearing stops any pulse left over from a previous special gift on this reused
                // view.
                giftPicIv.clearAnimation();
            }
            // The upgrade badge shows only for unselected gifts that still need upgrade progress;
            // a distance of 0 or less hides it.
            llUpgradeGiftNum.setVisibility(item.isSelect() || item.getDistanceUpgrade() <= 0 ? View.GONE : View.VISIBLE);
            mTvUpgradeNum.setText("" + item.getDistanceUpgrade());
            if (item.isSelect()) {
                marqueeGiftNameTv.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the plain name's space, so the cell layout does
                // not shift when the marquee takes over.
                giftNameTv.setVisibility(View.INVISIBLE);
                selectPosition = position;
                itemView.setBackgroundResource(R.drawable.gift_select_border);
                // A count of 1 shows no badge, while a count of 3 shows "x3".
                if (item.getCount() > 1) {
                    mCountTv.setVisibility(View.VISIBLE);
                    String giftNum = "x" + item.getCount();
                    mCountTv.setText(giftNum);
                } else {
                    mCountTv.setVisibility(View.GONE);
                }
                // The price gets the same suffix, so a count of 3 gives the formatted energy
                // followed by "x3".
                String text = StringUtils.formatString(item.getEnergy_consume()) + (item.getCount() > 1 ? "x" + item.getCount() : "");
                priceTv.setText(text);

                //Play the PAG animation for the selected gift
                if (!TextUtils.isEmpty(item.getGiftListGifImgUrlPag()) && DeviceUtils2.isPagSupported()) {
                    try {
                        // Kept invisible until the source loads, so the static picture stays
                        // visible in the meantime.
                        mGiftPagImageView.setVisibility(View.INVISIBLE);
                        mGiftPagImageView.setScaleMode(3);
                        mGiftPagImageView.setSource(item.getGiftListGifImgUrlPag(), false, () -> {
                            // Skips the swap when another selected item has been bound after this
                            // one.
                            if (selectPosition != position) {
                                return null;
                            }
                            // The tag check drops the result if this holder was rebound to another
                            // position while the source was loading.
                            if (mGiftPagImageView != null && (int) mGiftPagImageView.getTag() == position) {
                                giftPicIv.setVisibility(View.GONE);
                                giftPicIv.clearAnimation();
                                // An empty listener makes the PAG view clickable, so taps on it
                                // are handled there and do not reach the listener set on itemView.
                                mGiftPagImageView.setOnClickListener(view -> {
                                });
                                mGiftPagImageView.startAnimation();
                                mGiftPagImageView.setVisibility(View.VISIBLE);
                            }
                            return null;
                        });

                    } catch (Exception e) {
                        // If setting the source throws, the PAG view is stopped and hidden, and
                        // the static picture keeps its current visibility.
                        mGiftPagImageView.stopAnimation();
                        mGiftPagImageView.clearAnimation();
                        mGiftPagImageView.setVisibility(View.GONE);
                        giftPicIv.clearAnimation();
                        e.printStackTrace();
                    }
                } else {
                    // Without a PAG URL or device support, the static picture is shown.
                    giftPicIv.setVisibility(View.VISIBLE);
                    mGiftPagImageView.setVisibility(View.GONE);
                    mGiftPagImageView.stopAnimation();
                }

            } else {
                // The unselected state undoes everything the selected branch may have set on this
                // reused holder: the border, count badge, marquee and PAG animation.
                marqueeGiftNameTv.setVisibility(View.INVISIBLE);
                giftNameTv.setVisibility(View.VISIBLE);
                mGiftPagImageView.setVisibility(View.GONE);
                mGiftPagImageView.stopAnimation();
                mGiftPagImageView.clearAnimation();
                giftPicIv.setVisibility(View.VISIBLE);
                itemView.setBackground(null);
                mCountTv.setVisibility(View.GONE);
                priceTv.setText(StringUtils.formatString((item.getEnergy_consume())));
            }
        }

    }

    /**
     * Only one listener is kept; a later call replaces it.
     */
    public void setOnItemClickListener(ItemClickListener<GiftListItem> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
