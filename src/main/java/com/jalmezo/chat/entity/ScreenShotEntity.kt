package com.jalmezo.chat.entity

/** The server's answer whether a live room uploads screenshots (/live/isUploadScreenLivePic); the rooms keep it as it comes. */
class ScreenShotEntity
