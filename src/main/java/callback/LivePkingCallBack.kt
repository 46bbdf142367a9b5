package callback

/** The solo room's PK views report to the room page: the PK bar's invite-again button (LivePkingView), the line PK's one-more-round button (LivePkLiningView). */
interface LivePkingCallBack {
    fun onPkAction(receiveUserId: Long?, pkId: Long?)
    fun onOneMoreRound(gameNo: Long?, pkId: Long?, lineId: String?, isCaller: Boolean)
}
