package unnamed

import kotlin.Unit
import com.rm.parrotmetric.Core
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Kind 0 finishes through Core with keepLayer, 1 dismisses the overlay once idle, 2 reloads, 3
 * resets once idle, and any other kind measures speed.
 */
class SculptFinisher private constructor(
    private val kind: Byte,
    private val sculptor: SculptController,
    private var keepLayer: Boolean
) {

    constructor(sculptor: SculptController, keepLayer: Boolean) : this(0, sculptor, keepLayer)

    constructor(sculptor: SculptController, kind: Byte) : this(kind, sculptor, false)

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
            // The measurement runs on Dispatchers.Default. For example, a speed of 150.7 is stored
            // as "150" and maps to Medium; 100.0 exactly is already Medium.
            val speed = (withContext(Dispatchers.Default) { sculptor.measureSpeed() } as Number).toDouble()
            sculptor.properties["speed"] = speed.toInt().toString()
            sculptor.saveProperties()
            // Faster measurements (lower values) allow a higher quality level.
            sculptor.updateState(
                sculptor.state().copy(
                    quality = if (speed < 100.0) Quality.High else if (speed < 200.0) Quality.Medium else Quality.Low
                )
            )
            // The commit comes after the properties are saved and the state is updated.
            sculptor.commit()
            Unit
        }
    }
}
