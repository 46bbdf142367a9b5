package com.jalmezo.videochat.entity

/**
 * How the call collects speech for language recognition (remote config m2372): segments of
 * minRange..maxRange ms within the first timeRange ms, at most maxCount of them, a segment closing
 * after voiceCollectDiscardCnt silent frames.
 */
data class SpeechRecognitionConfig(
    val timeRange: Long = 180000L,
    val minRange: Long = 5000L,
    val maxRange: Long = 30000L,
    val maxCount: Int = 2,
    val voiceCollectDiscardCnt: Int = 100
)
