/*
 * Binds system-notice records into list rows, each showing a title (with a default label when
 * blank), an optional picture, an HTML body, the receive time, an optional translation block and
 * action controls. bindData casts every list element to SystemMsgInfoBean, so the list must hold
 * only those. Taps on the content are handled here by opening a web URL or an app link. Taps on
 * translate, complain and earn-limit are passed to the MessageItemListener with the bean and its
 * bound position. The three-argument constructor can switch content taps off.
 */
package com.jalmezo.chat.message;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rxjava.rxlife.RxLife;
import io.reactivex.Completable;

import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.chat.databinding.LayoutMsgTranslateBinding;
import com.jalmezo.chat.hometab.HomeTabActivity;
import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.commonmodule.bigwin.BigWinManager;
import com.jalmezo.commonmodule.db.entity.SystemMsgInfoBean;
import com.jalmezo.commonmodule.entity.FcmMessageEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventFcm;
import com.jalmezo.commonmodule.manager.AppLinkJumper;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.SpanStringUtils;
import com.jalmezo.commonmodule.util.TimeHelper;
import com.jalmezo.commonmodule.util.glide.ImageUtil;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.nim.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import url.WebNavigator;

public class MessageSystemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, not copied, so getItemCount always reflects the caller's list; the caller
     * must notify the adapter after changing it.
     */
    private List dataList;
    private FragmentActivity activity;
    /*屏蔽点击*/
    private boolean clickDisabled = false;
    /**
     * Read at tap time, so it can be set after rows are bound; while null, the translate, complain
     * and earn-limit taps do nothing.
     */
    private MessageItemListener listener;

    public void setListener(MessageItemListener listener) {
        this.listener = listener;
    }

    /**
     * isSpanLayout is stored as clickDisabled; when true only onContentClick is short-circuited,
     * while the translate, complain and earn-limit controls still respond.
     */
    public MessageSystemListAdapter(FragmentActivity activity, List list, boolean isSpanLayout) {
        this.dataList = list;
        this.activity = activity;
        this.clickDisabled = isSpanLayout;
    }

    /**
     * Leaves clickDisabled at its default false, so content taps navigate.
     */
    public MessageSystemListAdapter(FragmentActivity activity, List dataList) {
        this.activity = activity;
        this.dataList = dataList;

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The default type is the same for every position, so onCreateViewHolder ignores viewType
        // and all rows share one layout.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MessageSystemViewHolder) holder).bindData(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root drops the layout params from the XML, which is why the holder
        // constructor sets match-parent width and wrap-content height itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_system, null, false);
        return new MessageSystemViewHolder(view);
    }

    public class MessageSystemViewHolder extends RecyclerView.ViewHolder {
        private TextView timeTv;
        private View dividerView;
        private RelativeLayout actionLayout;
        private LinearLayout contentLayout;
        private TextView titleTv;
        private ImageView picImage;
        private TextView actionTv;
        private LayoutMsgTranslateBinding translateBinding;

        public MessageSystemViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            timeTv = itemView.findViewById(R.id.timeTv);
            dividerView = itemView.findViewById(R.id.divider);
            actionLayout = itemView.findViewById(R.id.layout_action);
            contentLayout = itemView.findViewById(R.id.ll_content);
            titleTv = itemView.findViewById(R.id.titleTv);
            picImage = itemView.findViewById(R.id.picImage);
            actionTv = itemView.findViewById(R.id.tv_action);
            // The translation area is a data-binding layout; its body text, translate button,
            // progress bar, complain and earn-limit views are all reached through this binding.
            translateBinding = DataBindingUtil.bind(itemView.findViewById(R.id.containerTranslate));
        }

        /**
         * Holders are recycled, so each visibility here is set on both branches; a view left
         * untouched would keep the previous row's state.
         */
        public void bindData(final int position) {
            final SystemMsgInfoBean bean = (SystemMsgInfoBean) dataList.get(position);

            //判断是否有标题
            if (TextUtils.isEmpty(bean.getMsgtitle())) {
                // A null or empty title falls back to the generic system-notice label.
                titleTv.setText(titleTv.getResources().getText(R.string.label_sys_notice));
            } else {
                titleTv.setText(bean.getMsgtitle());
            }
            //判断是否有图片

            if (TextUtils.isEmpty(bean.getPicUrl())) {
                picImage.setVisibility(View.GONE);
            } else {
                picImage.setVisibility(View.VISIBLE);
                ImageUtil.getInstance().loadPicsFitWidth(activity, bean.getPicUrl(), picImage, R.drawable.placeholder);
            }
            //判断是否有链接
            if (TextUtils.isEmpty(bean.getHttpUrl()) && TextUtils.isEmpty(bean.getLink())) {
                dividerView.setVisibility(View.GONE);
                actionLayout.setVisibility(View.GONE);
            } else {
                dividerView.setVisibility(View.VISIBLE);
                actionLayout.setVisibility(View.VISIBLE);
                // Only bigSaleMsg == 1 shows the recharge label; any other value, including 0,
                // shows the learn-more label.
                if (bean.bigSaleMsg == 1) {
                    actionTv.setText(BaseApplication.getInstance().getString(R.string.go_recharge));
                } else {
                    actionTv.setText(BaseApplication.getInstance().getString(R.string.label_learn_more));
                }
            }
            String content = bean.getMsg();
            translateBinding.contentTv.setText(SpanStringUtils.INSTANCE.fromHtml(content, translateBinding.contentTv));

            //设置时间
            timeTv.setText(TimeHelper.getTimeString(bean.getReceiveTime(), true));
            //设置翻译
            if (!TextUtils.isEmpty(bean.getTranslateContent())) {
                String translateContent = bean.getTranslateContent();
                translateBinding.labelTranslateTv.setText(bean.getTranslateLabel());
                translateBinding.contentTranslateTv.setText(SpanStringUtils.INSTANCE.fromHtml(translateContent, translateBinding.contentTranslateTv));

                translateBinding.llTranslate.setVisibility(View.VISIBLE);
            } else {
                translateBinding.llTranslate.setVisibility(View.GONE);
            }

            // The lambda captures this row's bean, so a tap acts on the record bound here, not on
            // whatever the position holds later.
            contentLayout.setOnClickListener(v -> onContentClick(bean, v));
            //设置是否需要翻译
            if (bean.getIsNeedTranslate() != 1 || bean.getLanguage().equals(User.get().getMe().getUserLanguageNo())) {
                //不需要显示
                translateBinding.flTranslate.setVisibility(View.GONE);
            } else {
                //判断是否翻译
                translateBinding.flTranslate.setVisibility(View.VISIBLE);
                if (bean.getTranslateStatus() == 0) {
                    translateBinding.tvTranslate.setVisibility(View.VISIBLE);
                    translateBinding.progressBar.setVisibility(View.GONE);
                } else if (bean.getTranslateStatus() == 1) {
                    translateBinding.tvTranslate.setVisibility(View.GONE);
                    translateBinding.progressBar.setVisibility(View.VISIBLE);
                } else {
                    translateBinding.flTranslate.setVisibility(View.GONE);
                }
            }
            // The position handed to the listener is the one captured at bind time.
            translateBinding.flTranslate.setOnClickListener(v -> onTranslateClick(bean, position, v));

            //是否可以举报
            translateBinding.tvComplain.setVisibility(bean.getCanComplaint() == 1 ? View.VISIBLE : View.GONE);
            translateBinding.tvComplain.setOnClickListener(v -> onComplainClick(bean, position, v));
            //限额申诉状态
            translateBinding.tvEarnLimitApply.setVisibility(bean.earnLimitAppeal > 0 ? View.VISIBLE : View.GONE);
            if (bean.earnLimitAppeal == 1) {
                translateBinding.tvEarnLimitApply.setText(BaseApplication.getInstance().getString(R.string.apply));
                translateBinding.tvEarnLimitApply.setSelected(true);
            } else if (bean.earnLimitAppeal == 2) {
                translateBinding.tvEarnLimitApply.setText(BaseApplication.getInstance().getString(R.string.applied));
                translateBinding.tvEarnLimitApply.setSelected(false);
            }
            translateBinding.tvEarnLimitApply.setOnClickListener(v -> onEarnLimitClick(bean, position, v));
        }

        /**
         * Runs from the delayed callback in onContentClick and starts HomeTabActivity from the
         * adapter's activity.
         */
        private void openHomeTab() {
            LogUtils.d("延迟处理事件");
            Intent intent = new Intent(activity, HomeTabActivity.class);
            activity.startActivity(intent);
        }

        /**
         * httpUrl wins over link. Either path first reports the click with the user id and the
         * message's biz number, then navigates.
         */
        private void onContentClick(SystemMsgInfoBean bean, View v) {
            if (clickDisabled) {
                return;
            }
            if (!TextUtils.isEmpty(bean.getHttpUrl())) {
                //上报
                AnalyticsLog.INSTANCE.reportMessageWithBtnClick(User.get().getUserId(), bean.getBizNo(), null);

                // Any URL starting with "http", which includes "https", goes to openUrl; other
                // schemes go to openExternal.
                if (bean.getHttpUrl().startsWith("https") || bean.getHttpUrl().startsWith("http")) {
                    WebNavigator.openUrl(activity, bean.getHttpUrl());
                } else {
                    WebNavigator.openExternal(activity, bean.getHttpUrl());
                }
            } else if (!TextUtils.isEmpty(bean.getLink())) {
                //上报
                AnalyticsLog.INSTANCE.reportMessageWithBtnClick(User.get().getUserId(), bean.getBizNo(), null);

                // The discover-page link posts an EventFcm flagged to start fast match, then opens
                // the home tab on the main thread after 500 ms. RxLife binds the delay to the
                // activity's lifecycle, so the home tab is not opened if the activity is destroyed
                // first.
                if ("chamet://discoverPage".equals(bean.getLink())) {//特殊处理，发一次事件，消息里点的，会再跳转至快速匹配啊
                    FcmMessageEntity entity = new FcmMessageEntity();
                    entity.setIsStartFastMatch(1);
                    entity.setAppLink(bean.getLink());
                    EventBus.getDefault().post(new EventFcm(entity));
                    Completable.complete().delay(500, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .as(RxLife.as(activity))
                            .subscribe(() -> {
                                //延迟后回到首页
                                openHomeTab();
                            });
                } else if ("chamet://bigWin".equals(bean.getLink())) {
                    // The big-win link does not navigate; it only posts a dismiss event.
                    BigWinManager.INSTANCE.postDismissEvent();
                } else {
                    // Every other link is handed to AppLinkJumper.
                    AppLinkJumper.jump(activity, bean.getLink());
                }

            }

        }

        private void onTranslateClick(SystemMsgInfoBean bean, int position, View v) {
            if (listener != null) {
                listener.onTranslate(bean, position);
            }
        }

        private void onComplainClick(SystemMsgInfoBean bean, int position, View v) {
            if (listener != null) {
                listener.onComplain(bean, position);
            }
        }

        private void onEarnLimitClick(SystemMsgInfoBean bean, int position, View v) {
            // The debounce key is one fixed string shared by all rows, so a second tap on any
            // row's button within 500 ms is dropped.
            if (DoubleClickUtil.isDoubleClick("tvEarnLimitApply", 500)) {
                return;
            }
            // Only the not-yet-applied state (1) is forwarded; applied (2) taps are ignored.
            if (bean.earnLimitAppeal != 1) {
                return;
            }
            if (listener != null) {
                listener.onEarnLimitApply(bean, position);
            }
        }
    }
}
