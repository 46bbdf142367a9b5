package com.jalmezo.chat.luckynumbergame.view

import com.jalmezo.chat.luckynumbergame.R

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.jalmezo.chat.luckynumbergame.databinding.LuckyEndLayoutBinding
import com.jalmezo.commonmodule.manager.ConfigManager
import url.WebNavigator

class LuckyEndView(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs) {

    lateinit var mViewBinding: LuckyEndLayoutBinding

    init {
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child and the
        // binding's root hangs under it.
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lucky_end_layout, this, true)
    }

    /**
     * All three values go into the query of the round's detail page (the lucky number's H5 detail
     * page, config m2321, which the bucket game and the winner tip open too).
     */
    fun openGameDetail(gameNo: String?, bizCode: String?, scene: Int) {
        val h5Url = ConfigManager.getInstance().getString("m2321", "https://h5.app.example/H5/lucky28/detail")
        WebNavigator.openUrl(context, WebNavigator.prepareUrl(h5Url) + "gameNo=" + gameNo + "&bizCode=" + bizCode + "&scene=" + scene)
    }

    companion object {
        const val DEFAULT_SCENE = 0
    }

}
