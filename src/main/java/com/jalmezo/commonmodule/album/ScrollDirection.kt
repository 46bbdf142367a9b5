package com.jalmezo.commonmodule.album

/** Which way a paged list was swiped to reach its page (NONE for a page set without a swipe). */
enum class ScrollDirection {
    NONE, LEFT, RIGHT, VERTICAL
}
