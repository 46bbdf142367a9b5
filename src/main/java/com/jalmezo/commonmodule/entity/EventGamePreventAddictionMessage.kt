package com.jalmezo.commonmodule.entity

/**
 * A game-time warning for the user (notice message).
 */
class EventGamePreventAddictionMessage
