package com.jalmezo.commonmodule.widget.atEditText

/**
 * One mention: the text shown for it ("@name") and the user it points at. Put on the mention's
 * text in an AtEditText, and sent along with the message as JSON.
 */
class AtTextSpan(var showText: String = "", var userid: Long = 0, var sex: Int = 0)
