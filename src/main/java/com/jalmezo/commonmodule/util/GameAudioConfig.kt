package com.jalmezo.commonmodule.util

/**
 * 背景音乐、音效配置信息
 */
data class GameAudioConfig(var bgm: Float = 0.5f, var sfx: Float = 0.5f)
