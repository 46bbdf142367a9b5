/*
 * Shows the race game as a bottom dialog reached by router path. onCreate reads role, business
 * code, source and game type from the arguments. initView then hands these to the embedded
 * gameMain view, so it depends on onCreate having run first. Every RaceGameListener callback is
 * passed straight to gameMain, with the same arguments and no filtering.
 */
package com.caltaro.module_games.race.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltaro.games.R
import com.caltaro.games.databinding.FragmentBucketRaceMainBinding
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import com.ixrirex.racegame.entity.RaceGameInfo
import com.ixrirex.racegame.viewmodel.RaceGameListener
import com.jalmezo.commonmodule.entity.UserRewardsBean

@Route(path = "/modulegames/game_bucket_race_main")
class BucketRaceGameMainFragment : BaseDataBindingDialog<FragmentBucketRaceMainBinding>(),
    RaceGameListener {

    private var role = 0
    private var bizCode = ""
    /**
     * -1 holds only until onCreate; a missing from_source argument yields 1, not -1.
     */
    private var fromSource = -1
    /**
     * Stays -1 when key_type is absent, and that -1 is what updateViews receives.
     */
    private var gameType = -1

    override fun getLayoutRes(): Int = R.layout.fragment_bucket_race_main

    override fun setTheme(): Int = R.style.BottomDialog

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initView() {
        // startRace runs before updateViews, both with the values read in onCreate.
        mBinding.gameMain.startRace(bizCode, fromSource, role)
        mBinding.gameMain.updateViews(true, gameType)
        mBinding.gameMain.setOnClickListener {
            onBlankClick(it)
        }
    }

    override fun onRaceGameInfo(status: Int, info: RaceGameInfo) {
        mBinding.gameMain.onRaceGameInfo(status, info)
    }

    override fun onRaceGameBetting(carIds: List<Int>, surplusSeconds: Int, carPicUrls: String) {
        mBinding.gameMain.onRaceGameBetting(carIds, surplusSeconds, carPicUrls)

    }

    override fun onRaceGameRacing(carIds: List<Int>, carPicUrls: String) {
        mBinding.gameMain.onRaceGameRacing(carIds, carPicUrls)
    }

    override fun onRaceRewards(
        userRewards: List<UserRewardsBean?>,
        gameNo: String,
        bizCode: String,
        winnerCount: Int
    ) {
        mBinding.gameMain.onRaceRewards(userRewards, gameNo, bizCode, winnerCount)
    }

    override fun onRaceResult(winCarId: Int, winnerCount: Int, isReward: Int, winCarPicUrls: String) {
        mBinding.gameMain.onRaceResult(winCarId, winnerCount, isReward, winCarPicUrls)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null arguments and a missing key give the same defaults: role 0, empty bizCode,
        // fromSource 1, gameType -1.
        role = arguments?.getInt("key_role", 0) ?: 0
        bizCode = arguments?.getString("key_bizCode", "") ?: ""
        fromSource = arguments?.getInt("from_source", 1) ?: 1
        gameType = arguments?.getInt("key_type", -1) ?: -1
    }

    private fun onBlankClick(view:View){

    }

    /**
     * Reads through mBinding, so it needs the view created, and reports gameMain's current type
     * rather than the gameType argument.
     */
    fun getCurrentGameType() = mBinding.gameMain.currentGameType
}
