/*
 * Implements a suspend function type that loads a drawable from a URI and sets it as the
 * background of the game end view's bound view.
 */
package com.ixrirex.racegame.ui.view

import android.text.TextUtils
import com.ixrirex.racegame.utils.ResourceLoadUtils
import kotlinx.coroutines.CoroutineScope

class CarBottomBgLoadBlock(
    private val carBottomBgUri: String, private val gameEndView: GameEndView
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An empty URI skips the load and leaves the current background unchanged.
        if (!TextUtils.isEmpty(carBottomBgUri)) {
            gameEndView.mViewBinding.view.background = ResourceLoadUtils.loadDrawable(
                gameEndView.context,
                carBottomBgUri
            )
        }
    }
}
