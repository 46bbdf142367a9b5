package com.jalmezo.commonmodule.widget.presentknapsack;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.entity.GiftPackageListItem;
import com.jalmezo.commonmodule.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the gift package panel: the package gifts in 4-column grids of 8, one RecyclerView a
 * page, with a dot a page. It remembers the picked gift by page (laseSelectIndex) and place on the
 * page (clickPositionIndex), and keeps it picked by gift id when the list is replaced.
 */
public class PresentKnapsackControl implements ViewPager.OnPageChangeListener {

    private static final int PAGE_SIZE = 8;

    private final Context mContext;
    private final ViewPager mViewPager;
    private final LinearLayout mDotsContainer;
    private final List<View> views = new ArrayList<>();
    private List<GiftPackageListItem> mDatas = new ArrayList<>();
    private GiftListener giftListener;
    private int textColor = R.color.white;
    private int laseSelectIndex = 0;
    private int clickPositionIndex = -1;
    private long selectedGiftId = -1;

    public PresentKnapsackControl(Context context, ViewPager viewPager, LinearLayout dotsContainer) {
        mContext = context;
        mViewPager = viewPager;
        mDotsContainer = dotsContainer;
        mViewPager.addOnPageChangeListener(this);
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setGiftListener(GiftListener giftListener) {
        this.giftListener = giftListener;
    }

    public void init(List<GiftPackageListItem> datas) {
        setmDatas(datas);
    }

    /**
     * Replaces the gifts and rebuilds the pages. A picked gift still in the list stays picked (and is
     * handed on again with its fresh stock); one that is gone clears the pick.
     */
    public void setmDatas(List<GiftPackageListItem> datas) {
        mDatas = datas == null ? new ArrayList<>() : datas;
        GiftPackageListItem selected = null;
        clickPositionIndex = -1;
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).getGiftid() == selectedGiftId) {
                selected = mDatas.get(i);
                laseSelectIndex = i / PAGE_SIZE;
                clickPositionIndex = i % PAGE_SIZE;
            }
        }
        if (selected == null) selectedGiftId = -1;
        views.clear();
        int pages = (mDatas.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        for (int page = 0; page < pages; page++) {
            RecyclerView recyclerView = new RecyclerView(mContext);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
            int end = Math.min(mDatas.size(), (page + 1) * PAGE_SIZE);
            recyclerView.setAdapter(new PageAdapter(page, mDatas.subList(page * PAGE_SIZE, end)));
            views.add(recyclerView);
        }
        int current = Math.min(mViewPager.getCurrentItem(), Math.max(0, pages - 1));
        mViewPager.setAdapter(new PagesAdapter());
        mViewPager.setCurrentItem(current);
        setDots(current);
        if (giftListener != null) {
            if (selected != null) giftListener.refreshGiftSelected(selected, true);
            giftListener.refreshSendBtn(selected != null);
        }
    }

    public List<View> getViews() {
        return views;
    }

    public int getLaseSelectIndex() {
        return laseSelectIndex;
    }

    public int getClickPositionIndex() {
        return clickPositionIndex;
    }

    private void setDots(int index) {
        mDotsContainer.removeAllViews();
        if (views.size() <= 1) return;
        int size = (int) (5 * mContext.getResources().getDisplayMetrics().density);
        for (int i = 0; i < views.size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = size;
            params.rightMargin = size;
            View dot = new View(mContext);
            dot.setBackgroundResource(i == index ? R.drawable.shape_point_select : R.drawable.shape_point_unselect);
            mDotsContainer.addView(dot, params);
        }
    }

    @Override
    public void onPageSelected(int position) {
        setDots(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = views.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int page;
        private final List<GiftPackageListItem> items;

        PageAdapter(int page, List<GiftPackageListItem> items) {
            this.page = page;
            this.items = items;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_present_knapsack, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            GiftPackageListItem item = items.get(position);
            View itemView = holder.itemView;
            ImageView pic = itemView.findViewById(R.id.giftPicIv);
            Glide.with(pic).load(item.pic_url).placeholder(R.drawable.gift_pic_default).into(pic);
            TextView name = itemView.findViewById(R.id.giftNameTv);
            name.setTextColor(mContext.getResources().getColor(textColor));
            name.setText(item.giftname);
            ((TextView) itemView.findViewById(R.id.priceTv)).setText(StringUtils.formatString(item.getEnergy_consume()));
            ((TextView) itemView.findViewById(R.id.tv_package_num)).setText("x" + item.getGiftPackageNum());
            boolean selected = item.getGiftid() == selectedGiftId;
            TextView count = itemView.findViewById(R.id.countTv);
            count.setVisibility(selected && item.getCount() > 1 ? View.VISIBLE : View.GONE);
            count.setText("x" + item.getCount());
            itemView.setBackgroundResource(selected ? R.drawable.gift_select_border : 0);
            itemView.setOnClickListener(v -> {
                int clicked = holder.getAdapterPosition();
                if (clicked == RecyclerView.NO_POSITION) return;
                int lastPage = laseSelectIndex;
                selectedGiftId = items.get(clicked).getGiftid();
                laseSelectIndex = page;
                clickPositionIndex = clicked;
                if (lastPage < views.size()) {
                    RecyclerView.Adapter<?> last = ((RecyclerView) views.get(lastPage)).getAdapter();
                    if (last != null) last.notifyDataSetChanged();
                }
                notifyDataSetChanged();
                if (giftListener != null) giftListener.getGiftInfo(items.get(clicked));
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public interface GiftListener {
        void getGiftInfo(GiftPackageListItem giftPackageListItem);

        void refreshGiftSelected(GiftPackageListItem giftPackageListItem, boolean isRefresh);

        void refreshSendBtn(boolean isSelect);
    }
}
