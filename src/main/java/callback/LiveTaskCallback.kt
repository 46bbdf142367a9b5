package callback

/** The room's task drag view reports a finished task that the room page reports itself: the recharge task and the welfare show-live-view task. */
interface LiveTaskCallback {
    fun onRechargeTask()
    fun onWelfareShowLiveViewTask()
}
