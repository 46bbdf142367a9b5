package com.jalmezo.chat.luckynumbergame.view

import com.jalmezo.chat.luckynumbergame.R

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.alibaba.fastjson.JSONObject
import com.jalmezo.chat.luckynumbergame.databinding.LuckyEndLayoutBinding
import com.jalmezo.commonmodule.rn.page.HalfScreenRnActivity

class LuckyEndView(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs) {

    lateinit var mViewBinding: LuckyEndLayoutBinding

    init {
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child and the
        // binding's root hangs under it.
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lucky_end_layout, this, true)
    }

    /**
     * All three values go into one JSON string, which is passed with the page name
     * "luckyNumberDetail" to the half-screen page.
     */
    fun openGameDetail(gameNo: String?, bizCode: String?, scene: Int) {
        val param = JSONObject()
        param.put("gameNo", gameNo)
        param.put("bizCode", bizCode)
        param.put("scene", scene)
        HalfScreenRnActivity.start(context, "luckyNumberDetail", param.toString())
    }

    companion object {
        const val DEFAULT_SCENE = 0
    }

}
