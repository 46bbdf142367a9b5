package com.jalmezo.commonmodule.eventbus

/**
 * The auto-answer switch of the user (video message 340, EventCenter 2257).
 */
class EventSetAutoAnswerFlag
