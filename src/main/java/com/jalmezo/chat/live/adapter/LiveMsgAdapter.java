/*
 * Turns live-room message entities into rows of a list that has several row types. getItemViewType
 * folds each message type code into one of eight view types, and onBindViewHolder hands the
 * binding to a bind method chosen first by binding class and then by type code. Most bind methods
 * build a SpannableString from text that holds bracketed placeholder tags. They replace each tag
 * with an icon span, mark user names with click and colour spans, and set the result on a
 * LineCheckTextView whose line-count callback picks the row background. Taps reach bigWinListener,
 * linkListener, EventBus or the report dialog, and chatEntities and universalTexts carry state
 * from one row's bind to another.
 */
package com.jalmezo.chat.live.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.databinding.ItemLiveFollowHostBinding;
import com.jalmezo.chat.databinding.ItemLiveMsgBigWinStartBinding;
import com.jalmezo.chat.databinding.ItemLiveMsgChatBinding;
import com.jalmezo.chat.databinding.ItemLiveMsgCommonLayoutBinding;
import com.jalmezo.chat.databinding.ItemLiveMsgEmotionBinding;
import com.jalmezo.chat.databinding.ItemLiveMsgUniversalBinding;
import com.jalmezo.chat.live.LiveUtils;
import com.jalmezo.chat.utils.TranslateManager;
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter;
import com.jalmezo.commonmodule.entity.GuideGiftConfig;
import com.jalmezo.commonmodule.entity.LiveMsgEntity;
import com.jalmezo.commonmodule.entity.Pic;
import com.jalmezo.commonmodule.entity.PkResultBean;
import com.jalmezo.commonmodule.entity.ShowUserRewardsBean;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.util.CommonTools;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.LanguageUtil;
import com.jalmezo.commonmodule.util.OnMultiClickListener;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.util.glide.ImageUtil;
import com.jalmezo.commonmodule.widget.CenterImageSpan;
import com.jalmezo.commonmodule.widget.CenterUrlImageSpan;
import com.jalmezo.commonmodule.widget.LineCheckTextView;
import com.jalmezo.commonmodule.widget.SVIPLevel;
import com.jalmezo.commonmodule.widget.SafeLinkMovementMethod;
import com.jalmezo.commonmodule.widget.UrlImageSpan;
import com.jalmezo.commonmodule.widget.VipDrawable;
import com.jalmezo.commonmodule.widget.atEditText.AtTextSpan;
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage;
import com.jalmezo.commonmodule.xdialog.common.entity.PromoteRankingGiftEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.BaseReportEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.LiveReportEntity;
import com.jalmezo.nim.R;

import listener.BigWinListener;
import listener.LinkListener;

import span.ClickWrapperSpan;
import span.CountryMonthlyLinkSpan;
import span.RankBadgeSpan;
import span.RankIconSpan;
import span.SayHiSpan;
import span.SayHiStyleSpan;
import span.UserNameSpan;

import drawable.BackgroundDrawableFactory;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

/**
 * Rows are registered per view type in the constructor. Apart from the shared fields, each bind
 * method rebuilds everything it shows on each call, because row views are reused for other
 * messages.
 */
public class LiveMsgAdapter extends BaseMultiItemAdapter<LiveMsgEntity> {

    /**
     * Static and non-final, so it is shared by every instance. applyIconSpans replaces it with the
     * entity's picture URL image in the same way as emotionTag.
     */
    public static String GIFT_TAG = "[gift]";
    /**
     * Placeholder tags that buildMessageText and bindPkResultItem write into message text and
     * applyIconSpans later covers with icons. Each replacement uses indexOf, so only the first
     * occurrence of a tag in a text gets a span.
     */
    public final String levelTag = "[level]";
    public final String svipTag = "[svip]";
    public final String mysteryTag = "[mystery]";
    public final String diamondsTag = "[diamonds]";
    public final String officialTag = "[official]";
    public final String badgeTag = "[badge]";
    public final String fansTag = "[fans]";
    /**
     * buildMessageText puts monthlyTag and fansTag at the very start with no space after them.
     * applyIconSpans relies on this, using the fixed ranges 0 to 9 for "[monthly]" and 9 to 15 for
     * "[fans]".
     */
    public final String monthlyTag = "[monthly]";
    public final String sayHiTag = "[sayHi]";
    public final String account3Tag = "[account3]";
    public final String emotionTag = "[emotion]";

    /**
     * Read once, when the adapter is created.
     */
    public boolean isRtl = LanguageUtil.isNeedRtl();
    public Context context;
    /**
     * When true, bindChatItem offers no report span, shows the direct translate icon in place of
     * the "more" translate entry, and with translateMode 2 still allows the more entry.
     */
    public boolean isHostView;

    /**
     * bindChatItem acts on the values 1 and 2 only; any other value shows neither translate entry
     * point.
     */
    public int translateMode;

    /**
     * Every chat-type entity bound so far, in first-bind order, with no removals in this class.
     * Its last element counts as the newest chat message for the alpha and refresh logic at the
     * end of bindChatItem.
     */
    public List chatEntities = new ArrayList<LiveMsgEntity>();
    /**
     * Copied into each report built by reportMessage. They stay empty strings until setRequestInfo
     * is called.
     */
    public String requestId = "";
    public String scene = "";

    /**
     * The text last bound to each universal row, so a late image load only updates a row that
     * still shows the same message.
     */
    private final java.util.Map<View, SpannableString> universalTexts = new java.util.WeakHashMap<>();

    /**
     * Resolved once by loadColors, which only the constructor calls, and then reused by every bind
     * method for spans and text colours.
     */
    public int warningColor;
    public int nicknameColor;
    public int currencyColor;
    public int defaultColor;
    public int defaultAlpha60Color;

    /**
     * Calls loadColors before anything else so the colour fields are set before the first bind.
     * View types 1, 2 and 6 share the common layout, so for those rows onBindViewHolder must look
     * at the entity's type again to pick a bind method.
     */
    public LiveMsgAdapter(Context context, List data, boolean isHostView, int translateMode) {
        super(data);
        this.context = context;
        this.translateMode = translateMode;
        this.isHostView = isHostView;
        loadColors();
        addItemType(1, R.layout.item_live_msg_common_layout);
        addItemType(2, R.layout.item_live_msg_common_layout);
        addItemType(3, R.layout.item_live_follow_host);
        addItemType(4, R.layout.item_live_msg_chat);
        addItemType(7, R.layout.item_live_msg_emotion);
        addItemType(0, R.layout.item_live_msg_universal);
        addItemType(5, R.layout.item_live_msg_big_win_start);
        addItemType(6, R.layout.item_live_msg_common_layout);
    }

    @Override
    public int getItemViewType(int position) {
        // A null entity falls through to view type 1, the common layout.
        LiveMsgEntity entity = mData.get(position);
        if(entity != null){
            if(entity.getType() == 7){
                // Type 7 is the finished-PK message. It gets its own view type but the common
                // layout, and bindPkResultItem handles it.
                return 2;
            }else if(entity.getType() == 10
                    || entity.getType() == 22
                    || entity.getType() == 20
                    || entity.getType() == 21
                    || entity.getType() == 29){
                // These five type codes all use the follow-host card layout. bindFollowHostItem
                // then switches the card's sub-layouts by the same codes.
                return 3;
            }else if(entity.getType() == 2){
                return 4;
            }else if(entity.getType() == 0){
                return 0;
            }else if(entity.getType() == 27){
                return 5;
            }else if(entity.getType() == 28){
                return 6;
            }else if(entity.getType() == 33){
                return 7;
            }
        }
        // Every code not listed above ends here. For example type 3 (mute) gives view type 1, the
        // common layout, and bindSystemItem then builds its text.
        return 1;
    }

