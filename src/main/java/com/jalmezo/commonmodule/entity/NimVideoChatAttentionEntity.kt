package com.jalmezo.commonmodule.entity

/**
 * A video-call reminder for the user (notice message).
 */
class NimVideoChatAttentionEntity
