/*
 * Null-safe emptiness and blankness checks for lists, arrays, JSON arrays and character sequences,
 * plus map lookups that fall back to a default and can store it.
 */
package com.jalmezo.commonmodule.util

import org.json.JSONArray

object CMVerifyUtils {

    /**
     * Map中根据key获取value，如果为null，则返回默认值
     */
    @JvmStatic
    fun <K, V> getMapValue(map: Map<K, V>, key: K, defaultValue: V): V {
        // A key mapped to null is treated like a missing key, so both cases return defaultValue.
        return map[key] ?: defaultValue
    }

    /**
     * Map中根据key获取value，如果为null，则将默认值写入，然后返回默认值
     */
    @JvmStatic
    fun <K, V> getMapValueAndUpdate(map: HashMap<K, V>, key: K, defaultValue: V): V {
        var value = map[key]
        // defaultValue is written both for absent keys and for keys holding null, replacing the
        // stored null.
        if (value == null) {
            map[key] = defaultValue
            value = defaultValue
        }
        return value as V
    }

    /**
     * Map中根据key获取value，如果为null，则将默认值写入，然后返回默认值
     */
    @JvmStatic
    fun <K, V> getMapValueAndUpdate(map: LinkedHashMap<K, V>, key: K, defaultValue: V): V {
        var value = map[key]
        if (value == null) {
            map[key] = defaultValue
            value = defaultValue
        }
        return value as V
    }

    @JvmStatic
    fun isNotEmpty(list: List<*>?): Boolean {
        // Null and empty both count as empty here, whereas isEmpty(list) accepts only a non-null
        // list.
        return !(list == null || list.isEmpty())
    }

    @JvmStatic
    fun isEmpty(list: List<*>): Boolean {
        return list.isEmpty()
    }

    @JvmStatic
    fun isNotEmpty(os: Array<Any?>?): Boolean {
        return !(os == null || os.isEmpty())
    }

    @JvmStatic
    fun isEmpty(array: Array<Any?>): Boolean {
        return array.isEmpty()
    }

    @JvmStatic
    fun isEmpty(array: JSONArray?): Boolean {
        return array == null || array.length() == 0
    }

    @JvmStatic
    fun isNotEmpty(array: JSONArray?): Boolean {
        return array != null && array.length() > 0
    }

    // Characters up to and including ' ' count as blank
    @JvmStatic
    fun isBlank(charSequence: CharSequence?): Boolean {
        // For example, "\t \n" trims to nothing and is blank, while " a " keeps "a" and is not.
        return charSequence == null || charSequence.toString().trim { it <= ' ' }.isEmpty()
    }

    @JvmStatic
    fun isNotBlank(charSequence: CharSequence?): Boolean {
        return charSequence != null && charSequence.toString().trim { it <= ' ' }.isNotEmpty()
    }
}
