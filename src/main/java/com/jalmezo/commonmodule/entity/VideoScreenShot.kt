package com.jalmezo.commonmodule.entity

/**
 * When and how often a call takes screenshots for review (video message 341).
 */
class VideoScreenShot
