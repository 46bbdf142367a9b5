/*
 * Holds a private lambda that returns a fixed label string when invoked.
 */
package com.jalmezo.chat.singleLive

private val screenshotSuccessLabel = {
    "截屏成功返回"
}
