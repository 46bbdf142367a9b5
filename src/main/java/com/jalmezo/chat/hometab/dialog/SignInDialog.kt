/*
 * Shows a full-screen daily sign-in popup built from a SignInfoEntity: a grid of day cards, each
 * with its reward icons, a pulsing submit button and an optional task-reminder switch. onCreate
 * binds the layout and calls bindViews, which wires the SignInViewModel, grid, adapter and button.
 * A tap on the button either signs in through the view model or dismisses and opens the task page.
 * After a sign-in succeeds, manualSignInSuccess plays a reward overlay on fixed timers, refetches
 * the sign info and calls bindViews(false) to redraw with the new data, then dismisses.
 * SignInAdapter picks each card's look from the shared entity and builds its gift views with
 * addGiftView.
 */
package com.jalmezo.chat.hometab.dialog

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.Flowable

import org.greenrobot.eventbus.EventBus

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.jalmezo.chat.databinding.DialogSignInBinding
import com.jalmezo.chat.databinding.ItemSignInCardBinding
import com.jalmezo.chat.hometab.viewmodel.SignInViewModel
import com.jalmezo.chat.task.TaskActivity
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.commonmodule.entity.RewardInfo
import com.jalmezo.commonmodule.entity.SignInfoEntity
import com.jalmezo.commonmodule.entity.SignSuccessEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.widget.recycleritemdecoration.CommonItemDecoration
import com.jalmezo.nim.R

import java.util.concurrent.TimeUnit

import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sin
import org.libpag.PAGView

import prefs.PreferenceUtil
import tracker.LiveTaskTracker

/**
 * mSignInfoEntity is a var because resetGetSignInfo swaps in the refetched entity before
 * rebinding; the adapter gets a copy of the reference through signInInfo each bind.
 */
