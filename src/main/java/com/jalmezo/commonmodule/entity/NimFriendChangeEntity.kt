package com.jalmezo.commonmodule.entity

/**
 * The user's friend list changed (notice message).
 */
class NimFriendChangeEntity
