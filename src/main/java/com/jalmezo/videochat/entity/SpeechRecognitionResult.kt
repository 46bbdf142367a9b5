package com.jalmezo.videochat.entity

/** The language that /translate/geminiSpeechRecognition recognised in an uploaded speech segment. */
data class SpeechRecognitionResult(val targetLanguageName: String? = null)
