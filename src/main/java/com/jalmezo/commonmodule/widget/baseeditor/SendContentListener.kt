/*
 * Callbacks the chat input bar's host implements; clickSend in BaseEditorView calls sendMsg with
 * the typed text.
 */
package com.jalmezo.commonmodule.widget.baseeditor

/**
 * 文件描述：聊天发送文字监听
 */
interface SendContentListener {
    fun sendAudioMessage()
    fun sendGifPic(gifUrl: String, width: Int, height: Int)
    fun sendGifPic(gifUrl: String, giftId: Long)
    fun clickMediaBtn()
    fun sendMsg(content: String)
    fun showGiftBoard()
    fun translateSwitch()
}