class SignInDialog(
  context: Context,
  var mSignInfoEntity: SignInfoEntity
) : FullScreenPopupView(context) 
{
  /**
   * Null until onCreate binds popupImplView, so every view access goes through safe calls.
   */
  var mBinding: DialogSignInBinding? = null
  var signInViewModel: SignInViewModel? = null
  private var adapter: SignInAdapter? = null
  var gridLayoutManager: GridLayoutManager? = null
  /**
   * Kept so a rebind or dismiss can cancel the running pulse before another one is started.
   */
  private var pulseAnimatorSet: AnimatorSet? = null

  override fun onCreate() {
    super.onCreate()
    mBinding = DataBindingUtil.bind(popupImplView)
    bindViews(true)
  }

  /**
   * Stops the endless pulse and drops the view model reference; bindViews would fetch it again
   * from the activity's ViewModelProvider.
   */
  override fun onDismiss() {
    super.onDismiss()
    pulseAnimatorSet?.cancel()
    pulseAnimatorSet = null
    signInViewModel = null
  }

  /**
   * Runs once from onCreate with the entrance animation and again after each refetch without it,
   * so anything that must not repeat is guarded by a null check.
   */
  private fun bindViews(showAnim: Boolean) 
{
    // Requires the popup's context to be a ComponentActivity; the view model is scoped to that
    // activity.
    if (signInViewModel==null) {
      signInViewModel=(context as ComponentActivity).run { ViewModelProvider(this).get(SignInViewModel::class.java) }
    }

    mBinding?.rootView?.setOnClickListener {
      dismiss()
    }

    if (showAnim) {
      AnimatorUtil.scaleAnimator(mBinding?.clSignContent, 300L, true)
      AnimatorUtil.alphaAnimator(mBinding?.vBack, 300L, true)
    }

    // Built only on the first bind so the item decoration is not added again when bindViews
    // reruns.
    if (gridLayoutManager == null) {
      gridLayoutManager = GridLayoutManager(context, 4)
      mBinding?.rvSignIn?.layoutManager = gridLayoutManager
      mBinding?.rvSignIn?.addItemDecoration(CommonItemDecoration(
        ScreenUtils.dp2px(context, 4f),
        ScreenUtils.dp2px(context, 8f)
      ))
      gridLayoutManager?.spanSizeLookup = object :
        GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
          // A card whose sort is 7 takes two of the four columns for male users, and for other
          // users only when isNewRegin is not 1; the size check keeps lookups past the list inside
          // bounds.
          if (position != RecyclerView.NO_POSITION &&
            position < adapter?.data?.size ?: 0 &&
            (!User.get().isMale && mSignInfoEntity.isNewRegin != 1 || User.get()
              .isMale) && adapter?.data?.get(position)?.sort == 7
          ) {
            return 2
          }
          return 1
        }
      }
    }

    // The adapter is reused across rebinds, while signInInfo and the list are refreshed on every
    // call so cards reflect the latest entity.
    if (adapter == null) {
      adapter = SignInAdapter(context, mSignInfoEntity)
    }
    adapter?.signInInfo = mSignInfoEntity
    adapter?.setList(mSignInfoEntity.totalRewardInfo)
    // Button text: already signed today gives "got it" for male users and "get rewards" for
    // others; otherwise manualSignFlag 1 gives "sign in", and any other value gives "do task to
    // sign in".
    mBinding?.tvSubmit?.text = Utils.getApp().resources.getString(
      when {
        User.get().isMale && mSignInfoEntity.todaySignStatus == 1 -> R.string.label_sign_in_got_it
        !User.get().isMale && mSignInfoEntity.todaySignStatus == 1 -> R.string.label_get_rewards
        mSignInfoEntity.manualSignFlag == 1 -> R.string.label_sign_in
        else -> R.string.label_do_task_to_sign_in
      }
    )

    // The confirm background is used only while a manual sign-in is still possible today; every
    // other state gets the purple gradient.
    mBinding?.tvSubmit?.setBackgroundResource(if (mSignInfoEntity.todaySignStatus != 1 && mSignInfoEntity.manualSignFlag == 1) R.drawable.bg_register_confirm else com.jalmezo.chat.R.drawable.bg_purple_gradient_radius_50)

    // Signed-today still routes through manualSignIn, which handles that case by dismissing; the
    // task-required case dismisses first and only then navigates.
    mBinding?.tvSubmit?.setOnClickListener {
      if (mSignInfoEntity.manualSignFlag == 1 || mSignInfoEntity.todaySignStatus == 1) manualSignIn() else dismissWith {
        navigateAfterSignIn()
      }
    }

    // Scales the button between 96% and 100% forever, with PulseInterpolator shaping each 800 ms
    // cycle.
    val scaleX = ObjectAnimator.ofFloat(mBinding?.tvSubmit, "scaleX", 0.96f, 1f)
    val scaleY = ObjectAnimator.ofFloat(mBinding?.tvSubmit, "scaleY", 0.96f, 1f)
    scaleX.repeatCount = ValueAnimator.INFINITE
    scaleY.repeatCount = ValueAnimator.INFINITE
    // Cancelling first keeps a rebind from leaving two pulse sets running on the same button.
    pulseAnimatorSet?.cancel()
    val animatorSet = AnimatorSet()
    animatorSet.playTogether(scaleX, scaleY)
    animatorSet.duration = 800
    animatorSet.interpolator = PulseInterpolator()
    animatorSet.start()
    pulseAnimatorSet = animatorSet

    // Deferred until the RecyclerView is laid out so its width is known. For example, width 1000
    // px with dp_8 at 24 px gives (1000 − 144) / 5 = 171.2, stored as 171. The adapter is attached
    // only after that.
    mBinding?.rvSignIn?.post {
      val columnWidth = ((mBinding?.rvSignIn?.width ?: 0) -
        context.resources.getDimensionPixelSize(R.dimen.dp_8) * 6) * 1f / 5
      adapter?.updateItemWidth(columnWidth)
      mBinding?.rvSignIn?.adapter = adapter
    }

    setFirstSetGuideView()
  }

  /**
   * Shown only when isShowReminder is 1. The first time for each userId, a PAG guide plays before
   * the switch appears. Later opens show the switch at once.
   */
  private fun setFirstSetGuideView() {
    if (mSignInfoEntity.isShowReminder == 1) {
      mBinding?.tvTaskReminder?.isVisible = true
      val showFirstGuide = PreferenceUtil.getPreferences().getBoolean(
        "key_sign_dialog_first_guide" + User.get().userId,
        true
      )
      if (showFirstGuide) {
        // The guide starts 300 ms later, and the switch stays hidden until its onAnimationEnd
        // reveals it.
        mBinding?.pagFirstSetGuide?.postDelayed({
          mBinding?.pagFirstSetGuide?.visibility = View.VISIBLE
          mBinding?.pagFirstSetGuide?.startAnimation()
          mBinding?.pagFirstSetGuide?.addListener(object : PAGView.PAGViewListener {
            override fun onAnimationEnd(view: PAGView?) {
              mBinding?.pagFirstSetGuide?.visibility = View.GONE
              mBinding?.ivRemindSwitch?.isVisible = true
            }
            override fun onAnimationStart(view: PAGView?) {}
            override fun onAnimationCancel(view: PAGView?) {}
            override fun onAnimationRepeat(view: PAGView?) {}
            override fun onAnimationUpdate(view: PAGView?) {}

          })
        }, 300)
        // Cleared right away, not when the animation ends, so the guide is never replayed even if
        // the popup closes mid-animation.
        PreferenceUtil.putBoolean(
          "key_sign_dialog_first_guide" + User.get().userId,
          false
        )
      } else {
        mBinding?.ivRemindSwitch?.isVisible = true
      }
      // Negative flags are treated as off. The local var is captured by the click listener and
      // changes only inside the success callback.
      var reminderFlag = max(0, mSignInfoEntity.reminderFlag)
      // Repeats the choice made in the if/else above: the switch stays hidden while the guide is
      // about to play.
      mBinding?.ivRemindSwitch?.isVisible = !showFirstGuide
      mBinding?.ivRemindSwitch?.isSelected = reminderFlag == 1
      mBinding?.ivRemindSwitch?.setOnClickListener { view: View ->
        if (!DoubleClickUtil.isDoubleClick("ivRemindSwitch", DoubleClickUtil.doubleClickTime))
        {
          // Asks for the toggled value (0 to 1, 1 to 0). Local state, toast and selection change
          // only once the view model calls back, so a failed update leaves the switch as it was.
          signInViewModel?.updateReminderStatus(reminderFlag xor 1) {
            reminderFlag = reminderFlag xor 1
            ToastUtils.showCenterTost(
              Utils.getApp().resources.getString(
                if (reminderFlag == 1) {
                  R.string.label_task_reminder_turn_on
                } else {
                  R.string.label_task_reminder_turn_off
                }
              )
            )
            mBinding?.ivRemindSwitch?.isSelected = reminderFlag == 1
          }
        }
      }
    } else {
      mBinding?.ivRemindSwitch?.isVisible = false
      mBinding?.tvTaskReminder?.isVisible = false
      mBinding?.pagFirstSetGuide?.isVisible = false
    }
  }

  /**
   * 手动签到
   */
  private fun manualSignIn() {
    // Already signed today: male users just close, and other users close and then go to the
    // rewards tab.
    if (mSignInfoEntity.todaySignStatus == 1) {
      if (User.get().isMale) {
        dismiss()
      } else {
        dismissWith {
          navigateAfterGetReward()
        }
      }
      return
    }
    // The event is posted before the success UI runs, so listeners hear of the sign-in even if the
    // popup closes soon after.
    signInViewModel?.userSign { signSuccessEntity ->
      EventBus.getDefault().post(EventCenter<Any>(EventConstant.MANUAL_SIGN_IN_SUCCESS))
      manualSignInSuccess(signSuccessEntity)
    }
  }

  /**
   * Reads todayRewardInfo[0], so the success entity must carry at least one reward.
   */
  private fun manualSignInSuccess(signSuccessEntity: SignSuccessEntity) {
    mBinding?.tvRewardNum?.text = "+" + StringUtils.formatString(signSuccessEntity.todayRewardInfo[0].rewardCount)
    ImageUtil.getInstance().loadImage(
      Utils.getApp(), StringUtils.getScaleImageUrl(
        signSuccessEntity.todayRewardInfo[0].rewardPicUrl,
        "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
      ),
      mBinding?.ivRewardPic,
      R.drawable.gift_empty_pic
    )

    AnimatorUtil.alphaAnimator(mBinding?.clManualSignSuccess, 240L, true)
    AnimatorUtil.scaleAnimator(mBinding?.ivRewardPic, 240L, true)
    mBinding?.ivTaskRewardBg?.let {
      AnimatorUtil.rotateAnimation(0f, 360f, it, 8000L)
    }
    // Timeline after success: refetch and rebind at 500 ms, start a 240 ms fade-out of the overlay
    // at 1440 ms, and dismiss at 1780 ms, after the fade has ended at 1680 ms.
    Flowable.timer(500L, TimeUnit.MILLISECONDS)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe {
        resetGetSignInfo()
      }

    Flowable.timer(1440L, TimeUnit.MILLISECONDS)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe {
        AnimatorUtil.alphaAnimator(mBinding?.clManualSignSuccess, 240L, false)
        AnimatorUtil.scaleAnimator(mBinding?.ivRewardPic, 240L, false)
      }

    Flowable.timer(1780L, TimeUnit.MILLISECONDS)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe {
        dismiss()
      }
    // Tells the task page to reload now that today's sign-in has changed its state.
    EventBus.getDefault().post(EventCenter<Any>(EventConstant.REFRESH_TASK_PAGE))
    mBinding?.clManualSignSuccess?.setOnClickListener {
      // consumes taps on the success overlay
    }
  }

  /**
   * The callback replaces the entity and rebinds without the entrance animation, so the cards
   * under the overlay show today as signed.
   */
  private fun resetGetSignInfo() {
    signInViewModel?.getSignInfo(1, {
      mSignInfoEntity = it
      bindViews(false)
    })
  }

  override fun getImplLayoutId(): Int {
    return com.jalmezo.chat.R.layout.dialog_sign_in
  }

  /**
   * When the task screen is already on top, no new page is opened; child page 1 is selected
   * through EventBus instead. Otherwise the task page is opened with 1.
   */
  private fun navigateAfterGetReward() {
    if (ActivityUtils.getTopActivity() !is TaskActivity) {
      LiveTaskTracker.openTaskPage(1)
    } else {
      EventBus.getDefault().post(EventCenter(EventConstant.SWITCH_TASK_CHILD_PAGE, 1))
    }
  }

  /**
   * Same as navigateAfterGetReward, but opens the task page without an argument when it is not
   * already on top.
   */
  private fun navigateAfterSignIn() {
    if (ActivityUtils.getTopActivity() !is TaskActivity) {
      LiveTaskTracker.openTaskPage()
    } else {
      EventBus.getDefault().post(EventCenter(EventConstant.SWITCH_TASK_CHILD_PAGE, 1))
    }
  }

  companion object GiftViewFactory {
    /**
     * Inflates one gift badge, appends it to viewGroup and returns it. highlighted adds a spinning
     * border and white text. overlapStart pulls the badge left so it overlaps the one before it.
     */
    fun addGiftView(
      mContext: Context, viewGroup: ViewGroup, giftPic: String,
      count: Long, highlighted: Boolean, overlapStart: Boolean
    ): View {
      // Inflated without a parent, so the LinearLayout params below are what take effect after
      // addView.
      val inflate =
        LayoutInflater.from(Utils.getApp()).inflate(com.jalmezo.chat.R.layout.layout_sign_in_gift_item, null)
      viewGroup.addView(inflate)
      val layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
      )
      if (overlapStart) {
        layoutParams.marginStart = -1 * mContext.resources.getDimensionPixelSize(R.dimen.dp_4)
      }
      inflate.layoutParams = layoutParams
      val ivBorder = inflate.findViewById<ImageView>(com.jalmezo.chat.R.id.ivBorder)
      val ivGift = inflate.findViewById<ImageView>(R.id.ivGift)
      val tvCount = inflate.findViewById<TextView>(com.jalmezo.chat.R.id.tvCount)
      // An empty picture falls back to the bean icon instead of loading from the network.
      if (TextUtils.isEmpty(giftPic)) {
        ivGift.setImageResource(R.drawable.all_icon_general_bean)
      } else {
        ImageUtil.getInstance().loadImage(
          Utils.getApp(), StringUtils.getScaleImageUrl(
            giftPic,
            "x-oss-process=image/resize,m_lfit,w_200,h_200/quality,q_100"
          ),
          ivGift,
          R.drawable.gift_empty_pic
        )
      }
      tvCount.text = "+" + StringUtils.formatString(count)
      // INVISIBLE, not GONE, keeps the border's space, so plain and highlighted badges keep the
      // same size.
      ivBorder.visibility = if (highlighted) View.VISIBLE else View.INVISIBLE
      if (highlighted) {
        tvCount.setTextColor(
          ContextCompat.getColor(
            Utils.getApp(),
            R.color.white
          )
        )
        // One turn around the view's center every 2 s, repeated forever, for as long as the badge
        // is highlighted.
        val rotateAnimation = RotateAnimation(
          0.0f,
          360.0f,
          Animation.RELATIVE_TO_SELF,
          .5f,
          Animation.RELATIVE_TO_SELF,
          .5f
        )
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.duration = 2000
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.startOffset = 10
        ivBorder.startAnimation(rotateAnimation)
      } else {
        tvCount.setTextColor(
          ContextCompat.getColor(
            Utils.getApp(),
            R.color.color_FF840B
          )
        )
      }
      return inflate
    }
  }

  /**
   * Maps each cycle to a heartbeat: period 6 and beat 1/3 mean input 0 to 1/3 rises with a sine
   * from 0 to 1. The rest of the cycle falls back to 0 along a squared sine, for example 0.25 at
   * input 2/3. Input 1 yields 0.
   */
  class PulseInterpolator : TimeInterpolator {
    override fun getInterpolation(input: Float): Float {
      val period = 6f
      val phase = 0f
      val beatPercentage = 0.33333334f
      val restPercentage = 1 - beatPercentage
      // π over the beat span of 2 units, so the sine covers a half turn from −1 to 1 during the
      // beat.
      val scaleFactor = 3.1416f / (period * beatPercentage)
      val realInput = input * period

      // At realInput 0 the sine gives −1, mapped to 0; at 1 it gives 0, mapped to 0.5; near 2 it
      // gives 1.
      return if (realInput >= phase && realInput < (1f - restPercentage) * period) {
        (sin((scaleFactor * (realInput - phase - beatPercentage * period / 2)).toDouble()) * 0.5 + 0.5).toFloat()
      } else if (realInput >= (1f - restPercentage) * period && realInput < period) {
        (sin((3.1416f / (restPercentage * period) * (realInput - phase - (3 - beatPercentage) * period / 2)).toDouble()) * 0.5 + 0.5).pow(2.0).toFloat()
      } else {
        // Reached only at input 1 or above, which ends the cycle at the rest scale.
        0f
      }
    }
  }

  /**
   * Binds each RewardInfo to a day card. Every row uses a single view type and the same card
   * layout.
   */
  class SignInAdapter(
    mContext: Context,
    mSignInfoEntity: SignInfoEntity
  ) : BaseMultiItemAdapter<RewardInfo>() {
    var signInInfo: SignInfoEntity = mSignInfoEntity
    private val context: Context = mContext
    /**
     * Starts at dp_54 and is replaced by the width computed in bindViews before the adapter is
     * attached.
     */
    var itemWidth: Int = mContext.resources.getDimensionPixelSize(R.dimen.dp_54)
    val defaultViewType = 1

    init {
      addItemType(
        defaultViewType,
        com.jalmezo.chat.R.layout.item_sign_in_card
      )
    }

    /**
     * The last card uses the 7+ title only once continuousSignDays passes 7. A sort of 0 shows the
     * newbie label, and anything else shows the day label with sort.
     */
    fun bindCard(binding: ItemSignInCardBinding, item: RewardInfo, position: Int) {
      binding.tvTitle.text =
        if (position == signInInfo.totalRewardInfo.size - 1 && signInInfo.continuousSignDays > 7) {
          Utils.getApp().resources.getString(R.string.label_day_7_plus)
        } else if (item.sort == 0) {
          Utils.getApp().resources.getString(R.string.label_newbie)
        } else {
          Utils.getApp().resources.getString(R.string.label_task_day, item.sort)
        }
      binding.tvTitle.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_9B44FD))

      // The last card is never dimmed or checked. It gets the "today" look only when todaySignDay
      // is past 7 and today is unsigned, except that users with isNewRegin 1 who are not male
      // always get the alternate 7+ background.
      if (position == signInInfo.totalRewardInfo.size - 1) {
        binding.rootView.alpha = 1f
        binding.ivComplete.isVisible = false
        if (signInInfo.isNewRegin == 1 && !User.get().isMale) {
          binding.ivBackground.setImageResource(R.drawable.bg_sign_state_7plus_1)
        } else {
          binding.ivBackground.setImageResource(
            if (signInInfo.todaySignDay > 7 && signInInfo.todaySignStatus == 0) R.drawable.bg_sign_state_today
            else R.drawable.bg_sign_state_7plus
          )
        }
        binding.tvTitle.setTextColor(
          ContextCompat.getColor(
            Utils.getApp(),
            if (signInInfo.todaySignDay > 7 && signInInfo.todaySignStatus == 0) R.color.white else R.color.color_E541E0
          )
        )
      } else {
        // Cards other than today and the newbie card: for example, with todaySignDay 3, positions
        // 0 and 1 are dimmed to 0.5 and checked, and positions 3 and up stay fully opaque and
        // unchecked.
        if (signInInfo.todaySignDay != position + 1 && item.sort != 0) {
          binding.rootView.alpha = if (signInInfo.todaySignDay > position + 1) 0.5f else 1f
          binding.ivComplete.isVisible = signInInfo.todaySignDay > position + 1
          binding.ivBackground.setImageResource(R.drawable.bg_sign_state_default)
        } else {
          // Today's card and the newbie card are highlighted while todaySignStatus is 0; after
          // signing they are dimmed and checked like past days.
          binding.rootView.alpha = if (signInInfo.todaySignStatus != 0) 0.5f else 1f
          binding.ivComplete.isVisible = signInInfo.todaySignStatus != 0
          binding.tvTitle.setTextColor(
            ContextCompat.getColor(
              Utils.getApp(),
              if (signInInfo.todaySignStatus == 0) R.color.white else R.color.color_9B44FD
            )
          )
          binding.ivBackground.setImageResource(if (signInInfo.todaySignStatus != 0) R.drawable.bg_sign_state_default else R.drawable.bg_sign_state_today)
        }
      }

      // Cards are recycled, so old badges are cleared before new ones are added.
      binding.llGifts.removeAllViews()
      if (item.rewardList != null && item.rewardList.size > 0) {
        // Only today's unsigned card gets highlighted badges. Every badge after the first overlaps
        // the previous one because childCount is already above 0.
        item.rewardList.forEach { rewardDetailInfo ->
          GiftViewFactory.addGiftView(
            context, binding.llGifts,
            StringUtils.getScaleImageUrl(
              rewardDetailInfo.rewardPicUrl,
              "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
            ),
            rewardDetailInfo.rewardCount,
            signInInfo.todaySignDay == position + 1 && signInInfo.todaySignStatus == 0,
            binding.llGifts.childCount > 0
          )
        }
      }
    }

    /**
     * Any other binding type is ignored.
     */
    override fun onBindViewHolder(holder: ViewDataBinding, item: Any?, position: Int) {
      when (holder) {
        is ItemSignInCardBinding -> bindCard(holder, item as RewardInfo, position)
      }
    }

    override fun getItemViewType(position: Int) = defaultViewType

    /**
     * Truncates toward zero, so 171.9 becomes 171.
     */
    fun updateItemWidth(width: Float) {
      itemWidth = width.toInt()
    }
  }
}
