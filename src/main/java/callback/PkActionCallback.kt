package callback

/** A room's PK or line mode sheet reports the choice made: with a friend (or from the list), or a random match. */
interface PkActionCallback {
    fun onFriendsClick()
    fun onRandomClick()
}