    @Override
    public void onBindViewHolder(ViewDataBinding binding, Object data, int position) {
        // The cast assumes the adapter only ever holds LiveMsgEntity items.
        LiveMsgEntity entity = (LiveMsgEntity) data;
        // Dispatch by binding class first, since one layout serves several type codes. The type
        // checks below only decide which common-layout bind method runs.
        if (binding instanceof ItemLiveMsgCommonLayoutBinding) {
            // Type 7 reaches this layout through view type 2, and type 12 through the default view
            // type 1.
            if (entity.getType() == 7
                    || entity.getType() == 12) {
                 bindPkResultItem((ItemLiveMsgCommonLayoutBinding)binding,entity);
            }else if(entity.getType() == 8){
                bindWarningItem((ItemLiveMsgCommonLayoutBinding)binding,entity);
            }else if(entity.getType() == 9
                   || entity.getType() == 13
                   || entity.getType() == 24
                   || entity.getType() == 25
                   || entity.getType() == 19
                   || entity.getType() == 14
                   || entity.getType() == 15
            ){
                // Click handling for these codes is split again by type in onEventClick. Types 24
                // and 25 get winner colouring but post no event when tapped.
                bindGameWinnerItem((ItemLiveMsgCommonLayoutBinding)binding,entity);
            }else if (entity.getType() == 16) {
                bindTextItem((ItemLiveMsgCommonLayoutBinding)binding, entity, position);
            }else if(entity.getType() == 18){
                bindPromoteRankingItem((ItemLiveMsgCommonLayoutBinding)binding, entity);
            }else if(entity.getType() == 28){
                bindRichTextItem((ItemLiveMsgCommonLayoutBinding)binding, entity);
            }else {
                // Receives types 1, 3, 4, 5, 6, 26, 30, 31, 32 and any code not matched above.
                bindSystemItem((ItemLiveMsgCommonLayoutBinding)binding, entity);
            }
        } else if (binding instanceof ItemLiveMsgEmotionBinding) {
            bindEmotionItem((ItemLiveMsgEmotionBinding) binding, entity);
        } else if (binding instanceof ItemLiveFollowHostBinding) {
            bindFollowHostItem((ItemLiveFollowHostBinding) binding, entity);
        } else if (binding instanceof  ItemLiveMsgChatBinding) {
            // List.contains compares with equals, so binding the same message again does not add
            // it twice. The entity must be in the list before bindChatItem reads its position
            // there.
            if(!chatEntities.contains(entity)){
                chatEntities.add(entity);
            }
            bindChatItem((ItemLiveMsgChatBinding) binding, entity, position);
        } else if (binding instanceof ItemLiveMsgUniversalBinding) {
            bindUniversalItem((ItemLiveMsgUniversalBinding) binding, entity);
        } else if (binding instanceof ItemLiveMsgBigWinStartBinding) {
            bindBigWinStartItem((ItemLiveMsgBigWinStartBinding) binding, entity);
        }
    }

