/*
 * Reads the column named by the receiver string from the cursor's current row, one helper per
 * type.
 */
package com.jalmezo.chat.module_chat_group.database.entity

import com.tencent.wcdb.Cursor

fun String.cursorStringData(cursor: Cursor): String {
    return cursor.getString(cursor.getColumnIndex(this)) ?: ""
}

fun String.cursorLongData(cursor: Cursor): Long {
    return cursor.getLong(cursor.getColumnIndex(this))
}

fun String.cursorIntData(cursor: Cursor): Int {
    return cursor.getInt(cursor.getColumnIndex(this))
}

/**
 * Returns Any because a null blob is replaced by an empty String, not a ByteArray.
 */
fun String.cursorBlobData(cursor: Cursor): Any {
    return cursor.getBlob(cursor.getColumnIndex(this)) ?: ""
}
