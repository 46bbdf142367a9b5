/*
 * Shows a centred popup listing task rewards, built from a JSON list read from ConfigManager under
 * key m2188, with a built-in three-entry JSON used as the default. onCreate binds the layout,
 * wires the OK button and renders one row per parsed entry. Gson parses the list through the inner
 * TypeToken subclass, which keeps the generic element type at runtime. If reading, parsing or
 * rendering throws, the popup dismisses itself. Pressing OK closes the popup and, only after it
 * has closed, posts a SWITCH_TASK_CHILD_PAGE event with argument 0.
 */
package com.jalmezo.chat.task.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.chat.databinding.DialogTaskRewardIntroduceBinding
import com.jalmezo.chat.databinding.ItemTaskRewardIntroduceBinding
import com.jalmezo.chat.entity.TaskRewardsIntroduceEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.nim.R
import org.greenrobot.eventbus.EventBus
class TaskRewardIntroduceDialog(context: Context) : CenterPopupView(context) {

    var mBinding: DialogTaskRewardIntroduceBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_task_reward_introduce
    }

    override fun getMaxWidth(): Int {
        // Leaves a 48dp total margin. On a 1080px-wide screen at density 3, the popup is at most
        // 1080 - 144 = 936px wide.
        return ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(Utils.getApp(),48f)
    }

    override fun onCreate() {
        super.onCreate()
        // The !! makes a failed bind throw here rather than leaving a null binding.
        mBinding = DataBindingUtil.bind(popupImplView)!!
        mBinding?.tvOkBtn?.setOnClickListener {
            dismissWith {
                postTaskRewardEvent()
            }
        }
        try {
            val rewardsSpConfig = ConfigManager.getInstance().getString(
                    "m2188" ,
                    "[{\"rewardType\":0,\"rewardName\":\"Video Chat Card\",\"rewardInfo\":\"To make FREE video calls\",\"rewardPic\":\"\"},{\"rewardType\":1,\"rewardName\":\"Diamond\",\"rewardInfo\":\"To make video call, send gifts and play games\",\"rewardPic\":\"\"},{\"rewardType\":2,\"rewardName\":\"Free Gift\",\"rewardInfo\":\"You can send it to others without diamonds.\n\",\"rewardPic\":\"\"}]"
                )

            val rewardsEntityList: ArrayList<TaskRewardsIntroduceEntity> = getListWithTypeToken(rewardsSpConfig)
            // An empty list leaves whatever the layout already holds in llRewardsContent.
            // Otherwise its children are cleared first, so only the parsed rows remain.
            if(rewardsEntityList.isNotEmpty()){
                mBinding?.llRewardsContent?.removeAllViews()
                for ((index, rewardInfoEntity) in rewardsEntityList.withIndex()) {
                    val tempRewardsView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.item_task_reward_introduce,null,false)
                    val tempRewardsBinding: ItemTaskRewardIntroduceBinding = ItemTaskRewardIntroduceBinding.bind(tempRewardsView)
                    // Every row except the last gets 18dp of bottom padding as spacing, so three
                    // entries give 18, 18 and 0dp.
                    tempRewardsView.setPadding(0,0,0,
                        ScreenUtils.dp2px(Utils.getApp(),if(index == rewardsEntityList.size-1) 0f else 18f)
                    )
                    val rewardPicUrl = rewardInfoEntity.rewardPic
                    ImageUtil.getInstance().loadImage(Utils.getApp() , rewardPicUrl , tempRewardsBinding.ivRewardsPic , R.drawable.placeholder)
                    tempRewardsBinding.tvRewardName.text = rewardInfoEntity.rewardName
                    tempRewardsBinding.tvRewardInfo.text = rewardInfoEntity.rewardInfo
                    mBinding?.llRewardsContent?.addView(tempRewardsView)
                }
            }
        }catch (e:Exception){
            // Any exception, such as malformed JSON coming from the config, closes the popup
            // rather than leaving it open.
            dismiss()
        }
    }

    private fun postTaskRewardEvent(){
        EventBus.getDefault().post(EventCenter(EventConstant.SWITCH_TASK_CHILD_PAGE, 0))
    }

    /**
     * A subclass is needed because Gson reads the generic type from the superclass signature. A
     * plain ArrayList class literal would lose the element type.
     */
    internal inner class TaskRewardsIntroduceTypeToken : TypeToken<ArrayList<TaskRewardsIntroduceEntity?>?>()

    private fun getListWithTypeToken(sp:String) = GsonUtils.fromJson<ArrayList<TaskRewardsIntroduceEntity>>(sp, TaskRewardsIntroduceTypeToken().type)
}