    /**
     * 绑定富文本消息
     */
    public final void bindRichTextItem(ItemLiveMsgCommonLayoutBinding binding, LiveMsgEntity entity){
        // Assumes getContent and getName are non-null. The whole text first gets the default
        // colour, and the name colour span added later overrides it for the name.
        SpannableString spannableString = new SpannableString(entity.getContent());
        spannableString.setSpan(new ForegroundColorSpan(defaultColor),0,entity.getContent().length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only "[diamonds]" and "[diamonds1]" become diamond icons here; any further numbered
        // diamond keys stay as plain text.
        applyResIconSpan(spannableString,entity.getContent(),"[diamonds]", R.drawable.all_icon_general_diamond);
        applyResIconSpan(spannableString,entity.getContent(),"[diamonds1]",R.drawable.all_icon_general_diamond);
        // Only the first occurrence of the name is coloured, and it gets no click span.
        int userNameIndex = entity.getContent().indexOf(entity.getName());
        if(userNameIndex >= 0){
            spannableString.setSpan(new ForegroundColorSpan(nicknameColor),userNameIndex,userNameIndex+entity.getName().length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Clearing the line-check callback stops a background picker left from an earlier bind of
        // this reused row from replacing the fixed background set below.
        binding.contentTv.setLineCheckResult(null);
        binding.contentTv.setOnClickListener(LiveMsgAdapter::doNothing);
        binding.contentTv.setText(spannableString);
        binding.root.setBackgroundResource(R.drawable.live_msg_common_multi_line_bg);
    }

    /**
     * Loads the drawable from the application context, so the icon does not depend on which
     * Context the adapter was given.
     */
    public final void applyResIconSpan(SpannableString spannableString , String content, String key , int resId){
        Drawable drawable = ContextCompat.getDrawable(Utils.getApp(),resId);
        applyDrawableSpan(spannableString,content,key,drawable);
    }

    /**
     * Replaces the first occurrence of key in content with the drawable, scaled to 14sp high with
     * its aspect ratio kept. For example, a 60x30 drawable with imageSize 42px gets bounds 84x42.
     * A null drawable or a missing key leaves the text unchanged. content must be the same string
     * the SpannableString was built from, or the indexes will not match.
     */
    public final void applyDrawableSpan(SpannableString spannableString , String content, String key , Drawable drawable ){
        if(drawable == null) return;
        if(!content.contains(key) ) return;
        int index = content.indexOf(key);
        if(index == -1) return;
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        int imageSize = ScreenUtils.sp2px(Utils.getApp(),14);
        drawable.setBounds(0, 0, (int) (intrinsicWidth * (imageSize * 1.0 / (intrinsicHeight * 1.0))), (int) (imageSize));
        // CenterImageSpan draws over exactly the characters of the tag, so the tag text is
        // replaced by the icon rather than shown beside it.
        spannableString.setSpan(new CenterImageSpan(drawable, ImageSpan.ALIGN_BASELINE), index, index + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    public final void bindBigWinStartItem(ItemLiveMsgBigWinStartBinding binding, LiveMsgEntity entity){
        // Without the arrow icon the row is left exactly as its previous bind set it, text and
        // click listener included.
        Drawable drawable = ContextCompat.getDrawable(Utils.getApp(),R.drawable.all_icon_go);
        if(drawable == null) return;
        drawable.setBounds(0,0,ScreenUtils.dp2px(34),ScreenUtils.dp2px(20));
        // SpanUtils builds the content followed by a 34x20 dp centred arrow image and sets it on
        // contentTv itself when create is called.
        SpanUtils.with(binding.contentTv)
                .append(entity.getContent())
                .appendImage(drawable, SpanUtils.ALIGN_CENTER)
                .create();
        binding.contentTv.setOnClickListener(v -> onBigWinClick(entity,v));
        binding.root.setBackgroundResource(R.drawable.bg_live_msg_ff8701_ffdb01_12);
    }

    /**
     * Forwards the message's bigWinType together with the tapped view. A null bigWinListener makes
     * the tap do nothing.
     */
    public final void onBigWinClick(LiveMsgEntity entity ,View v){
        if (bigWinListener != null) {
            bigWinListener.onBigWinTypeClick(v, entity.getBigWinType());
        }
    }

    public final void bindEmotionItem(ItemLiveMsgEmotionBinding binding, LiveMsgEntity entity){
        // For type 33, buildMessageText gives "name: [emotion]" plus any badge tags in front, and
        // applyIconSpans later swaps "[emotion]" for the picture at getPic_url.
        String content = buildMessageText(entity);
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ForegroundColorSpan(Utils.getApp().getResources().getColor(R.color.white)), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int index = content.indexOf(entity.getName());
        if(index != -1) {
            int end = index + entity.getName().length();
            // 范围包含昵称后的一个字符
            if(end < content.length() - 1) {
                end += 1;
            }
            // UserNameSpan carries the sender id and bigWinListener, so tapping the name is routed
            // through that listener, and SafeLinkMovementMethod below lets the text view deliver
            // span clicks.
            spannableString.setSpan(new UserNameSpan(entity.getUserid(), bigWinListener), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(nicknameColor), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        applyIconSpans(spannableString,content,entity, binding.contentTv);
        binding.contentTv.setText(spannableString);
        binding.contentTv.setMovementMethod(SafeLinkMovementMethod.getInstance());
        // The background depends on the sender's level and on whether the text wraps beyond one
        // line, which is only known after layout, hence the callback.
        binding.contentTv.setLineCheckResult(count -> setEmotionBackground(binding, entity, count));
    }

    public final void bindUniversalItem(ItemLiveMsgUniversalBinding binding, LiveMsgEntity entity){
        SpannableString spannableString = new SpannableString(entity.getContent());
        // countOccurrences counts non-overlapping matches of the prefix, so the keys tried are
        // "[diamond]", "[diamond1]", "[diamond2]" and so on, one per match. For example, two
        // matches give the keys "[diamond]" and "[diamond1]".
        int diamondCount = countOccurrences(entity.getContent(),"[diamond");
        for (int i=0;i<diamondCount;i++){
            String key = i==0?"[diamond]":"[diamond"+(i)+"]";
            applyResIconSpan(spannableString,entity.getContent(),key, R.drawable.all_icon_general_diamond);
        }
        // Same numbering scheme as the diamond keys, with the bean icon.
        int beanCount = countOccurrences(entity.getContent(),"[bean");
        for (int i=0;i<beanCount;i++){
            String key = i==0?"[bean]":"[bean"+(i)+"]";
            applyResIconSpan(spannableString,entity.getContent(),key,R.drawable.all_icon_general_bean);
        }
        // Each picture's key becomes the placeholder "[key]", and its value is loaded as an image.
        // The text is set immediately, and set again when the last picture either loads or has no
        // value.
        universalTexts.put(binding.contentTv, spannableString);
        // Shows the text at once, with any resource icons but no remote pictures yet, so the row
        // never waits on the network before showing content.
        binding.contentTv.setText(spannableString);
        if(entity.getPicList() != null && entity.getPicList().size() > 0){
            for (int i=0;i<entity.getPicList().size();i++){
                final int index = i;
                Pic pic = entity.getPicList().get(i);
                // A picture with no value is skipped, and its "[key]" placeholder stays as plain
                // text.
                if(pic != null && !TextUtils.isEmpty(pic.getValue())){
                    // Loading is asynchronous. When the resource arrives the span is added to the
                    // SpannableString captured here, and only the last picture's arrival sets the
                    // text on the view, and only while the view still shows this message.
                    com.bumptech.glide.Glide.with(context).load(pic.getValue()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                            // The key is wrapped in brackets to match the placeholder in the
                            // content, for example key "p1" matches "[p1]".
                            applyDrawableSpan(spannableString,entity.getContent(),"["+pic.getKey()+"]",(Drawable) resource);
                            // The identity check against universalTexts stops a load that finishes
                            // after the row has been rebound from overwriting the newer message.
                            if(index == entity.getPicList().size() -1 && universalTexts.get(binding.contentTv) == spannableString){
                                binding.contentTv.setText(spannableString);
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });
                }else{
                    if(i == entity.getPicList().size() -1){
                        binding.contentTv.setText(spannableString);
                    }
                }
            }
        }else{
            binding.contentTv.setText(spannableString);
        }
        // onJumpClick decides at tap time whether this row leads anywhere, so every universal row
        // gets the listener.
        binding.contentTv.setOnClickListener(v -> onJumpClick(entity, v));
        binding.root.setBackgroundResource(R.drawable.bg_live_msg_common);
    }

    /**
     * Cuts content after each match and searches again, so matches never overlap. For example,
     * "[bean]x[bean1]" with "[bean" gives 2. An empty targetKey would never end the loop, so
     * callers pass non-empty keys.
     */
    public final int countOccurrences(String content,String targetKey){
        int count = 0;
        while (content.contains(targetKey)) {
            content = content.substring(content.indexOf(targetKey) + targetKey.length());
            count++;
        }
        return count;
    }


    public final void bindGameWinnerItem(ItemLiveMsgCommonLayoutBinding binding, LiveMsgEntity entity){
        // The whole text uses the currency colour; winner names are recoloured by spans below.
        binding.contentTv.setTextColor(currencyColor);
        // The background is picked from the line count once the text has been laid out.
        binding.contentTv.setLineCheckResult(count -> setDiamondMsgBackground(binding,count));
        SpannableString spannableString = new SpannableString(entity.getContent());
        int diamondCount = countOccurrences(entity.getContent(), "[diamonds");
        for (int i = 0; i < diamondCount; i++) {
            String key = i == 0 ? "[diamonds]" : "[diamonds" + (i) + "]";
            applyResIconSpan(spannableString, entity.getContent(), key, R.drawable.all_icon_general_diamond);
        }

        List<ShowUserRewardsBean> gameWinnerList = entity.getGameWinnerList();
        // Assumes getGameWinnerList returns a list and never null, since isEmpty is called on it
        // directly.
        if(!gameWinnerList.isEmpty()){
            for(ShowUserRewardsBean bean : gameWinnerList){
                int index = entity.getContent().indexOf(bean.getUsername());
                // The color covers each winner's first occurrence plus the character after it, if any.
                if (index != -1) {
                    // Example: winner "Bo" at index 5 in a 20-character text gets the range 5 to
                    // 8. Math.min clamps the end when the name closes the text.
                    spannableString.setSpan(new ForegroundColorSpan(nicknameColor), index,
                            Math.min(index + bean.getUsername().length() + 1, entity.getContent().length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        // Every game-winner row gets this listener. Which event is posted, if any, is decided by
        // type code inside onEventClick.
        binding.contentTv.setOnClickListener(v -> onEventClick(entity,v));
        binding.contentTv.setText(spannableString);
    }

    /**
     * Posts an EventBus event chosen by type code. Types 9, 13 and 19 pass the entity with the
     * event, 14 and 15 post without it, and any other type posts nothing.
     */
    public static void onEventClick(LiveMsgEntity entity,View view){
        if(entity.getType() == 9){
            EventBus.getDefault().post(new EventCenter(EventConstant.CLICK_LIVE_LUCKY_28_WIN_INFO,entity));
        }else if(entity.getType() == 13){
            EventBus.getDefault().post(new EventCenter(EventConstant.CLICK_LIVE_RACE_GAME_WIN_INFO,entity));
        }else if(entity.getType() == 19){
            EventBus.getDefault().post(new EventCenter(EventConstant.CLICK_LIVE_RACE_3D_GAME_WIN_INFO,entity));
        }else if(entity.getType() == 14){
            EventBus.getDefault().post(new EventCenter(EventConstant.MSG_OPEN_TOP_WHEEL_DIALOG));
        }else if(entity.getType() == 15){
            EventBus.getDefault().post(new EventCenter(EventConstant.MSG_OPEN_LUCKY_SLOTS_GAME));
        }
    }

    /**
     * Leaves the row exactly as its previous bind set it when there is no promote-ranking entity.
     */
    public final void bindPromoteRankingItem(ItemLiveMsgCommonLayoutBinding binding, LiveMsgEntity entity){
        if(entity.getPromoteRankingGiftEntity() != null){
            String message;
            // An empty built text means buildPromoteRankingText did not recognise the activity
            // type, so the raw content follows the tag.
            if(TextUtils.isEmpty(buildPromoteRankingText(entity.getPromoteRankingGiftEntity()))){
                message = fansTag  + entity.getContent();
            }else {
                message = fansTag + buildPromoteRankingText(entity.getPromoteRankingGiftEntity());
            }

            SpannableString spannableString = new SpannableString(message);

            // Assumes the truncated sender name comes straight after "[fans]", at index 6, as the
            // leading argument of the string resources used by buildPromoteRankingText.
            int fromStartIndex  = fansTag.length();
            int fromEndIndex = fromStartIndex + StringUtils.substringUserName(entity.getPromoteRankingGiftEntity().getFromNickName(),16).length();

            // Uses the same 16-limit truncation as buildPromoteRankingText, so the searched name
            // matches the name written into the message.
            int startNameIndex = message.indexOf(StringUtils.substringUserName(entity.getPromoteRankingGiftEntity().getToNickName(),16));
            int endNameIndex = startNameIndex +  StringUtils.substringUserName(entity.getPromoteRankingGiftEntity().getToNickName(),16).length();

            // A non-empty sender name gives a non-empty range. An empty one gets no spans.
            if(fromEndIndex > fromStartIndex){
                spannableString.setSpan(new UserNameSpan(entity.getPromoteRankingGiftEntity().getFrom(), bigWinListener), fromStartIndex, fromEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(nicknameColor), fromStartIndex, fromEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if(endNameIndex > startNameIndex){
                spannableString.setSpan(new UserNameSpan(entity.getPromoteRankingGiftEntity().getTo(), bigWinListener), startNameIndex, endNameIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(nicknameColor), startNameIndex, endNameIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // The message always starts with fansTag, so this finds index 0. The badge span gets
            // INCLUSIVE_EXCLUSIVE and the clickable icon span covers the same six characters.
            int startIndex = message.indexOf(fansTag);
            if(startIndex != -1){
                int endIndex = startIndex + fansTag.length();
                RankBadgeSpan rankBadgeSpan = new RankBadgeSpan(entity.getRankNo(),"",1);
                spannableString.setSpan(rankBadgeSpan,startIndex,endIndex,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                RankIconSpan rankIconSpan = new RankIconSpan(bigWinListener);
                spannableString.setSpan(rankIconSpan,startIndex,endIndex,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.contentTv.setMovementMethod(SafeLinkMovementMethod.getInstance());
            // Background is chosen from the line count once the text has been laid out.
            binding.contentTv.setLineCheckResult(count -> setPromoteBackground(binding, count));
            // Replaces any listener left on this reused view, so a tap outside the spans does
            // nothing.
            binding.contentTv.setOnClickListener(LiveMsgAdapter::doNothing);
            binding.contentTv.setText(spannableString);
        }
    }

    /**
     * Returns an empty string for a null entity or an activity type other than 1, 2 or 3; the
     * caller then falls back to the raw content. Names are cut with substringUserName and a limit
     * of 16 before formatting.
     */
    public final String buildPromoteRankingText(PromoteRankingGiftEntity entity)  {
        if(entity == null) return "";
        String message = "";
        if (entity.getActivityType() == 3) {
            // Rank 1 has its own wording without a rank number; other ranks pass the number as a
            // string argument.
            if (entity.getToRankNo() == 1) {
                message = Utils.getApp().getResources().getString(R.string.label_becomes_msg_the_top, StringUtils.substringUserName(entity.getFromNickName(),16),StringUtils.substringUserName(entity.getToNickName(),16));
            } else {
                message = Utils.getApp().getResources().getString(R.string.label_becomes_msg_the_no, StringUtils.substringUserName(entity.getFromNickName(),16)
                        , entity.getToRankNo() + "", StringUtils.substringUserName(entity.getToNickName(),16));
            }
        } else if (entity.getActivityType() == 1 || entity.getActivityType() == 2) {
            //助力第X名
            message = Utils.getApp().getResources().getString(R.string.label_promote_ranking_be_help_Info, StringUtils.substringUserName(entity.getFromNickName(),16)
                    , StringUtils.substringUserName(entity.getToNickName(),16), entity.getToRankNo() + "",entity.getActivityName());
        }
        return message;
    }

    public final void bindFollowHostItem(ItemLiveFollowHostBinding binding, LiveMsgEntity entity) {
        // Each branch sets the visibility of all four sub-layouts, because the card view is reused
        // across the five type codes and would otherwise keep the previous message's layout.
        if (entity.getType() == 10) {
            binding.addFollowLayout.setVisibility(View.VISIBLE);
            binding.sendGiftLayout.setVisibility(View.GONE);
            binding.callLayout.setVisibility(View.GONE);
            binding.privateMsgLayout.setVisibility(View.GONE);
            binding.getRoot().setBackground(BackgroundDrawableFactory.BackgroundDrawables.getFollowBackground());
            // The avatar setup is the same in every branch: picture, level, sex and frame, level
            // info hidden, scaled to 36.
            binding.remindUserHead
                    .setUserInfo(entity.getUserpic(), entity.getVLevel(), entity.getSex(), entity.getUserPicFrameUrl())
                    .hideUserLevelInfo()
                    .widthScale(36)
                    .show();
        }else if(entity.getType() == 22){
            binding.addFollowLayout.setVisibility(View.GONE);
            binding.sendGiftLayout.setVisibility(View.VISIBLE);
            binding.privateMsgLayout.setVisibility(View.GONE);
            binding.callLayout.setVisibility(View.GONE);
            binding.getRoot().setBackground(BackgroundDrawableFactory.BackgroundDrawables.getFollowBackground());
            binding.remindUserHead
                    .setUserInfo(entity.getUserpic(), entity.getVLevel(), entity.getSex(), entity.getUserPicFrameUrl())
                    .hideUserLevelInfo()
                    .widthScale(36)
                    .show();
            GuideGiftConfig guideGiftConfig = entity.getGuideGiftConfig();
            // With no gift config, the gift image and count keep whatever the reused view showed
            // before.
            if(guideGiftConfig != null){
                ImageUtil.getInstance().loadResizeImgCenterCrop(Utils.getApp(), guideGiftConfig.getGiftUrl(),
                        binding.giftImage, 100, 100, -1);
                // For example, a gift number of 3 shows "×3".
                binding.giftCount.setText("×"+guideGiftConfig.getGiftNumber());
            }
        } else if (entity.getType() == 20) {
            binding.addFollowLayout.setVisibility(View.GONE);
            binding.sendGiftLayout.setVisibility(View.GONE);
            binding.privateMsgLayout.setVisibility(View.GONE);
            binding.callLayout.setVisibility(View.VISIBLE);
            // Types 20 and 21 share the call layout and differ only in background and button
            // image.
            binding.callBtn.setImageResource(R.drawable.chat_but_call);
            binding.getRoot().setBackground(BackgroundDrawableFactory.BackgroundDrawables.getCallBackground());
            binding.remindUserHead
                    .setUserInfo(entity.getUserpic(), entity.getVLevel(), entity.getSex(), entity.getUserPicFrameUrl())
                    .hideUserLevelInfo()
                    .widthScale(36)
                    .show();
        } else if (entity.getType() == 21) {
            binding.addFollowLayout.setVisibility(View.GONE);
            binding.sendGiftLayout.setVisibility(View.GONE);
            binding.privateMsgLayout.setVisibility(View.GONE);
            binding.callLayout.setVisibility(View.VISIBLE);
            binding.getRoot().setBackground(BackgroundDrawableFactory.BackgroundDrawables.getFreeCallBackground());
            binding.callBtn.setImageResource(R.drawable.chat_but_call_free);
            binding.remindUserHead
                    .setUserInfo(entity.getUserpic(), entity.getVLevel(), entity.getSex(), entity.getUserPicFrameUrl())
                    .hideUserLevelInfo()
                    .widthScale(36)
                    .show();
        } else if (entity.getType() == 29) {
            binding.addFollowLayout.setVisibility(View.GONE);
            binding.sendGiftLayout.setVisibility(View.GONE);
            binding.callLayout.setVisibility(View.GONE);
            binding.privateMsgLayout.setVisibility(View.VISIBLE);
            binding.getRoot().setBackground(BackgroundDrawableFactory.BackgroundDrawables.getPrivateMsgBackground());
            binding.remindUserHead
                    .setUserInfo(entity.getUserpic(), entity.getVLevel(), entity.getSex(), entity.getUserPicFrameUrl())
                    .hideUserLevelInfo()
                    .widthScale(36)
                    .show();
            binding.msgTipText.setText(
                    Utils.getApp().getResources().getString(R.string.live_private_msg_tip));
        }
    }

    public final void bindChatItem(ItemLiveMsgChatBinding binding, LiveMsgEntity entity, int position) {
        // For type 2, buildMessageText gives "name: content" with any badge tags in front.
        String text = buildMessageText(entity);


        // The translation line and divider are shown only once a translation has been stored on
        // the entity.
        if(!TextUtils.isEmpty(entity.getTranslateContent())){
            binding.translateTv.setVisibility(View.VISIBLE);
            binding.line.setVisibility(View.VISIBLE);
        }else{
            binding.translateTv.setVisibility(View.GONE);
            binding.line.setVisibility(View.GONE);
        }

        SpannableString spannableString = new SpannableString(text);

        spannableString.setSpan(
                new ForegroundColorSpan(Utils.getApp().getResources().getColor(R.color.white)), 0, text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // index ends as the offset where the report span starts: after the name and the following
        // character, or after the last mention, whichever is later, or 0 if the name is not found.
        int index;

        int nameStart = text.indexOf(entity.getName());
        if (nameStart != -1) {
            index = nameStart + entity.getName().length();
            // 范围包含昵称后的一个字符
            if (index < text.length() - 1) {
                index += 1;
            }

            spannableString.setSpan(new UserNameSpan(entity.getUserid(), bigWinListener), nameStart, index,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(nicknameColor), nameStart, index,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            index = 0;
        }

        if (entity.getAtMembersInfo() != null) {
            CommonTools.removeDuplicate(entity.getAtMembersInfo());
            for (AtTextSpan span : entity.getAtMembersInfo()) {
                // Every occurrence of each mention text gets a click and colour span. The search
                // restarts one character after the previous match.
                if (text.contains(span.getShowText())) {
                    int startSearch = text.indexOf(span.getShowText());
                    while (startSearch != -1) {
                        int end = span.getShowText().length() + startSearch;
                        spannableString.setSpan(new UserNameSpan(span.getUserid(), bigWinListener), startSearch, end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(nicknameColor), startSearch, end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        startSearch = text.indexOf(span.getShowText(), startSearch + 1);
                        // Example: in "Ann: hi @Bob ok" the name span ends at 4 and the mention
                        // "@Bob" ends at 12, so index becomes 12 and only " ok" becomes the report
                        // span.
                        index = Math.max(index, end);
                    }
                }
            }
        }

        // Remote config value read as a string with default "0". Any non-zero number turns message
        // reporting on.
        String showReport = ConfigManager.getInstance().getString("m2148","0");

        // Only messages from other users, and only outside the host view, get the tap-to-report
        // span. OnMultiClickListener with 500 ms limits repeated taps.
        if (User.get().getMe().getUserId() != entity.getUserid() && !TextUtils.isEmpty(showReport) && Integer.parseInt(showReport) !=0 && !isHostView){
            ClickWrapperSpan clickWrapperSpan = new ClickWrapperSpan(new OnMultiClickListener(500L, (View v) -> reportMessage(position, entity, text,v)));
            spannableString.setSpan(clickWrapperSpan, index, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The report range is recoloured with the default colour, so the body keeps its normal
            // look while being clickable.
            spannableString.setSpan(new ForegroundColorSpan(defaultColor), index, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.translateTv.setText(entity.getTranslateContent());

        binding.contentTv.setMovementMethod(SafeLinkMovementMethod.getInstance());
        binding.contentTv.setLineCheckResult(count -> setChatBackground(binding, entity, count));
        // Icon spans are added after the name and report spans; they cover the placeholder tags at
        // the front of the text.
        applyIconSpans(spannableString,text,entity, binding.contentTv);
        binding.contentTv.setText(spannableString);

        boolean showTranslateEntrance = false;
        // The translate entry needs a message from someone else, no stored translation, and the
        // user's translate switch set to 1. Mode 1 then also needs the viewer view, and mode 2
        // needs TranslateManager to report translation as enabled.
        if(User.get().getMe().getUserId() != entity.getUserid() && TextUtils.isEmpty(entity.getTranslateContent()) && User.get().getTranslateSwitch() == 1){
            if(translateMode == 1 && !isHostView){
                showTranslateEntrance = true;
            }else if(translateMode == 2 && TranslateManager.getInstance().isTranslateEnabled() ){
                showTranslateEntrance = true;
            }
        }

        // Animations are cleared before visibility is decided, because a reused view can still
        // spin from another message's translate request.
        binding.ivMsgMore.clearRotateAnimation();
        if(showTranslateEntrance){
            binding.ivMsgMore.setVisibility(View.VISIBLE);
            binding.ivMsgMore.setOnClickListener(new OnMultiClickListener(500L, v -> onMoreClick(binding, position, entity, v)));
        }else{
            binding.ivMsgMore.setVisibility(View.GONE);
        }

        binding.ivTranslate.clearRotateAnimation();
        // The host view instead gets a direct translate icon when the entity is marked as
        // translatable, nothing is translated yet and mode is 1.
        if(entity.isTranslate() == 1 && isHostView &&
                TextUtils.isEmpty(entity.getTranslateContent()) && translateMode == 1){
            binding.ivTranslate.setVisibility(View.VISIBLE);
            binding.ivTranslate.setOnClickListener(v -> onTranslateClick(binding, position, entity, v));
        }else{
            binding.ivTranslate.setVisibility(View.GONE);
        }

        binding.ivMsgMoreNotify.clearAlphaAnimation();
        // The flag lives on the entity, so the blinking hint survives rebinds until
        // onMoreNotifyClick clears it.
        if (entity.isShowTranslateAnimation()) {
            binding.ivMsgMoreNotify.setVisibility(View.VISIBLE);
            binding.ivMsgMoreNotify.addAlphaAnimation();
            binding.ivMsgMoreNotify.setOnClickListener(new OnMultiClickListener(500L, v -> onMoreNotifyClick(binding, entity, position, v)));
        } else {
            binding.ivMsgMoreNotify.setVisibility(View.GONE);
        }

        // Only the newest chat message shows its more icon at full opacity; older ones are dimmed
        // to 0.5.
        if(!chatEntities.isEmpty()){
            int entityPosition = chatEntities.indexOf(entity);
            if(entityPosition != chatEntities.size() - 1){
                binding.ivMsgMore.setAlpha(0.5f);
            } else {
                binding.ivMsgMore.setAlpha(1f);
                // Posting defers the change notification until the current bind pass ends. The
                // previous chat row is then rebound, finds it is no longer last and dims its icon.
                // Rebinding that row posts nothing further.
                new Handler().post(() -> refreshPreviousItem(entityPosition));
            }
        }

    }

    public final void bindSystemItem(ItemLiveMsgCommonLayoutBinding binding, LiveMsgEntity entity) {

        String text ;
        // Types 3, 26 and 4 have a "mine" wording when the acting user is the current user; that
        // wording only names the target.
        if (entity.getType() == 3) {
            if (entity.getUserid() == User.get().getUserId()) {
                text = context.getResources().getString(R.string.label_live_user_mute_mine,
                        entity.getToName());
            } else {
                text = context.getResources().getString(R.string.label_live_user_mute, entity.getName()
                        , entity.getToName());
            }
        } else if (entity.getType() == 26) {
            if (entity.getUserid() == User.get().getUserId()) {
                text = context.getResources().getString(R.string.label_live_remove_mute_mine,
                        entity.getToName());
            } else {
                text = context.getResources().getString(R.string.label_live_remove_mute, entity.getName()
                        , entity.getToName());
            }
        } else if (entity.getType() == 4) {
            if (entity.getUserid() == User.get().getUserId()) {
                text = context.getResources().getString(R.string.label_live_user_remove_mine,
                        entity.getToName());
            } else {
                text = context.getResources().getString(R.string.label_live_user_remove, entity.getName()
                        , entity.getToName());
            }
        } else if(entity.getType() == 30 || entity.getType() == 31
                || entity.getType() == 32){
            // Types 30 to 32 show their content as given, with no tags added.
            text = entity.getContent();
        } else{
            // Any other type gets the text built by buildMessageText, which may be empty for types
            // it does not format.
            text = buildMessageText(entity);
        }
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(defaultColor),0,text.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Found once and reused by every branch below. Assumes getName is non-null.
        int index = text.indexOf(entity.getName());
        if(entity.getType() == 5 || entity.getType() == 6) {
            // Types 5 and 6 are coloured in the currency colour as a whole, then both user names
            // are recoloured and made clickable on top of it.
            spannableString.setSpan(new ForegroundColorSpan(currencyColor), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if(index >= 0){
                spannableString.setSpan(new UserNameSpan(entity.getUserid(), bigWinListener), index, index + entity.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(nicknameColor), index, index + entity.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The receiver is matched by getToUserName and linked with getToUserid, unlike the
            // mute branch, which uses getToName and getToId.
            if (!TextUtils.isEmpty(entity.getToUserName())){
                int toNameIndex = text.indexOf(entity.getToUserName());
                if (toNameIndex != -1) {
                    spannableString.setSpan(new UserNameSpan(entity.getToUserid(), bigWinListener),toNameIndex , toNameIndex+entity.getToUserName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(nicknameColor), toNameIndex, toNameIndex+entity.getToUserName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } else if (entity.getType() == 1) {
            if (index >= 0) {
                spannableString.setSpan(new UserNameSpan(entity.getUserid(), bigWinListener), index, index + entity.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(nicknameColor), index, index + entity.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            //相同城市
            if (!TextUtils.isEmpty(entity.getSameCity())){
                // Rebuilt with the same helper buildMessageText used, so the text matches exactly
                // and the whole suffix can be found and coloured.
                String string = buildSameCitySuffix(entity);
                int sameCityIndex = text.indexOf(string);
                if (sameCityIndex >= 0) {
                    spannableString.setSpan(new ForegroundColorSpan(currencyColor), sameCityIndex, sameCityIndex+string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

        } else if(entity.getType() == 30 || entity.getType() == 31){
            // A type 31 message about the current user is shown entirely in the nickname colour;
            // other type 30 and 31 messages use the 60% default colour.
            if(entity.getType() == 31 && User.get().isCurrentUser(entity.getUserid())){
                spannableString.setSpan(new ForegroundColorSpan(nicknameColor), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else {
                spannableString.setSpan(new ForegroundColorSpan(defaultAlpha60Color), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if(index >= 0){
                spannableString.setSpan(new UserNameSpan(entity.getUserid(), bigWinListener), index, index + entity.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(nicknameColor), index, index + entity.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        } else if(entity.getType() == 3 ||
                entity.getType() == 26 ||
                entity.getType() == 4 ||
                entity.getType() == 32) {
            // Mute, unmute, removal and type 32 rows are dimmed to the 60% default colour, then
            // the acting user and the target user are made clickable.
            if(entity.getType() == 31 && User.get().isCurrentUser(entity.getUserid())){
                spannableString.setSpan(new ForegroundColorSpan(nicknameColor), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else {
                spannableString.setSpan(new ForegroundColorSpan(defaultAlpha60Color), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (index >= 0) {
                spannableString.setSpan(new UserNameSpan(entity.getUserid(), bigWinListener), index, index + entity.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(nicknameColor), index, index + entity.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // Assumes getToName is non-null.
            int index2 = text.indexOf(entity.getToName());
            if(index2 >= 0){
                spannableString.setSpan(new UserNameSpan(entity.getToId(), bigWinListener), index2, index2 + entity.getToName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(nicknameColor), index2, index2 + entity.getToName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            // Remaining types only mark the sender's name, over the default colour set above.
            if (index >= 0) {
                spannableString.setSpan(new UserNameSpan(entity.getUserid(), bigWinListener), index, index + entity.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(nicknameColor), index, index + entity.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Runs last so icon spans cover any badge tags that buildMessageText put in front of the
        // text.
        applyIconSpans(spannableString,text,entity, binding.contentTv);
        binding.contentTv.setMovementMethod(SafeLinkMovementMethod.getInstance());
        // Entry messages (type 1) take their background from level and sex; every other system row
        // uses the plain single or multi line background.
        if (entity.getType() == 1) {
            binding.contentTv.setLineCheckResult(count -> setSexBackground(binding, entity, count));
        } else {
            binding.contentTv.setLineCheckResult(count -> setMuteMsgBackground(binding, count));
        }
        binding.contentTv.setText(spannableString);
        // Replaces any listener left from the reused row; span taps still work through the
        // movement method.
        binding.contentTv.setOnClickListener(LiveMsgAdapter::doNothing);
    }

    /**
     * Type 7 builds its text from the PK result list; type 12 shows its content as given.
     */
    public final void bindPkResultItem(ItemLiveMsgCommonLayoutBinding binding, LiveMsgEntity entity) {
        if (entity.getType() == 7) {
            binding.contentTv.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.live_msg_warning_color));
        } else {
            binding.contentTv.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.live_msg_warning_color));
        }
        binding.contentTv.setOnClickListener(LiveMsgAdapter::doNothing);
        String detailText = "";

        if (entity.getType() == 7) {
            // The text is a heading line, then one line per result. No newline follows the last
            // result.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(context.getResources().getString(R.string.pk_is_ended));
            stringBuilder.append("\n");
            if (entity.getPkResult() != null && entity.getPkResult().size() > 0) {

                int pkResultSize = entity.getPkResult().size();

                for (int i = 0; i < pkResultSize; i++) {
                    PkResultBean bean = entity.getPkResult().get(i);
                    // Each result gets its own numbered tags, such as "[level]0" and
                    // "[diamonds]0", so the span pass below can find each result's icon by indexOf
                    // without hitting another result's tag.
                    String integral = StringUtils.formatString(bean.getIntegral()) + " " + diamondsTag + i;
                    String messageStr;
                    // Only results with a level above 0 get a level tag, so the later level span
                    // lookup finds nothing for the others.
                    if (bean.getVLevel() > 0) {
                        messageStr = levelTag + i + " " + bean.getName();
                    } else {
                        messageStr = bean.getName();
                    }
                    stringBuilder.append(context.getResources().getString(R.string.label_live_pk_result_item, messageStr, integral));

                    if (i != pkResultSize -1) {
                        stringBuilder.append("\n");
                    }
                }
            }
            detailText = stringBuilder.toString();
        } else if (entity.getType() == 12) {
            detailText = entity.getContent();
        }


        // Any exception during span building falls back to plain text in the catch block below.
        try {

            SpannableString spannableString = new SpannableString(detailText);

            if (entity.getPkResult() != null && entity.getPkResult().size() > 0) {

                int pkResultSize = entity.getPkResult().size();

                for (int i = 0; i < pkResultSize; i++) {
                    PkResultBean bean = entity.getPkResult().get(i);

                    String level = levelTag + i;
                    // VipDrawable may return null; applyDrawableSpan then leaves the tag as text.
                    applyDrawableSpan(spannableString,detailText,level, VipDrawable.getDrawable(bean.getSex(),bean.getVLevel()));

                    // Only the first occurrence of each name is linked. A name that also appears
                    // earlier, for example in the heading, would be matched there.
                    int index = detailText.indexOf(bean.getName());

                    if (index >= 0) {
                        spannableString.setSpan(new UserNameSpan(bean.getUserid(), bigWinListener), index, index + bean.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(warningColor), index, index + bean.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    }

                    String diamond = diamondsTag + i;
                    // The numbered diamonds tag is drawn with the bean icon.
                    applyResIconSpan(spannableString,detailText,diamond, R.drawable.all_icon_general_bean);

                }
            }

            binding.contentTv.setMovementMethod(SafeLinkMovementMethod.getInstance());

            binding.contentTv.setLineCheckResult(count -> setPkResultBackground(binding, count));

            binding.contentTv.setText(spannableString);

            //显示详情结果此段要点击可跳转
            if (entity.getType() == 12) {
                // Type 7 keeps the doNothing listener set at the top.
                binding.contentTv.setOnClickListener(v -> onLinkClick(entity, v));
            }

        } catch (Exception e) {
            LogUtils.d(e);
            // Strips each numbered level tag with its trailing space and replaces each numbered
            // diamonds tag with " Beans", so no raw tags show in the plain text.
            if (entity.getPkResult() != null && entity.getPkResult().size() > 0) {
                int pkResultSize = entity.getPkResult().size();
                for (int i = 0; i < pkResultSize; i++) {
                    String level = levelTag + i + " ";
                    String diamond = diamondsTag + i;
                    detailText = detailText.replace(level, "").replace(diamond, " Beans");
                }

            }

            binding.contentTv.setText(detailText);
        }
    }

    /**
     * Does nothing for an empty URL or a tap within 300 ms of the previous one, and the link is
     * opened only through linkListener.
     */
    public final void onLinkClick(LiveMsgEntity entity, View v) {
        if (TextUtils.isEmpty(entity.getLinkUrl())) {
            return;
        }
        if (DoubleClickUtil.isDoubleClick(300L)) {
            return;
        }

        if (linkListener != null) {
            linkListener.openLink(entity.getLinkUrl());
        }
    }

    /**
     * Same as onLinkClick but also requires the entity's jump flag to be non-zero.
     */
    public final void onJumpClick(LiveMsgEntity entity, View v) {

        if (entity.isJump() == 0) {
            return;
        }

        if (TextUtils.isEmpty(entity.getLinkUrl())) {
            return;
        }
        if (DoubleClickUtil.isDoubleClick(300L)) {
            return;
        }

        if (linkListener != null) {
            linkListener.openLink(entity.getLinkUrl());
        }
    }

    /**
     * Reads colours through the application's resources, so the values do not depend on the
     * Context passed to the constructor.
     */
    public final void loadColors(){
        warningColor = Utils.getApp().getResources().getColor(R.color.live_msg_warning_color);
        nicknameColor = Utils.getApp().getResources().getColor(R.color.live_msg_nickname_color);
        currencyColor = Utils.getApp().getResources().getColor(R.color.live_msg_currency_color);
        defaultColor = Utils.getApp().getResources().getColor(R.color.live_msg_default_color);
        defaultAlpha60Color = Utils.getApp().getResources().getColor(R.color.live_msg_default_alpha_60_color);
    }

    /**
     * Used as a click listener to replace a listener left on a reused row, so a tap outside a span
     * has no effect.
     */
    public static void doNothing(View v) {
    }

    /**
     * The count comes from the text view's line check; above 1, LiveUtils gets the multi-line flag
     * along with the sender level.
     */
    public static void setChatBackground(ItemLiveMsgChatBinding binding, LiveMsgEntity entity, int count) {
        binding.root.setBackgroundResource(LiveUtils.getChatMsgBackground(entity.getVLevel(), count > 1));
    }

    public static void setEmotionBackground(ItemLiveMsgEmotionBinding binding, LiveMsgEntity entity, int count) {
        binding.root.setBackgroundResource(LiveUtils.getChatMsgBackground(entity.getVLevel(), count > 1));
    }

    public static void setSimpleMsgBackground(ItemLiveMsgCommonLayoutBinding binding, int count) {
        if (count > 1) {
            binding.root.setBackgroundResource(R.drawable.live_msg_common_multi_line_bg);
        } else {
            binding.root.setBackgroundResource(R.drawable.live_msg_common_single_line_bg);
        }
    }

    /**
     * Picks the entry background from the sender's level, whether sex equals 1, and whether the
     * text takes more than one line.
     */
    public static void setSexBackground(ItemLiveMsgCommonLayoutBinding binding, LiveMsgEntity entity, int count) {
        binding.root.setBackgroundResource(LiveUtils.getEnterMsgBackground(entity.getVLevel(), entity.getSex() == 1, count > 1));
    }

    public static void setMuteMsgBackground(ItemLiveMsgCommonLayoutBinding binding, int count) {
        if (count > 1) {
            binding.root.setBackgroundResource(R.drawable.live_msg_common_multi_line_bg);
        } else {
            binding.root.setBackgroundResource(R.drawable.live_msg_common_single_line_bg);
        }
    }

    public static void setPkResultBackground(ItemLiveMsgCommonLayoutBinding binding, int count) {
        if (count > 1) {
            binding.root.setBackgroundResource(R.drawable.live_msg_common_multi_line_bg);
        } else {
            binding.root.setBackgroundResource(R.drawable.live_msg_common_single_line_bg);
        }
    }

    public static void setPromoteBackground(ItemLiveMsgCommonLayoutBinding binding, int count) {
        if (count > 1) {
            binding.root.setBackgroundResource(R.drawable.live_msg_common_multi_line_bg);
        } else {
            binding.root.setBackgroundResource(R.drawable.live_msg_common_single_line_bg);
        }
    }

    public static void setDiamondMsgBackground(ItemLiveMsgCommonLayoutBinding binding, int count) {
        if (count > 1) {
            binding.root.setBackgroundResource(R.drawable.live_msg_common_multi_line_bg);
        } else {
            binding.root.setBackgroundResource(R.drawable.live_msg_common_single_line_bg);
        }
    }

    /**
     * The say-hi tag is appended only when the current user is the receiver and the message has a
     * template number.
     */
    public final void bindTextItem(ItemLiveMsgCommonLayoutBinding binding, LiveMsgEntity entity, int position) {
        String text = buildMessageText(entity);

        if (User.get().isCurrentUser(entity.getToId())) {
            text += TextUtils.isEmpty(entity.getTemplateNo()) ? "" : sayHiTag;
        }

        SpannableString spannableString = new SpannableString(text);

        // A non-empty fromName always gives endIndex above fromIndex; an empty name adds no spans.
        if (text.contains(entity.getFromName())) {
            int fromIndex = text.indexOf(entity.getFromName());
            int endIndex = fromIndex + entity.getFromName().length();
            if (endIndex > fromIndex) {
                spannableString.setSpan(new UserNameSpan(entity.getFromId(), bigWinListener), fromIndex, endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(nicknameColor), fromIndex, endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        if (text.contains(entity.getToName())) {
            int toStartIndex = text.indexOf(entity.getToName());
            int toEndIndex = toStartIndex + entity.getToName().length();
            if (toStartIndex >= 0) {
                spannableString.setSpan(new UserNameSpan(entity.getToId(), bigWinListener), toStartIndex, toEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(nicknameColor), toStartIndex, toEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // The say-hi spans run from the tag to the end of the text. SayHiSpan gets the sender id,
        // template number and row position for its click.
        if (text.contains(sayHiTag)) {
            int index = text.indexOf(sayHiTag);
            if (index != -1) {
                spannableString.setSpan(new SayHiStyleSpan(), index, text.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new SayHiSpan(entity.getFromId(), entity.getTemplateNo(), position, bigWinListener), index, text.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        applyIconSpans(spannableString,text,entity, binding.contentTv);

        // The base colour is set on the view rather than as a span, so span colours cover it only
        // where names are marked.
        binding.contentTv.setTextColor(defaultColor);
        binding.contentTv.setLineCheckResult(count -> setSimpleMsgBackground(binding, count));
        binding.contentTv.setOnClickListener(LiveMsgAdapter::doNothing);
        binding.contentTv.setMovementMethod(SafeLinkMovementMethod.getInstance());
        binding.contentTv.setText(spannableString);
    }
    public final void bindWarningItem(ItemLiveMsgCommonLayoutBinding binding, LiveMsgEntity entity) {
        // Clearing the callback keeps the fixed background set below from being replaced after
        // layout.
        binding.contentTv.setLineCheckResult(null);
        binding.contentTv.setTextColor(
                Utils.getApp().getResources().getColor(R.color.live_msg_warning_color));
        binding.root.setBackgroundResource(R.drawable.live_msg_common_multi_line_bg);
        binding.contentTv.setText(entity.getContent());
        // Removes any listener left from the reused row, unlike other rows, which set doNothing.
        binding.contentTv.setOnClickListener(null);
    }


    /**
     * Builds the message body by type, then adds tags to the front, so the last tag added ends up
     * first. For example, type 2 "Ann: hi" with a badge, level 3, official flag, rank 5 and a
     * monthly label becomes "[monthly][fans][official] [level] [badge] Ann: hi". A mystery message
     * gets only the badge and mystery tags.
     */
    public final String buildMessageText(LiveMsgEntity entity) {
        String text = "";
        if (entity.getType() == 1) {
            text =
                    context.getResources().getString(R.string.label_live_user_enter, entity.getName());
            if (!TextUtils.isEmpty(entity.getSameCity())) {
                String string =  buildSameCitySuffix(entity);
                text += string;
            }
        } else if (entity.getType() == 2) {
            text = entity.getName() + ": " + entity.getContent();
        } else if (entity.getType() == 5
                || entity.getType() == 6) {
            text = entity.getName() + " " + entity.getContent();
        } else if (entity.getType() == 16) {
            text = entity.getContent();
        } else if (entity.getType() == 33) {
            text = entity.getName() + ": " + emotionTag;
        }

        if(!TextUtils.isEmpty(entity.getBadgePicUrl())){
            text = badgeTag + " " + text;
        }

        if (entity.isSVipMystery() == 1) {
            text = mysteryTag + " " + text;
        } else {
            // The SVIP tag takes the place of the level tag when a current VIP level is set.
            if (entity.getCurrentVipLevel() > 0) {
                text = svipTag + " " + text;
            } else if (entity.getVLevel() != 0) {
                text = levelTag + " " + text;
            }

            if (entity.isOfficial() != 0) {
                text = officialTag + " " + text;
            }

            // The account tag applies only to account type 1 on type 5 or type 2 messages.
            if (entity.getAccountType() == 1 && (entity.getType() == 5 || entity.getType() == 2)) {
                text = account3Tag + " " + text;
            }

            // fansTag and monthlyTag are added without a space and last, so they always sit at
            // offsets 0 to 15 in that order, as applyIconSpans expects.
            if (entity.getRankNo() != 0) {
                text = fansTag + text;
            }
            if(!TextUtils.isEmpty(entity.getCountryMonthlyRankLabel())){
                text = monthlyTag + text;
            }
        }

        return text;
    }

    /**
     * Returns an empty string when there is no city, so callers can append or search for the
     * result without further checks.
     */
    public final String buildSameCitySuffix(LiveMsgEntity entity) {
        if (TextUtils.isEmpty(entity.getSameCity())) return "";
        return " " + context.getResources().getString(R.string.label_live_msg_same_city, entity.getSameCity());
    }

    /**
     * The evidence is the full built row text, tags included. Returns null because the Unit return
     * type lets this serve as the body of the click lambda in bindChatItem.
     */
    public final Unit reportMessage(int position, LiveMsgEntity entity, String evidence,View itemView) {
        BaseReportEntity liveReportEntity = new LiveReportEntity(position);
        liveReportEntity.setSourceType(2);
        liveReportEntity.setUserName(entity.getName());
        liveReportEntity.setToUserId(entity.getUserid());
        liveReportEntity.setRequestId(requestId);
        liveReportEntity.setScene(scene);
        liveReportEntity.setEvidence(evidence);

        CommonDialogManage.showReportTypeDialog(liveReportEntity);
        return null;
    }

    /**
     * The translate status is incremented and the icon starts rotating only when a listener
     * exists; the true flag marks a request from the more entry.
     */
    public final Unit onMoreClick(ItemLiveMsgChatBinding binding , int position, LiveMsgEntity entity, View view){
        if (bigWinListener != null) {
            TranslateManager.getInstance().incrementTranslateStatus();
            binding.ivMsgMore.addRotateAnimation();
            bigWinListener.onTranslateRequest(position, entity,true);
        }
        return null;
    }

    /**
     * The host view's direct translate request passes false and does not touch the translate
     * status.
     */
    public final void onTranslateClick(ItemLiveMsgChatBinding binding , int position, LiveMsgEntity entity, View view){
        if (bigWinListener != null) {
            binding.ivTranslate.addRotateAnimation();
            bigWinListener.onTranslateRequest(position, entity,false);
        }
    }

    /**
     * Clears the entity's hint flag before requesting, so later rebinds of this message no longer
     * show the blinking hint.
     */
    public final Unit onMoreNotifyClick(ItemLiveMsgChatBinding binding, LiveMsgEntity entity , int position,View view ){
        if (bigWinListener != null) {
            TranslateManager.getInstance().incrementTranslateStatus();
            binding.ivMsgMoreNotify.setVisibility(View.GONE);
            binding.ivMsgMoreNotify.clearAlphaAnimation();
            entity.setShowTranslateAnimation(false);
            binding.ivMsgMore.addRotateAnimation();
            bigWinListener.onTranslateRequest(position, entity,true);
        }
        return null;
    }

    /**
     * Each tag present in text is covered by its icon. Remote images load through UrlImageSpan and
     * CenterUrlImageSpan, which are given the text view so they can redraw it once loaded.
     */
    public final void applyIconSpans(SpannableString spannableString, String text, LiveMsgEntity entity, LineCheckTextView textView) {

        if (text.contains(levelTag)) {
            applyDrawableSpan(spannableString,text,levelTag,VipDrawable.getDrawable(entity.getSex(),entity.getVLevel()));
        }

        if (text.contains(svipTag)) {
            applyDrawableSpan(spannableString,text,svipTag, SVIPLevel.Companion.getDrawable(entity.getCurrentVipLevel()));
        }

        if (text.contains(mysteryTag)) {
            applyResIconSpan(spannableString,text,mysteryTag, R.drawable.icon_svip_mystery);
        }

        if (text.contains(diamondsTag)) {
            applyResIconSpan(spannableString,text,diamondsTag, R.drawable.all_icon_general_diamond);
        }

        if (text.contains(officialTag)) {
            applyResIconSpan(spannableString,text,officialTag, R.drawable.chamet_label_official);
        }

        if (text.contains(account3Tag)) {
            applyResIconSpan(spannableString,text,account3Tag, R.drawable.matemet_tag_name);
        }

        if (text.contains(emotionTag)) {
            int index = text.indexOf(emotionTag);
            // The emotion and gift images both come from getPic_url with the same resize query. No
            // URL leaves the tag as text.
            if (!TextUtils.isEmpty(entity.getPic_url()) && index >= 0) {
                UrlImageSpan levelSpan = UrlImageSpan.newInstance(Utils.getApp(),
                        StringUtils.getScaleImageUrl(entity.getPic_url(),
                        "x-oss-process=image/resize,m_lfit,w_50,h_50/quality,q_100"), textView, 16);
                spannableString.setSpan(levelSpan, index, index + emotionTag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        if (text.contains(GIFT_TAG)) {
            int index = text.indexOf(GIFT_TAG);
            if (!TextUtils.isEmpty(entity.getPic_url()) && index >= 0) {
                UrlImageSpan levelSpan = UrlImageSpan.newInstance(Utils.getApp(),
                        StringUtils.getScaleImageUrl(entity.getPic_url(),
                                "x-oss-process=image/resize,m_lfit,w_50,h_50/quality,q_100"), textView, 16);
                spannableString.setSpan(levelSpan, index, index + GIFT_TAG.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        if(text.contains(badgeTag)){
            if(!TextUtils.isEmpty(entity.getBadgePicUrl())){
                int index = text.indexOf(badgeTag);
                // Badge images are sized to 14sp, the same height as the resource icons in
                // applyDrawableSpan.
                int height = ScreenUtils.sp2px(Utils.getApp(),14);
                CenterUrlImageSpan centerImageSpan = CenterUrlImageSpan.newInstance(Utils.getApp(),entity.getBadgePicUrl(),textView,height);
                spannableString.setSpan(centerImageSpan,index, index + badgeTag.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // With both rank tags, one badge span covers 0 to 15, the fans icon click covers 9 to 15,
        // and a monthly link, if present, covers 0 to 9.
        if(text.contains(fansTag) && text.contains(monthlyTag)){
            RankBadgeSpan rankBadgeSpan = new RankBadgeSpan(entity.getRankNo(), entity.getCountryMonthlyRankLabel(), entity.getSex());
            spannableString.setSpan(rankBadgeSpan,0,fansTag.length() + monthlyTag.length() ,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            RankIconSpan rankIconSpan = new RankIconSpan(bigWinListener);
            spannableString.setSpan(rankIconSpan,monthlyTag.length() ,fansTag.length() + monthlyTag.length() ,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if(!TextUtils.isEmpty(entity.getCountryMonthlyRankLink())){
                CountryMonthlyLinkSpan countryMonthlyLinkSpan = new CountryMonthlyLinkSpan(bigWinListener,entity.getCountryMonthlyRankLink());
                spannableString.setSpan(countryMonthlyLinkSpan,0,monthlyTag.length() ,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }else if(text.contains(fansTag)){
            // A fans tag alone sits at 0 to 6 and gets the badge and its icon click.
            RankBadgeSpan rankBadgeSpan = new RankBadgeSpan(entity.getRankNo(),"", 0);
            spannableString.setSpan(rankBadgeSpan,0,fansTag.length() ,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            RankIconSpan rankIconSpan = new RankIconSpan(bigWinListener);
            spannableString.setSpan(rankIconSpan,0 ,fansTag.length() ,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        else if(text.contains(monthlyTag)){
            // A monthly tag alone passes rank 0 to the badge and has a click only when a link
            // exists.
            RankBadgeSpan rankBadgeSpan = new RankBadgeSpan(0, entity.getCountryMonthlyRankLabel(), entity.getSex());
            spannableString.setSpan(rankBadgeSpan,0,monthlyTag.length() ,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            if(!TextUtils.isEmpty(entity.getCountryMonthlyRankLink())){
                CountryMonthlyLinkSpan countryMonthlyLinkSpan = new CountryMonthlyLinkSpan(bigWinListener,entity.getCountryMonthlyRankLink());
                spannableString.setSpan(countryMonthlyLinkSpan,0,monthlyTag.length() ,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Must be called before a report is made, or reports carry empty request id and scene.
     */
    public void setRequestInfo(String requestId, String scene) {
        this.requestId = requestId;
        this.scene = scene;
    }

    /**
     * Passed into every user-name, rank and say-hi span and called for big-win and translate taps.
     * Spans built while it is null keep the null even after it is set, until their row is rebound.
     */
    public BigWinListener bigWinListener;

    public void setBigWinListener(BigWinListener bigWinListener) {
        this.bigWinListener = bigWinListener;
    }

    /**
     * Used only by onLinkClick and onJumpClick, which skip the call while it is null.
     */
    public LinkListener linkListener;

    public void setLinkListener(LinkListener linkListener) {
        this.linkListener = linkListener;
    }

    /**
     * position is an index in chatEntities, not in the adapter. The element before it is mapped
     * back to its adapter position with mData.indexOf, and index 0 has no previous message to
     * refresh.
     */
    public final void refreshPreviousItem(int position) {
        if (position > 0) {
            LiveMsgEntity element = (LiveMsgEntity)chatEntities.get(position - 1);
            this.notifyItemChanged(mData.indexOf(element));
        }
    }
}
