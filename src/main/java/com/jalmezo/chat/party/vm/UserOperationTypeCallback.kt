/*
 * Adapter that passes the received UserOperationType straight to onSuccessful, adding no filtering
 * or logging.
 */
package com.jalmezo.chat.party.vm

import com.jalmezo.chat.entity.UserOperationType

private class UserOperationTypeCallback(val onSuccessful: (type: UserOperationType) -> Unit) : (UserOperationType) -> Unit {
    override fun invoke(userOperationType: UserOperationType) {
        onSuccessful.invoke(userOperationType)
    }
}
