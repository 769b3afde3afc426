/*
 * Stores key-value preferences in MMKV's default instance, fetched again on each call. Reads take
 * a fallback for missing keys. putValue picks the matching encode overload from the value's
 * runtime type.
 */
package app.metronome

import com.tencent.mmkv.MMKV

object PrefStore {

    /**
     * A missing key reads as false.
     */
    fun getBoolean(key: String) = MMKV.defaultMMKV().decodeBool(key, false)

    fun getLong(key: String, default: Long) = MMKV.defaultMMKV().decodeLong(key, default)

    /**
     * A missing key reads as the given default, which is 0 unless the caller passes another value.
     */
    fun getInt(key: String, default: Int = 0) = MMKV.defaultMMKV().decodeInt(key, default)

    fun putValue(key: String, value: Any?) {
        // A null value, or a type not listed below, writes nothing and leaves any stored value
        // unchanged.
        value?.let {
            when (it) {
                is String -> MMKV.defaultMMKV().encode(key, it)
                is Int -> MMKV.defaultMMKV().encode(key, it)
                is Float -> MMKV.defaultMMKV().encode(key, it)
                is Boolean -> MMKV.defaultMMKV().encode(key, it)
                is Long -> MMKV.defaultMMKV().encode(key, it)
                is Double -> MMKV.defaultMMKV().encode(key, it)
                is ByteArray -> MMKV.defaultMMKV().encode(key, it)
                else -> {
                }
            }
        }
    }

}
