/*
 * A frame view offers a live-entry button and, when tapped, runs a permission-gated server check
 * that decides whether the current user may open a live room. A tap first passes a 500 ms
 * double-click guard, then calls requestEntrance, which takes the top activity, requests live
 * permissions and, once they are granted, posts the check. The reply is handled on the main
 * thread: a refusal appears as a system message dialog with an optional title, and any other reply
 * leads to face verification or straight to starting the live room. The view starts invisible, and
 * closeCallFab returns it to that state.
 */
package com.jalmezo.chat.recommend.view

import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.ActivityUtils
import com.jalmezo.chat.entity.CheckOpenLiveRoomEntity
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.dialogActivity.FaceVerificationGuideDialog
import com.jalmezo.commonmodule.entity.NimSysEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.permission.CMPermissionUtils
import com.jalmezo.commonmodule.permission.PermissionCallback
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.SPUtils
import com.jalmezo.commonmodule.xdialog.CustomDialog
import navigation.UserProfileNavigator
import rxhttp.wrapper.param.RxHttp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
class FastLiveButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, LifecycleObserver {
    /**
     * Inner button from the inflated layout; its visibility is set once in initView and decides
     * whether clicks do anything.
     */
    private lateinit var liveButton: View
    var hideAnimator: ObjectAnimator? = null
    var showAnimator: ObjectAnimator? = null
    var lastTime: Long = System.currentTimeMillis()


    companion object {
        // The type defaults to Wait and only changes the tag passed to the face-verification
        // guide. If the top activity is null or not a FragmentActivity, the cast throws and the
        // request silently ends.
        fun requestEntrance(type: EntranceType = EntranceType.Wait) {
            val activity: FragmentActivity = try {
                ActivityUtils.getTopActivity() as FragmentActivity
            } catch (e: Exception) {
                return
            }
            CMPermissionUtils.requestLivePermissions(
                activity,
                OpenLiveRoomPermissionCallback(type),
            )
        }

        class OpenLiveRoomPermissionCallback(private val type: EntranceType) :
            PermissionCallback {
            override fun onGranted() {
                // Runs only after permissions are granted; it sends roomType 2, the same value
                // later passed to startLive on success.
                RxHttp.postEncryptJson("/live/checkOpenLiveRoom")
                    .add("roomType", 2)
                    .toObservableResponse(CheckOpenLiveRoomEntity::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ entity ->
                        handleOpenLiveRoomResult(type, entity)
                    }, OnError { error ->
                        onCheckError(error)
                    })
            }

            private fun handleOpenLiveRoomResult(
                type: EntranceType,
                it: CheckOpenLiveRoomEntity
            ) {
                // errorCode 1 means the server refused, so its errorDesc is shown in a system
                // message dialog with complaints turned off; any other code takes the allowed
                // path.
                if (it.errorCode == 1) {
                    val errorDesc = it.errorDesc
                    val entity = NimSysEntity()
                    errorDesc.run {
                        if (TextUtils.isEmpty(this)) {
                            entity.msg = this
                        } else {
                            // First line is the title, second line the message
                            if (contains("\n")) {
                                // For "Notice\nCannot open now" this gives the title "Notice" and
                                // the message "Cannot open now"; any text after a second newline
                                // is dropped.
                                val split = Regex("\n").split(this, 0).toTypedArray()
                                val title = split[0]
                                val content = split[1]
                                entity.titleName = title
                                entity.msg = content
                            } else {
                                entity.msg = this
                            }
                        }
                    }
                    entity.canComplaint = 0
                    CustomDialog.showSystemMessage(entity)
                } else {
                    // Resets the per-user key before either next step; for example, user 42 gets
                    // sp_open_live_type42 set to 0.
                    SPUtils.put(
                        ActivityUtils.getTopActivity() as FragmentActivity,
                        "sp_open_live_type" + User.get().me.userId,
                        0
                    )
                    // isNeedFaceCheck 1 opens the face-verification guide, tagged waitRoom or
                    // liveRoom by entrance type; any other value starts the live room directly
                    // with type 2.
                    if (it.isNeedFaceCheck == 1) {
                        FaceVerificationGuideDialog.showDialog(
                            ActivityUtils.getTopActivity(),
                            if (type == EntranceType.Wait) "waitRoom" else "liveRoom"
                        )
                    } else {
                        UserProfileNavigator.startLive(2)
                    }
                }
            }

            /**
             * Shows the error to the user and logs its code and message under the open_live_room
             * tag.
             */
            private fun onCheckError(error: ErrorInfo) {
                error.show()
                Log.e("open_live_room", " error=" + error.errorCode + " msg= " + error.errorMsg + "  checkOpenLiveRoom fail")
            }
        }
    }

    enum class EntranceType {
        /**
         * 候机室入口
         */
        Wait,
        /**
         * 开播入口
         */
        Live
    }


    init {
        context.obtainStyledAttributes(attrs, R.styleable.fastLiveButton).recycle()

        initView()
    }

    private fun initView() {
        // Starts invisible until a caller changes visibility; closeCallFab puts it back into this
        // state.
        visibility = View.INVISIBLE
        LayoutInflater.from(context).inflate(R.layout.layout_fast_live_button, this)
        liveButton = findViewById(R.id.btn_live)
        // Male users have the inner button removed, and that also makes onClick do nothing for
        // them.
        liveButton.visibility = if (User.get().isMale) View.GONE else View.VISIBLE
        // The listener is on the whole frame rather than the inner button, so a tap anywhere on
        // the view counts.
        setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Ignores a tap that DoubleClickUtil judges to fall within 500 ms of the previous one.
        if (DoubleClickUtil.isDoubleClick(500))
            return

        if (liveButton.visibility == View.VISIBLE)
            // Uses the default Wait entrance type.
            requestEntrance()
    }




    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {

    }

    var subscribe: Disposable? = null

    /** A list scrolled down hides the button; the list shows it again when its next page is in. */
    fun closeCallFab() {
        visibility = View.INVISIBLE
    }


}
