/*
 * Supplies the Gson type token used to parse a nullable list of nullable UserAuthUrlBean items.
 */
package com.jalmezo.chat.singleLive

import com.google.gson.reflect.TypeToken
import com.jalmezo.commonmodule.entity.UserAuthUrlBean

class ArrayListUserAuthUrlToken :
    TypeToken<java.util.ArrayList<UserAuthUrlBean?>?>()
