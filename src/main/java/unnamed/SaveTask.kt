/*
 * Finishes a sculpt on the default dispatcher and stores the resulting bytes in the editor's
 * layers, then updates the UI state. When a sculpt is in progress, bytes came back and any
 * restriction is satisfied, the pending layer id and tag decide between replacing an existing
 * sculpt layer and adding a new one. Otherwise the pending sculpt is dropped and sculpt mode is
 * exited.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveTask(
    private val inProgress: Boolean,
    private val settings: SculptController,
    private val sculptor: ScreenModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {
    /** The form the Java caller uses: (inProgress, settings, controller, continuation); launched as a block. */
    constructor(inProgress: Boolean, settings: SculptController, sculptor: ScreenModel, continuation: Any?) : this(inProgress, settings, sculptor)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // This uses SculptFinisher kind 0, whose result is cast to ByteArray, so the finishing
        // call must return bytes here.
        val bytes = withContext(Dispatchers.Default) { SculptFinisher(sculptor, inProgress)() } as ByteArray
        val editor = sculptor.editor
        if (inProgress && bytes.isNotEmpty() && (settings.restriction == null || settings.isSatisfied())) {
            val layers = editor.layers
            val pending = editor.pendingSculpt
            if (pending != null) {
                val layerId = pending.first as Int?
                val tag = pending.second as String
                editor.pendingSculpt = null
                editor.refresh()
                val layer = if (layerId != null) layers.find(layerId) else null
                val existing = layer as? SculptLayer
                if (existing != null) {
                    layers.replace(SculptLayer(existing.id, existing.name, existing.tag, bytes))
                } else {
                    val id = layers.nextId()
                    // The new layer's name comes from the count of existing sculpt layers: with
                    // two already present, layerName receives "Sculpt" and 2.
                    val count = layers.items.count { it is SculptLayer }
                    val name = Editor.layerName("Sculpt", count)
                    layers.add(SculptLayer(id, name, tag, bytes))
                }
                editor.notifyChanged(false)
            }
        } else {
            editor.pendingSculpt = null
            editor.exitSculpt(false)
        }
        sculptor.uiState.update(UiTransform(15.toByte()))
    }
}
