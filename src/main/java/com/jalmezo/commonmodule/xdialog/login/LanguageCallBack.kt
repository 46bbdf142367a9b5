package com.jalmezo.commonmodule.xdialog.login

import com.jalmezo.chat.entity.LanguageEntity

/** Told the language picked in the register-language dialog. */
interface LanguageCallBack {
    fun onSelected(language: LanguageEntity)
}
