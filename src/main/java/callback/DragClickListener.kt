package callback

/** The room's game drag container hands a tap on one of its game entries to the room page, as the game's type (2 and 5 race, 6, 7, 8, 16 the other room games). */
interface DragClickListener {
    fun onClick(type: Int)
}
