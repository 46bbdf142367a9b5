/*
 * Shows the result card for one finished lucky-number round inside a live room. A caller passes
 * the round's numbers, outcome and totals to showResult, which sets the colours, images, padding,
 * texts and click handlers of the inflated layout. The view holds no round state of its own:
 * gameNo and bizCode are captured only in the click listeners, and both clickable areas call
 * openLuckyNumberDetail.
 */
package com.jalmezo.chat.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.alibaba.fastjson.JSONObject
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.LuckyEndLayoutBinding
import com.jalmezo.commonmodule.helper.NumberFormatHelper
import com.jalmezo.commonmodule.helper.autoDispose
import com.jalmezo.commonmodule.rn.page.HalfScreenRnActivity

import io.reactivex.Flowable

import java.util.concurrent.TimeUnit

/**
 * Each constructor calls inflateBinding, so the layout exists as soon as the view is built,
 * whether from code or from XML.
 */
class LuckyEndView : FrameLayout {

    /**
     * Set by inflateBinding from every constructor; showResult depends on it being set before it
     * is called.
     */
    lateinit var mViewBinding: LuckyEndLayoutBinding

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflateBinding()
    }
    /**
     * attachToRoot is true, so the inflated layout's views become children of this FrameLayout
     * rather than being returned detached.
     */
    fun inflateBinding(){
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lucky_end_layout, this, true)
    }

    /**
     * result 0 is a loss, 1 is a win and any other value is a draw; people == 0 overrides the
     * result in text colour, result picture and background, and switches the shown counts to the
     * default values.
     */
    fun showResult(
        rewardNumbers: List<Int>,
        rewardNumberType: String,
        people: Int,
        totalBet: Int,
        energy: Int,
        gameNo: String,
        result: Int,
        bizCode: String,
        defaultTotalBet: Int,
        defaultPeople: Int
    ) {

        // Only children that are TextViews are recoloured, so other view types inside
        // promptRestart keep their own styling.
        val size = mViewBinding.promptRestart.childCount
        for (i in 0..size) {
            if (mViewBinding.promptRestart.getChildAt(i) is TextView) {
                (mViewBinding.promptRestart.getChildAt(i) as TextView).setTextColor(
                    when (result) {
                        //输
                        0 -> {
                            0xFF6A6670.toInt()
                        }
                        //赢
                        1 -> {
                            0xFF654D00.toInt()
                        }
                        //平
                        else -> {
                            0xFFFFFFFF.toInt()
                        }
                    }
                )
                // With no players, the text falls back to the loss colour whatever result is.
                if (people==0){
                    (mViewBinding.promptRestart.getChildAt(i) as TextView).setTextColor(0xFF6A6670.toInt())
                }
            }
        }
        // The no-winner picture is chosen before result is looked at, so people == 0 wins over a
        // win or a draw.
        if (people == 0){
            mViewBinding.resultPic.setBackgroundResource(R.mipmap.lucky28_result_pic_nowinner)
        }else {
            mViewBinding.resultPic.setBackgroundResource(when (result) {
                //输
                0 -> {
                    R.mipmap.lucky28_result_pic_lose
                }
                //赢
                1 -> {
                    R.mipmap.lucky28_result_pic_win
                }
                //平
                else -> {
                    R.mipmap.lucky28_result_pic_dram
                }
            })
        }
        mViewBinding.resultAnimView.a(true)
        // One second later resultAnimView is set to GONE; the branch on people yields GONE either
        // way.
        Flowable.timer(1000, TimeUnit.MILLISECONDS)
            .autoDispose(this, true)
            .subscribe {
                if (people > 0){
                    mViewBinding.resultAnimView.visibility = View.GONE
                }else{
                    mViewBinding.resultAnimView.visibility = View.GONE
                }
            }
        // A win shows ll1 and hides arrow, any other result does the reverse, and the top padding
        // is dp_26 for a win and dp_35 otherwise.
        mViewBinding.ll1.visibility = if (result == 1) View.VISIBLE else View.GONE
        mViewBinding.arrow.visibility = if (result != 1) View.VISIBLE else View.GONE
        mViewBinding.resultLayout.setPadding(0,resources.getDimensionPixelSize(if (result == 1) com.jalmezo.nim.R.dimen.dp_26 else com.jalmezo.nim.R.dimen.dp_35),0,0)
        // rewardNumbers needs at least three items or this throws; for example [3, 5, 9] with type
        // "A" gives "3+5+9=17 (A)".
        val rewardNumberString = "${rewardNumbers[0]}+${rewardNumbers[1]}+${rewardNumbers[2]}=${rewardNumbers[0]+rewardNumbers[1]+rewardNumbers[2]} ($rewardNumberType)"
        mViewBinding.prompt.text = rewardNumberString
        mViewBinding.ll1.setOnClickListener {
            openLuckyNumberDetail(gameNo,bizCode)
        }

        // With no players the loss background is used, matching the loss colour and the no-winner
        // picture chosen above.
        mViewBinding.resultLayout.setBackgroundResource(if (people == 0) {
                R.mipmap.lucky28_result_bg_lose
            } else when (result) {
                //赢
                1 -> {
                    R.mipmap.lucky28_result_bg_win
                }
                //输
                0 -> {
                    R.mipmap.lucky28_result_bg_lose
                }
                //平
                else -> {
                    R.mipmap.lucky28_result_bg_draw
                }
            })
        mViewBinding.promptRestart.setOnClickListener {
            openLuckyNumberDetail(gameNo,bizCode)
        }
        // The check is people > 0, so zero or a negative count shows defaultPeople and
        // defaultTotalBet instead.
        mViewBinding.people.text = if (people>0) "$people" else "$defaultPeople"
        mViewBinding.totalBet.text = NumberFormatHelper.formatNumber(if (people>0) "$totalBet" else "$defaultTotalBet")
        // energy is formatted and inserted into the my_prize string resource.
        mViewBinding.rewardRechargeEnergy.text = resources.getString(com.jalmezo.nim.R.string.my_prize, NumberFormatHelper.formatNumber(energy.toString()))
    }

    /**
     * Builds a JSON object holding gameNo and bizCode and passes its string form, with the page
     * key "luckyNumberDetail" and this view's context, to HalfScreenRnActivity.a.
     */
    fun openLuckyNumberDetail(gameNo :String, bizCode : String){
        val jsonObject = JSONObject()
        jsonObject.put("gameNo",gameNo)
        jsonObject.put("bizCode",bizCode)
        HalfScreenRnActivity.a(context,"luckyNumberDetail",jsonObject.toString())
    }

}
