package loadstate

/**
 * How far GameLocalResManager has got with a game's resources: loading (progress in percent),
 * done (the resource file's name) or failed. LocalResGameFragment shows it.
 */
class GameLoadState {
    var isSuccess: Boolean = false
    var progress: Int = 0
    var fileName: String? = null
    private var failed: Boolean = false

    fun isFailed(): Boolean = failed

    companion object {
        fun success(fileName: String): GameLoadState = GameLoadState().apply {
            isSuccess = true
            this.fileName = fileName
        }

        fun failure(): GameLoadState = GameLoadState().apply { failed = true }
    }
}
