/*
 * Thin wrappers over LiveEventBus. Posted values reach observers registered under the same key,
 * and delivery follows the owner's lifecycle.
 */
package app.metronome

import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus

object EventBusHelper {

    fun <T> observeEvent(
        key: String,
        type: Class<T>,
        owner: LifecycleOwner,
        observe: (T) -> Unit
    ) {
        LiveEventBus.get(key, type).observe(owner) {
            observe(it)
        }
    }

    fun <T> postEvent(key: String, value: T) {
        LiveEventBus.get<T>(key).post(value)
    }

}
