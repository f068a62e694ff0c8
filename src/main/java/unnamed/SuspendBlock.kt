/*
 * Implements one suspend function object whose behaviour is picked by a byte kind fixed at
 * construction. invoke casts the stored target to the type that kind expects and runs one body.
 * Most bodies make a single call: loading, collecting a store's state into a collector, restoring,
 * scrolling, animating, autosaving, releasing, or running a nested block in a child scope. The
 * largest, kind 2, is the scene rebuild loop. It picks the operations to build from the document,
 * the rollback point and the active tool, builds the model on Dispatchers.Default, then writes
 * defaults, auto-filled inputs, variables, sections and highlights back into the view model.
 */
package unnamed

import kotlin.Unit
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.runtime.withFrameNanos
import com.rm.parrotmetric.Core
import com.rm.parrotmetric.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import unnamed.ScenePointTool as PointTool
import unnamed.SceneSketchTool as SketchTool
import unnamed.ScenePatternTool as PatternTool
import unnamed.SceneMirrorTool as MirrorTool
import unnamed.SceneViewModel.resolveOperations
import kotlin.Pair
import unnamed.SuspendTaskRunner as TaskRunner

/**
 * Suspend block that runs one of several coroutine bodies, selected by [kind].
 *
 * [termClosure] holds the object the selected body works on; [SUCCESS] is only
 * used by kind 9, where it decides whether the target gets released.
 */
