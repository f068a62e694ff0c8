/*
 * Runs one of five sculpt-related suspending actions chosen by kind: finishing the sculpt,
 * dismissing the overlay once the model is idle, reloading, resetting once idle, or measuring
 * speed to choose a detail level. Only kind 0 returns a value of its own; the others return Unit.
 */
package unnamed

import kotlin.Unit
import com.rm.parrotmetric.Core
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SculptFinisher private constructor(
    private val kind: Byte,
    private val sculptor: ScreenModel,
    private var keepLayer: Boolean
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {

    /**
     * This is the only constructor that passes a chosen keepLayer; the other two fix it to false.
     */
    constructor(sculptor: ScreenModel, keepLayer: Boolean) : this(0, sculptor, keepLayer)

    constructor(sculptor: ScreenModel, kind: Byte) : this(kind, sculptor, false)

    /** The form the Java callers use: (controller, continuation, kind); launched as a block. */
    constructor(sculptor: ScreenModel, continuation: Any?, kind: Byte) : this(kind, sculptor, false)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = invoke()

    suspend operator fun invoke(): Any? = when (kind.toInt()) {
        0 -> Core.sculptFinish(keepLayer)
        1 -> {
            sculptor.awaitIdle()
            sculptor.overlay.dismiss()
            Unit
        }
        2 -> {
            sculptor.reload(false)
            Unit
        }
        3 -> {
            sculptor.awaitIdle()
            sculptor.reset()
            Unit
        }
        else -> {
            // The speed measurement runs on the default dispatcher. A result of 150.0 is stored as
            // "150" and maps to Medium below; 99.9 maps to High and 200.0 to Low.
            val speed = (withContext(Dispatchers.Default) { sculptor.measureSpeed() } as Number).toDouble()
            sculptor.properties["speed"] = speed.toInt().toString()
            sculptor.saveProperties()
            // Faster measurements (lower values) allow a higher quality level.
            sculptor.updateState(
                // ModelState is Java: its copy takes every field and a keep-mask (bit 16 clear = autoDetail given).
                ModelState.copy(sculptor.state(), null, 0, 0, 0, 0, 0, 0f, 0f, null, null, null, null, null, null, null,
                    if (speed < 100.0) DetailLevel.High else if (speed < 200.0) DetailLevel.Medium else DetailLevel.Low,
                    false, null, null, false, false, null, false, null, null, 0x3FFFFFF and 0x10000.inv())
            )
            // The commit comes after both the saved property and the new state are in place.
            sculptor.commit()
            Unit
        }
    }
}
