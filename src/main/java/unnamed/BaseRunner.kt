/*
 * Gives subclasses a config store, a two-argument dispatcher and a listener, and tracks whether a
 * suspending block is running; the companion calls every callback in a group in index order.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

abstract class BaseRunner(
    @JvmField val config: ConfigStore,
    @JvmField val dispatcher: Function2<Any?, Any?, Any?>,
    @JvmField var listener: AngleUtil
) {

    @JvmField
    val buffer = CoroutineLauncher(3.toByte())

    @JvmField
    var running = false

    suspend fun runSuspending(block: suspend CoroutineScope.() -> Unit) {
        running = true
        try {
            coroutineScope { block() }
        } finally {
            // Cleared in finally, so the flag drops even when the block throws or is cancelled.
            running = false
        }
    }

    companion object {

        @JvmStatic
        fun callAll(group: CallbackGroup) {
            val callbacks = group.callbacks
            for (index in 0 until callbacks.size) {
                (callbacks[index] as Callback).call()
            }
        }
    }

}
