package com.jalmezo.commonmodule.entity

/**
 * Free call cards were sent to the user (notice message).
 */
class NimSendCardPopEntity
