package com.jalmezo.commonmodule.rxhttp

/** The server's result code of a failed request (or its HTTP status); 0 for other failures. */
val Throwable.errorCode: Int
    get() = ErrorInfo(this).errorCode

val Throwable.errorMsg: String?
    get() = ErrorInfo(this).errorMsg

fun Throwable.show() = ErrorInfo(this).show()
