package app.metronome

import com.tencent.mmkv.MMKV

object PrefStore {

    /**
     * A missing key reads as false.
     */
    fun getBoolean(key: String) = MMKV.h().c(key, false)

    fun getLong(key: String, default: Long) = MMKV.h().e(key, default)

    fun getInt(key: String, default: Int = 0) = MMKV.h().d(key, default)

    /**
     * A null value or an unlisted type writes nothing and is dropped without error.
     */
    fun putValue(key: String, value: Any?) {
        value?.let {
            when (it) {
                is String -> MMKV.h().p(key, it)
                is Int -> MMKV.h().n(key, it)
                is Float -> MMKV.h().m(key, it)
                is Boolean -> MMKV.h().r(key, it)
                is Long -> MMKV.h().o(key, it)
                is Double -> MMKV.h().l(key, it)
                is ByteArray -> MMKV.h().s(key, it)
                else -> {
                }
            }
        }
    }

}