class SuspendBlock private constructor(
    private val kind: Byte,
    private var termClosure: Any?,
    private var SUCCESS: Boolean = false,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Fixes kind 9 and takes the release flag; when SUCCESS is false, invoking does nothing except
     * return Unit.
     */
    constructor(SUCCESS: Boolean, termClosure: Releasable) : this(0x09.toByte(), termClosure, SUCCESS)

    /**
     * General form that takes any kind with its target; the release flag stays false, and only
     * kind 9 reads it.
     */
    constructor(termClosure: Any?, kind: Byte) : this(kind, termClosure, false)

    /** The form the Java callers use: (target, continuation, kind); the continuation slot is unused. */
    constructor(termClosure: Any?, continuation: Any?, kind: Byte) : this(kind, termClosure, false)

    /**
     * Builds kind 8 with no target; kind 8 is the one body that never reads termClosure.
     */
    constructor() : this(0x08.toByte(), null, false)

    /**
     * Each branch casts termClosure to the type its kind expects, so a target of the wrong type
     * throws ClassCastException when invoked, not when constructed. Kinds 0 and 7 return their
     * body's result and every other branch returns Unit. Any kind not listed falls through to the
     * UpdateTask branch.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            // Whatever load produces is handed straight back to the caller as this block's result.
            0x00.toByte() -> (termClosure as AsyncSource).load()
            0x01.toByte() -> {
                // Each invocation creates three new zm1 instances and hands them, with the
                // controller, to the collector under code 2.
                val first = zm1()
                val second = zm1()
                val third = zm1()
                val controller = termClosure as SyncController
                controller.store.state.collect(ChangeCollector(first, second, third, controller, 2.toByte()))
                Unit
            }
            0x02.toByte() -> {
                val viewModel = termClosure as SceneViewModel
                // Loops so that a rebuild requested while this pass is suspended gets another pass
                // instead of being lost. Clearing rebuildRequested first means that only requests
                // made after this point repeat the loop.
                do {
                    viewModel.rebuildRequested = false
                    val fullRebuild = viewModel.fullRebuild
                    // fullRebuild is read and cleared together, so a full rebuild applies to this
                    // pass only unless something sets the flag again.
                    viewModel.fullRebuild = false
                    val document = viewModel.document
                    val rollbackId = viewModel.rollback?.first
                    // A rollback id that is not in the document gives -1, and selection then
                    // proceeds as if there were no rollback.
                    val rollbackIndex = if (rollbackId != null) {
                        document.operations().indexOfFirst { it.id() == rollbackId }
                    } else {
                        -1
                    }
                    val operations: List<Operation>
                    // For operations [A, B, C] with the rollback at B, the index is 1 and the
                    // build uses [A], so the rollback operation itself is excluded.
                    if (rollbackIndex >= 0) {
                        // Rebuild only the operations before the rollback point
                        operations = document.operations().subList(0, rollbackIndex)
                    } else {
                        val current = document.operations()
                        val activeTool = viewModel.activeTool()
                        val pending = activeTool?.operation()
                        // The active tool's pending operation is matched to the stored list by id.
                        // Point tools, and offset tools in any mode other than OffsetSurface,
                        // never preview it: they build everything before its stored position, or
                        // every operation if it is not stored yet. For example, stored [A, B, C]
                        // with a pending B2 that carries B's id gives [A, B2, C] for a previewing
                        // tool and [A] for a point tool.
                        operations = if (activeTool != null && pending != null) {
                            val index = current.indexOfFirst { it.id() == pending.id() }
                            if (activeTool !is PointTool &&
                                (activeTool !is OffsetTool || activeTool.mode == OffsetMode.OffsetSurface)
                            ) {
                                // Preview the pending operation in place of the stored one, or after all of them
                                if (index >= 0) {
                                    // Copies the list so the replacement does not write into the
                                    // document's own operation list.
                                    val replaced = ArrayList(current)
                                    replaced[index] = pending
                                    replaced
                                } else {
                                    current + pending
                                }
                            } else if (index >= 0) {
                                current.subList(0, index)
                            } else {
                                current
                            }
                        } else {
                            current
                        }
                    }
                    val resolved = resolveOperations(document, operations)
                    // Variables and field values are copied into new maps here, before the switch
                    // to the background dispatcher, so the build receives snapshots rather than
                    // the live collections.
                    val variables = viewModel.document.variables.toMap()
                    val values = ArrayList<Pair<String, String>>()
                    // Fields whose value is null are left out, so the build only sees inputs that
                    // have a value.
                    for ((key, state) in viewModel.document.fields) {
                        val value = state.value
                        if (value != null) {
                            values.add(Pair(key, value))
                        }
                    }
                    val tool = viewModel.activeTool()
                    val currentModel = viewModel.currentModel()
                    val hasInputs = currentModel != null && currentModel.inputs.isNotEmpty()
                    // The build runs on Dispatchers.Default, and everything after this call runs
                    // back in the caller's context, where it writes the results into the view
                    // model. The triple holds the model, its sections and the tool the build was
                    // made for.
                    val result = withContext(
                        Dispatchers.Default,
                        ModelBuild(viewModel, resolved, variables, values.toMap(), tool, fullRebuild, hasInputs, null) as suspend CoroutineScope.() -> Triple<SceneModel, List<SceneSection>, Any?>,
                    )

                    val loaded = result.first
                    viewModel.loadedModel.value = loaded
                    // A model default only fills a field that is still null, so a value already
                    // set is never overwritten.
                    for ((key, value) in result.first.defaults) {
                        if (viewModel.document.field(key).value == null) {
                            val doc = viewModel.document
                            doc.fields[key] = doc.field(key).copy(value)
                        }
                    }
                    val names = result.first.inputs.map { it.name }.toSet()
                    val autoFill = viewModel.autoFillValue.value
                    // Auto-fill runs only when an auto-fill value exists and a previous pass
                    // recorded knownInputs; on the first build knownInputs is null, so nothing is
                    // filled. For example, known {a, b} and new names {b, c} fill c if it is empty
                    // and record c as auto-filled.
                    if (autoFill != null) {
                        val known = viewModel.knownInputs
                        if (known != null) {
                            // Fill inputs that appeared since the previous build
                            for (name in names - known) {
                                if (viewModel.document.field(name).value == null) {
                                    val doc = viewModel.document
                                    doc.fields[name] = doc.field(name).copy(autoFill)
                                    viewModel.autoFilledInputs.add(name)
                                }
                            }
                        }
                    }
                    // Clear auto-filled values of inputs that no longer exist
                    for (name in viewModel.autoFilledInputs - names) {
                        // This clearing step runs whether or not auto-fill is active. For example,
                        // auto-filled {a, c} with names {b, c} clears a, and the retainAll below
                        // then leaves {c}.
                        if (viewModel.document.field(name).value != null) {
                            val doc = viewModel.document
                            doc.fields[name] = doc.field(name).copy(null)
                        }
                    }
                    viewModel.autoFilledInputs.retainAll(names)
                    // The next pass uses this set as its baseline for spotting inputs that have
                    // newly appeared.
                    viewModel.knownInputs = names
                    // The model's variables replace the document's outright rather than merging,
                    // so any name the model no longer defines disappears.
                    viewModel.document.variables.clear()
                    viewModel.document.variables.putAll(result.first.variables)
                    viewModel.sections = result.second
                    // The triangle count is read after the new model is loaded and is pushed to
                    // the view model before a redraw is requested.
                    val shownTriangles = Core.shownTriangles()
                    viewModel.triangleCount.update(shownTriangles)
                    viewModel.renderer.requestRender()
                    val builtTool = result.third
                    // Highlights are applied only if the tool the build was made for is still the
                    // active tool, compared by identity. If the active tool changed during the
                    // build, the stale tool's highlights are skipped.
                    if (builtTool != null && builtTool === viewModel.activeTool()) {
                        val none = emptyList<Nothing>()
                        // Branches are tried in order and the first matching type wins, so a tool
                        // that matches several types takes the earlier branch.
                        when (builtTool) {
                            is PickTool -> viewModel.highlights.show(
                                builtTool.edges(),
                                viewModel.itemRefs(builtTool.bodyId(), builtTool.itemIds()),
                            )
                            is SketchTool -> viewModel.highlights.show(
                                none,
                                viewModel.itemRefs(builtTool.bodyId(), builtTool.itemIds()),
                                listOfNotNull(builtTool.label.value),
                            )
                            is ConstraintTool -> viewModel.highlights.show(
                                listOfNotNull(builtTool.edge.value),
                                none,
                                listOfNotNull(builtTool.label.value),
                            )
                            is SurfaceTool -> viewModel.highlights.show(
                                builtTool.edges.value,
                                viewModel.itemRefs(builtTool.bodyId(), builtTool.itemIds()),
                            )
                            is MeasureTool -> viewModel.highlights.show(builtTool.edges.value, none)
                            is MultiTargetTool -> {
                                // Edges are shown only while the tool is enabled and showEdges is
                                // set, but the item references of every target are collected
                                // either way.
                                val edges = if (builtTool.isEnabled() && builtTool.showEdges.value) {
                                    builtTool.edges.value
                                } else {
                                    none
                                }
                                val items = ArrayList<Pair<Int, Int>>()
                                for (target in builtTool.targets()) {
                                    items.addAll(viewModel.itemRefs(target.bodyId, listOf(target.itemId)))
                                }
                                viewModel.highlights.show(edges, items)
                            }
                            is RenameTool -> viewModel.highlights.show(none, none, listOfNotNull(builtTool.label.value))
                            is TagTool -> viewModel.highlights.show(none, none, listOfNotNull(builtTool.label.value))
                            is BodyTool -> {
                                // A reference tool that has a reference name gets labels only; any
                                // other body tool has its items mapped to positions in the
                                // section's catalog.
                                if (builtTool is ReferenceTool && builtTool.referenceName() != null) {
                                    val reference = builtTool.reference.value as? NamedReference
                                    viewModel.highlights.show(
                                        none,
                                        none,
                                        listOfNotNull(builtTool.referenceName(), reference?.name),
                                    )
                                } else {
                                    // The body id is matched against section ids; if no section
                                    // matches, no highlight call is made.
                                    val sectionIndex = viewModel.sections.indexOfFirst { it.id == builtTool.bodyId() }
                                    if (sectionIndex >= 0) {
                                        val catalogItems = viewModel.catalog.items(
                                            SectionKey.of(viewModel.sections[sectionIndex].key),
                                        )
                                        val refs = ArrayList<Pair<Int, Int>>()
                                        for (ref in builtTool.items()) {
                                            // Items whose key is not in the catalog are skipped,
                                            // so refs can hold fewer pairs than the tool has
                                            // items. Each pair is (section index, item index).
                                            val itemIndex = catalogItems.indexOfFirst { it.key == ref.key }
                                            if (itemIndex >= 0) {
                                                refs.add(Pair(sectionIndex, itemIndex))
                                            }
                                        }
                                        viewModel.highlights.show(none, refs)
                                    }
                                }
                            }
                            is PointTool -> viewModel.highlights.show(builtTool.edges(), none)
                            is OffsetTool -> viewModel.highlights.show(
                                none,
                                none,
                                builtTool.labels() + listOfNotNull(builtTool.label()),
                            )
                            is ImportTool -> {
                                val reference = builtTool.reference.value as? NamedReference
                                viewModel.highlights.show(
                                    none,
                                    none,
                                    listOfNotNull(builtTool.label.value, reference?.name),
                                )
                            }
                            is PatternTool -> viewModel.highlight(
                                builtTool.edges.value,
                                builtTool.faces(),
                                listOfNotNull(builtTool.label.value),
                            )
                            is MirrorTool -> viewModel.highlight(
                                builtTool.edges.value,
                                listOfNotNull(builtTool.face()),
                                listOfNotNull(builtTool.label.value),
                            )
                            is ProjectTool -> {
                                // Only references that are NamedReference contribute a label, and
                                // all others are dropped.
                                val edges = listOfNotNull(builtTool.target.value)
                                val labels = ArrayList<String>()
                                for (reference in builtTool.references.value) {
                                    val name = (reference as? NamedReference)?.name
                                    if (name != null) {
                                        labels.add(name)
                                    }
                                }
                                viewModel.highlight(edges, none, labels)
                            }
                            is InputTool -> {
                                val editTool = builtTool as? InputEditTool
                                // Nothing is highlighted while the tool is an edit or pick variant
                                // that is currently editing.
                                if (editTool == null || !editTool.isEditing()) {
                                    val pickTool = builtTool as? InputPickTool
                                    if (pickTool == null || !pickTool.isEditing()) {
                                        val labels = ArrayList<String>()
                                        for (name in builtTool.inputNames()) {
                                            val input = viewModel.availableInputs.firstOrNull { it.name == name }
                                            val label = if (input != null) {
                                                // An input's label is the first element the resolver
                                                // returns for its source, cast to String; a name
                                                // with no matching available input gets no label.
                                                viewModel.resolver.resolve(input.source).firstOrNull() as String?
                                            } else {
                                                null
                                            }
                                            if (label != null) {
                                                labels.add(label)
                                            }
                                        }
                                        // Only highlight when every input could be resolved
                                        if (labels.size == builtTool.inputNames().size) {
                                            // For example, three input names with only two
                                            // resolved labels skip this call entirely.
                                            viewModel.highlights.show(none, none, labels)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Cleared on every pass before the loop test; rebuildRequested alone decides
                    // whether another pass follows.
                    viewModel.rebuildRunning = false
                } while (viewModel.rebuildRequested)
                // isBuilding is cleared only after the final pass, once no further rebuild has
                // been requested.
                viewModel.isBuilding.value = false
                Unit
            }
            0x03.toByte() -> {
                // Restores the target with null as the second argument.
                RestorableState.restore(termClosure as RestorableState, null)
                Unit
            }
            0x04.toByte() -> {
                val position = termClosure as ScrollPosition
                // The scroll delta is the negated current offset, so an offset of 120 gives a
                // delta of -120.
                ScrollPosition.scrollBy(position, 0 - position.offset.current())
                Unit
            }
            0x05.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val state = (termClosure as AnimatedOffset).state as AnimationState<Float, AnimationVector1D>
                // Springs the value back to 0 with stiffness 400. The 0.5 visibility threshold
                // lets the spring settle once the value is within half a unit of 0.
                // AnimationUpdate receives each animation frame.
                state.animateTo(
                    0f,
                    spring(stiffness = 400f, visibilityThreshold = 0.5f),
                    block = AnimationUpdate(18.toByte()),
                )
                Unit
            }
            0x06.toByte() -> {
                val closure = termClosure as MainActivity
                val vm = closure.getViewModel()
                // Autosave is reached through the activity's view model and receives the activity
                // itself as its argument.
                vm.autosave(closure)
                Unit
            }
            // coroutineScope returns only after the TaskBlock and every coroutine it launches have
            // finished, and its result becomes this kind's return value.
            0x07.toByte() -> coroutineScope(TaskBlock((termClosure as TaskRunner).task, null, 22.toByte()) as suspend CoroutineScope.() -> Any?)
            0x08.toByte() -> {
                // Calls FrameTick once per frame for as long as the scope stays active, so this
                // body runs until the scope is cancelled.
                while (scope.coroutineContext.isActive) {
                    withFrameNanos(FrameTick(11.toByte()))
                }
                Unit
            }
            0x09.toByte() -> {
                // Releases the target only when the block was constructed with SUCCESS set.
                if (SUCCESS) Releasable.release(termClosure as Releasable)
                Unit
            }
            0x0A.toByte() -> {
                // Runs the host's block in a child scope and waits for its children; the block's
                // result is discarded.
                coroutineScope(HostBlock(termClosure as ScopeHost, null, 0.toByte()) as suspend CoroutineScope.() -> Any?)
                Unit
            }
            0x0B.toByte() -> {
                val manager = termClosure as d92
                var cut: nb? = null
                // cut is assigned only when all three conditions hold. In that case a value built
                // from before, after and the cursor is passed to manager.c.j. The step below uses
                // cut only if this branch ran and manager.h is also non-null.
                if (!ja2.c(manager.l().b) && manager.h() && manager.f !is xe1) {
                    cut = e80.E(manager.l())
                    val before = e80.G(manager.l(), manager.l().a.f.length)
                    val after = e80.F(manager.l(), manager.l().a.f.length)
                    val builder = lb(before)
                    builder.a(after)
                    val text = builder.b()
                    val cursor = ja2.f(manager.l().b)
                    val value = d92.b(text, aa0.c(cursor, cursor))
                    manager.c.j(value)
                    manager.r(dk0.None)
                    manager.a.e = true
                }
                // Skipped when the guard above failed; it does nothing further if manager.h is
                // null.
                if (cut != null) {
                    val clipboard = manager.h
                    if (clipboard != null) {
                        (clipboard as s3).a(yd2.K(cut))
                    }
                }
                Unit
            }
            // Invokes the stored suspend lambda; its result is dropped and Unit is returned.
            0x0C.toByte() -> {
                (termClosure as suspend () -> Unit)()
                Unit
            }
            0x0D.toByte() -> {
                val tracker = termClosure as ProgressTracker
                // Each invocation creates a new i71 and passes it, with the tracker, to the
                // collector under code 2.
                val flag = i71()
                tracker.store.state.collect(UpdateCollector(flag, tracker, 2.toByte()))
                Unit
            }
            0x0E.toByte() -> {
                val changed = zm1()
                val watcher = termClosure as SelectionWatcher
                // Follows the same pattern as kind 13, but with a new zm1 and collector code 5.
                watcher.store.state.collect(UpdateCollector(changed, watcher, 5.toByte()))
                Unit
            }
            else -> {
                (termClosure as UpdateTask).run()
                Unit
            }
        }
    }
}
