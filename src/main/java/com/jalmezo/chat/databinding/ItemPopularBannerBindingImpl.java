package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import com.jalmezo.chat.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPopularBannerBindingImpl extends ItemPopularBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.audio_button, 1);
        sViewsWithIds.put(R.id.avatar_layout, 2);
        sViewsWithIds.put(R.id.banner_layout, 3);
        sViewsWithIds.put(R.id.banner_pager, 4);
        sViewsWithIds.put(R.id.call_animation_view, 5);
        sViewsWithIds.put(R.id.call_button, 6);
        sViewsWithIds.put(R.id.call_rate_layout, 7);
        sViewsWithIds.put(R.id.call_rate_view, 8);
        sViewsWithIds.put(R.id.call_role, 9);
        sViewsWithIds.put(R.id.card_layout, 10);
        sViewsWithIds.put(R.id.chat_card_view, 11);
        sViewsWithIds.put(R.id.chat_price_layout, 12);
        sViewsWithIds.put(R.id.chat_price_text, 13);
        sViewsWithIds.put(R.id.chat_price_tv, 14);
        sViewsWithIds.put(R.id.city_and_language, 15);
        sViewsWithIds.put(R.id.cl_dislike, 16);
        sViewsWithIds.put(R.id.com, 17);
        sViewsWithIds.put(R.id.complete_rate_layout, 18);
        sViewsWithIds.put(R.id.country_flag_image, 19);
        sViewsWithIds.put(R.id.country_name_text, 20);
        sViewsWithIds.put(R.id.country_name_tv, 21);
        sViewsWithIds.put(R.id.cover_image, 22);
        sViewsWithIds.put(R.id.fl_party_max_level_user, 23);
        sViewsWithIds.put(R.id.font_icon_status, 24);
        sViewsWithIds.put(R.id.game_icon, 25);
        sViewsWithIds.put(R.id.game_tag, 26);
        sViewsWithIds.put(R.id.gpsLocationLayout, 27);
        sViewsWithIds.put(R.id.icon_heart_top_right, 28);
        sViewsWithIds.put(R.id.icon_top_right, 29);
        sViewsWithIds.put(R.id.indicator, 30);
        sViewsWithIds.put(R.id.indicator_layout, 31);
        sViewsWithIds.put(R.id.infoLayout, 32);
        sViewsWithIds.put(R.id.item_root, 33);
        sViewsWithIds.put(R.id.iv_bigHead, 34);
        sViewsWithIds.put(R.id.iv_call, 35);
        sViewsWithIds.put(R.id.iv_game_mode, 36);
        sViewsWithIds.put(R.id.iv_line_tag, 37);
        sViewsWithIds.put(R.id.iv_multi_box, 38);
        sViewsWithIds.put(R.id.iv_national_flag, 39);
        sViewsWithIds.put(R.id.iv_online_status, 40);
        sViewsWithIds.put(R.id.iv_pk_tag, 41);
        sViewsWithIds.put(R.id.iv_right_label, 42);
        sViewsWithIds.put(R.id.iv_status, 43);
        sViewsWithIds.put(R.id.iv_status_party, 44);
        sViewsWithIds.put(R.id.iv_top_rank_tag, 45);
        sViewsWithIds.put(R.id.iv_vip_level, 46);
        sViewsWithIds.put(R.id.language_layout, 47);
        sViewsWithIds.put(R.id.level_view, 48);
        sViewsWithIds.put(R.id.line, 49);
        sViewsWithIds.put(R.id.listitem_video_layout, 50);
        sViewsWithIds.put(R.id.live_layout, 51);
        sViewsWithIds.put(R.id.live_status_layout, 52);
        sViewsWithIds.put(R.id.ll_bet_energy, 53);
        sViewsWithIds.put(R.id.ll_live_num, 54);
        sViewsWithIds.put(R.id.ll_recommend_content, 55);
        sViewsWithIds.put(R.id.ll_status, 56);
        sViewsWithIds.put(R.id.ll_top_right, 57);
        sViewsWithIds.put(R.id.message_icon, 58);
        sViewsWithIds.put(R.id.nationalFlagIv, 59);
        sViewsWithIds.put(R.id.nick_name_text, 60);
        sViewsWithIds.put(R.id.nickNameTv, 61);
        sViewsWithIds.put(R.id.online_status_image, 62);
        sViewsWithIds.put(R.id.online_status_text, 63);
        sViewsWithIds.put(R.id.online_icon, 64);
        sViewsWithIds.put(R.id.pag_red_packet, 65);
        sViewsWithIds.put(R.id.popular_motion_icon_live, 66);
        sViewsWithIds.put(R.id.price_layout, 67);
        sViewsWithIds.put(R.id.rank_layout, 68);
        sViewsWithIds.put(R.id.recommend_rank_layout, 69);
        sViewsWithIds.put(R.id.rl_mult_pic, 70);
        sViewsWithIds.put(R.id.rl_pk_or_rank, 71);
        sViewsWithIds.put(R.id.root_view, 72);
        sViewsWithIds.put(R.id.s_vip_level, 73);
        sViewsWithIds.put(R.id.sit_wait_layout, 74);
        sViewsWithIds.put(R.id.status_dot, 75);
        sViewsWithIds.put(R.id.status_icon, 76);
        sViewsWithIds.put(R.id.status_icon_iv, 77);
        sViewsWithIds.put(R.id.status_text, 78);
        sViewsWithIds.put(R.id.status_tv, 79);
        sViewsWithIds.put(R.id.svga_calling, 80);
        sViewsWithIds.put(R.id.svgaImageView, 81);
        sViewsWithIds.put(R.id.svga_status, 82);
        sViewsWithIds.put(R.id.sweet_count_text, 83);
        sViewsWithIds.put(R.id.sweet_layout, 84);
        sViewsWithIds.put(R.id.textGpsLocation, 85);
        sViewsWithIds.put(R.id.textLanguage, 86);
        sViewsWithIds.put(R.id.tv_country, 87);
        sViewsWithIds.put(R.id.tv_empty_hint, 88);
        sViewsWithIds.put(R.id.tv_empty_list, 89);
        sViewsWithIds.put(R.id.tv_language, 90);
        sViewsWithIds.put(R.id.tvNickname, 91);
        sViewsWithIds.put(R.id.tv_online_status, 92);
        sViewsWithIds.put(R.id.tvPrice, 93);
        sViewsWithIds.put(R.id.tv_status, 94);
        sViewsWithIds.put(R.id.tv_top_right, 95);
        sViewsWithIds.put(R.id.tv_total_bet_energy, 96);
        sViewsWithIds.put(R.id.v_bottom_tag, 97);
        sViewsWithIds.put(R.id.v_dislike_bg, 98);
        sViewsWithIds.put(R.id.viewPager, 99);
        sViewsWithIds.put(R.id.vip_iv, 100);
        sViewsWithIds.put(R.id.year_text, 101);
        sViewsWithIds.put(R.id.year_tv, 102);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPopularBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 103, sIncludes, sViewsWithIds));
    }
    private ItemPopularBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (com.jalmezo.videochat.EnterTheArenaApecialEffectsView) bindings[5]
            , (com.jalmezo.chat.music.CMMusicButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.FrameLayout) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.view.View) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (com.jalmezo.commonmodule.widget.dialog.beauty.MakeUpViewPagerIndicator) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.view.View) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (com.jalmezo.commonmodule.widget.RoomListLabelLayout) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (com.jalmezo.commonmodule.widget.CMChangeAllTagLayout) bindings[45]
            , (com.jalmezo.commonmodule.widget.SVIPLevel) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (com.jalmezo.commonmodule.widget.SVIPLevel) bindings[48]
            , (android.view.View) bindings[49]
            , (com.jalmezo.commonmodule.widget.giftlayout.GlobalWinLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.view.View) bindings[64]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[65]
            , (android.view.View) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.view.View) bindings[72]
            , (com.jalmezo.commonmodule.widget.SVIPLevel) bindings[73]
            , (com.jalmezo.chat.recommend.view.CardVideoLayout) bindings[74]
            , (android.view.View) bindings[75]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (com.jalmezo.chat.module_chat_group.page.weight.MyGroupSVGAImageView) bindings[80]
            , (com.jalmezo.chat.module_chat_group.page.weight.MyGroupSVGAImageView) bindings[81]
            , (com.jalmezo.commonmodule.widget.RawSvgaImageView) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[96]
            , (android.view.View) bindings[97]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]
            , (androidx.viewpager2.widget.ViewPager2) bindings[99]
            , (android.widget.ImageView) bindings[100]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[102]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((java.lang.Object) variable);
        }
        else if (BR.item == variableId) {
            setItem((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable java.lang.Object Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    public void setItem(@Nullable java.lang.Object Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
