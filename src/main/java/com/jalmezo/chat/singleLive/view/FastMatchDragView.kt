/*
 * A draggable floating button that snaps to the left or right screen edge on release, swapping its
 * background image and which close area is shown. Whether it shows is decided by checkVisibility,
 * which stores the requested flag and asks the server for a quick-pair count. The view becomes
 * visible only when that count is positive and the flag is true. Touches inside the view are
 * intercepted, so onTouchEvent handles both drags and taps. A release close to the press point is
 * sent to handleTapEvent, which clicks the child under the finger.
 */
package com.jalmezo.chat.singleLive.view

import ui.clickWithDebounce
import com.jalmezo.commonmodule.widget.visible
import com.jalmezo.commonmodule.widget.gone
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.jalmezo.chat.databinding.LayoutFastMatchDragBinding
import com.jalmezo.chat.entity.MatchChatUserCountEntity
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.nim.R
import com.jalmezo.videochat.utils.FastMatchManager
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import rxhttp.wrapper.param.RxHttp
import io.reactivex.schedulers.Schedulers
import kotlin.math.abs
import kotlin.math.sqrt

class FastMatchDragView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    lateinit  var viewBinding: LayoutFastMatchDragBinding
    private var screenWidth = 0
    private var screenHeight = 0
    /**
     * These hold the press position relative to the view (event.x/y), not raw coordinates;
     * subtracting them from the raw finger position in ACTION_MOVE keeps the grabbed point under
     * the finger.
     */
    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * stateCenter marks an ongoing drag, so the centre image is set only once per drag rather than
     * on every move event.
     */
    private val stateLeft = 0
    private val stateCenter = 1
    private val stateRight = 2
    private var currentState = stateLeft
    /**
     * These clamp the vertical position while dragging: the top never goes above minTopMargin, and
     * the bottom stays bottomMargin above the screen bottom.
     */
    private var bottomMargin = ScreenUtils.dp2px(20f)
    private var minTopMargin = ScreenUtils.dp2px(80f)

    private var touchDownRawX = 0f

    private var touchDownRawY = 0f
    private var touchUpRawX = 0f

    private var touchUpRawY = 0f

    /**
     * A release within this many pixels of the press counts as a tap, not a drag.
     */
    private val minTapDistance = SizeUtils.dp2px(2f)
    /**
     * With 0f the view snaps flush to either edge: for screenWidth 1080 and width 200, the x
     * values are 0 and 880.
     */
    private val hideOffset = 0f
    private var statusBarHeight = 0

    private var quickPairNum =0
    private var quickPairDisposable: Disposable? = null



    /**
     * Shared by every instance. isDragging is true from the first move until up or cancel, and
     * once hideView sets isClosed, later checkVisibility calls return early.
     */
    companion object{
        var isDragging = false
        var isClosed = false
    }
    init {
        initView()
    }
    /**
     * Disposes any pending request so only the latest response sets quickPairNum and visibility.
     * On error it only logs, leaving both unchanged.
     */
    private fun getQuickPairFreeFlag(){
        quickPairDisposable?.dispose()
        quickPairDisposable = RxHttp.postEncryptJson("/quickPair/getMatchChatUserCount")
            .toObservableResponse(MatchChatUserCountEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ matchChatUserCountEntity ->
                quickPairNum = matchChatUserCountEntity.chatCardQuickPairNum
                LogUtils.d("速配优化"," getQuickPairFreeFlag canVisible= "+needVisible)
                visibility = if(matchChatUserCountEntity.chatCardQuickPairNum>0&&needVisible){
                     View.VISIBLE
                }else{
                    View.GONE
                }
            }, { throwable ->
                LogUtils.e("速配优化", throwable)
            })
    }
    /**
     * Read when the response arrives, so the value at that moment decides visibility.
     */
    public var needVisible = false
    fun checkVisibility(visible: Boolean){
        LogUtils.d("速配优化"," checkVisibility ")
        // While a chat is in progress, needVisible and visibility are left untouched.
        if(FastMatchManager.getInstance().isChatIn){
            return
        }
        if(isClosed){
            return
        }
        needVisible = visible
        getQuickPairFreeFlag()
    }
    private fun isTouchInside(view:View,event: MotionEvent): Boolean {
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        return rect.contains(event.rawX.toInt(), event.rawY.toInt())
    }
    /**
     * Order matters: the left close area, then the right one, then the background. A close area is
     * checked only while VISIBLE, so the hidden side never takes the tap, and a tap outside all
     * three does nothing.
     */
    fun handleTapEvent(event: MotionEvent) {
        if (viewBinding.vLeftClick.visibility == View.VISIBLE&&isTouchInside(viewBinding.vLeftClick,event)) {
            viewBinding.vLeftClick.performClick()
        } else if(viewBinding.vRightClick.visibility == View.VISIBLE&&isTouchInside(viewBinding.vRightClick,event)){
            viewBinding.vRightClick.performClick()
        }else if (isTouchInside(viewBinding.ivBgFastMatch,event)){
            viewBinding.ivBgFastMatch.performClick()
        }
    }
    /**
     * Runs from init. Both close areas hide the view, and the background opens the confirm dialog
     * with the current quickPairNum, which stays 0 until a count has arrived.
     */
    fun initView(){
        statusBarHeight = ScreenUtils.getStatusBarHeight(context)
        LogUtils.d("MotionEvent.ACTION_DOWN statusBarHeight ="+statusBarHeight)
        viewBinding = LayoutFastMatchDragBinding.inflate(LayoutInflater.from(context),this,true)
        screenWidth = ScreenUtils.getScreenWidth(this.context)
        setX(-hideOffset)
        viewBinding.vLeftClick.clickWithDebounce {
            hideView()
        }
        viewBinding.vRightClick.clickWithDebounce {
            hideView()
        }
        viewBinding.ivBgFastMatch.clickWithDebounce {
            AppDialogManage.showFastMatchConfirmDialogWithPermission(context,quickPairNum){}
        }
        viewBinding.tvRandomMatch.setAutoSizeTextTypeUniformWithPresetSizes(intArrayOf(9,10,11,12),
            TypedValue.COMPLEX_UNIT_SP)
    }
    /**
     * Setting the shared isClosed flag stops checkVisibility in every instance from showing the
     * view again.
     */
    fun hideView(){
        isClosed = true
        this.gone()
    }
    /**
     * Disposing here stops a late response from changing the visibility of a detached view.
     */
    override fun onDetachedFromWindow() {
        quickPairDisposable?.dispose()
        super.onDetachedFromWindow()
    }
    /**
     * Taking every event that lands inside the view keeps children from handling touches directly;
     * their clicks are fired from handleTapEvent instead.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        LogUtils.d("onInterceptTouchEvent ")
        return isTouchInside(this,ev)
    }
    override fun onTouchEvent(event: MotionEvent): Boolean {
        LogUtils.d("OnTouchListener ${event.action} ")
        // The screen height is read lazily on the first touch and then reused.
        if (screenHeight == 0) {
            screenHeight = ScreenUtils.getScreenHeight(context)
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.x
                downRawY = event.y
                touchDownRawX = event.rawX
                touchDownRawY = event.rawY
                LogUtils.d("ACTION_DOWN", "downx = $downRawX downy = $downRawY x1 = ${touchDownRawX} y1 = ${touchDownRawY}")
            }

            MotionEvent.ACTION_UP -> {
                isDragging = false
                 touchUpRawX = event.rawX
                 touchUpRawY = event.rawY
                // Straight-line distance between press and release: down (100,200) and up
                // (101,201) give about 1.41 px.
                val distance = sqrt(abs(touchDownRawX - touchUpRawX)*abs(touchDownRawX - touchUpRawX) + abs(touchDownRawY - touchUpRawY)*abs(touchDownRawY - touchUpRawY)).toFloat()
                LogUtils.d("ACTION_UP"," distance = $distance minDistance = $minTapDistance")
                if (distance <= minTapDistance) {
                    handleTapEvent(event)
                    return false
                }
                // The side is chosen by the view's centre: with screenWidth 1080, width 200 and x
                // 400, the centre is 500, which is under 540, so the view snaps left.
                if (x + width / 2 > screenWidth / 2) {
                    animate().setInterpolator(DecelerateInterpolator()).setDuration(300L).x(screenWidth - width - hideOffset).start()
                    viewBinding.ivBgFastMatch.setImageResource(R.drawable.bg_fast_match_right)
                    currentState = stateRight
                    viewBinding.vLeftClick.gone()
                    viewBinding.vRightClick.visible()
                }else{
                    animate().setInterpolator(DecelerateInterpolator()).setDuration(300L).x(hideOffset).start()
                    viewBinding.ivBgFastMatch.setImageResource(R.drawable.bg_fast_match_left)
                    currentState = stateLeft
                    viewBinding.vLeftClick.visible()
                    viewBinding.vRightClick.gone()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                isDragging = true
                // Horizontal clamp: with screenWidth 1080 and width 200, a computed moveX of 950
                // becomes 880, and a negative value becomes 0.
                var moveX = event.rawX - downRawX
                var moveY = event.rawY - downRawY
                if (moveX < 0) {
                    moveX = 0f
                } else if (moveX + width > screenWidth) {
                    moveX = (screenWidth - width).toFloat()
                }
                if (moveY < minTopMargin) {
                    moveY = minTopMargin.toFloat()
                } else if (moveY + height + bottomMargin > screenHeight) {
                    moveY = (screenHeight - height - bottomMargin).toFloat()
                }
                y = moveY
                x = moveX
                LogUtils.d("ACTION_MOVE","y = $y marginBottom = ${(layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin?:0} viewHeight = $height moveX = $moveX")
                 // The view switches to the centre image only after the finger has moved past
                 // minTapDistance, so small jitter during a tap keeps the edge image.
                 if(currentState != stateCenter){
                     val distance = sqrt(abs(touchDownRawX - event.rawX)*abs(touchDownRawX - event.rawX) + abs(touchDownRawY - event.rawY)*abs(touchDownRawY - event.rawY)).toFloat()
                     if(distance > minTapDistance){
                         viewBinding.ivBgFastMatch.setImageResource(R.drawable.bg_fast_match_center)
                         currentState = stateCenter
                     }
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                isDragging = false
            }
        }

        // return true为了告诉系统：我们已经处理了These的Touch事件了
        return true
    }
}
