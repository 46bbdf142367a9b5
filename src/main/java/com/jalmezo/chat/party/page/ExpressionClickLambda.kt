package com.jalmezo.chat.party.page

/**
 * Callback for a clicked expression entity; it ignores the value.
 */
internal object ExpressionClickLambda : Function1<String, Unit> {
    /**
     * Any string, empty included, is accepted and dropped without effect.
     */
    override fun invoke(it: String) {
    }
}
