/*
 * Pairs a result code with error info, which may be null.
 */
package com.jalmezo.chat.entity

import com.jalmezo.commonmodule.rxhttp.ErrorInfo

data class CheckCanMassResult(val code: Int, val error: ErrorInfo?)
