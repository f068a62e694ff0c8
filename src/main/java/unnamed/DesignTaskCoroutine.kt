/*
 * Runs one of three suspending tasks, chosen by kind2: renaming a design inside a project folder,
 * exporting selected items through the controller's store, or running a block while holding a
 * mutation guard. Each instance is a resumable state machine. step records where the last
 * suspension happened. The untyped fields context, name, path and target carry local values across
 * that suspension, so each branch writes them before a suspending call and reads them back on
 * resume. invoke always makes a fresh copy through create and runs that copy, so the instance
 * holding the constructor arguments is never run itself.
 */
package unnamed

import unnamed.CoroutineBody as CoroutineContinuation
import unnamed.CoroutineScope as CoroutineScopeRef
import unnamed.FolderHandle as DesignProject
import unnamed.FolderTask as FolderQueryLambda
import unnamed.FolderTask as FolderRenameLambda
import unnamed.FolderTask as FolderLookupLambda
import unnamed.CacheExportTask as ExportLambda
import unnamed.MutatorPriority as MutationEntry
import unnamed.UserInputMode as MutationPriority
import unnamed.NamedTag as MutationCancellation

import java.util.concurrent.CancellationException

/** Runs the guarded block as a suspend (CoroutineScope) -> Any? in body's context; body resumes with its result. */
@Suppress("UNCHECKED_CAST")
private fun SuspendBlock.run(body: CoroutineContinuation): Any? {
    val continuation = body.continuation()
    // A returned COROUTINE_SUSPENDED is passed back unchanged; the kind 2 branch checks for it and
    // then waits to be resumed at step 2.
    return (this as Function2<Any?, Any?, Any?>).invoke(kotlinx.coroutines.CoroutineScope(continuation.context), continuation)
}

class DesignTaskCoroutine : SuspendLambdaBase, TwoArgFunction {
    /**
     * Resume point of the current branch: 0 on first entry, and set just before each suspending
     * call so that a resume enters the matching case. A value a branch does not expect raises the
     * resume-before-invoke error.
     */
    @JvmField
    var step: Byte = 0

    /**
     * Selects the task: 0 is rename, 1 is export, and any other value is the guarded mutation. Set
     * only by the constructors and copied by create.
     */
    @JvmField
    val kind2: Byte

    /**
     * Holds the rename controller, the export IntArray or the MutationGuard, depending on kind2;
     * like handler, it is fixed per instance.
     */
    @JvmField
    val source: Any?

    @JvmField
    val handler: Any?

    @JvmField
    var context: Any? = null

    /**
     * Saved local: the new name across rename steps 1 and 2, the export destination, or the mutex
     * while the mutation runs.
     */
    @JvmField
    var name: Any? = null

    /**
     * Requested name for renaming, item ids for exporting, or the saved SuspendBlock and later the
     * guard for kind 2.
     */
    @JvmField
    var path: Any? = null

    /**
     * Current name for renaming, labels for exporting, or the guard while the mutex is being
     * locked; it is cleared before the block runs.
     */
    @JvmField
    var target: Any? = null

    constructor(
        controller: ScreenModel?,
        destination: String?,
        ids: LongArray?,
        labels: Array<String>?,
        numbers: IntArray?,
        options: ExportOptions?,
        continuation: CoroutineContinuation?
    ) : super(2, continuation) {
        kind2 = 1
        context = controller
        name = destination
        path = ids
        target = labels
        source = numbers
        handler = options
    }

    /**
     * Runs a fresh copy made by create, so every call gets its own step and saved fields; all
     * three kinds take the same path here.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val kind = this.kind2
        val unit = UnitValue.INSTANCE
        val scope = receiver as CoroutineScopeRef?
        val continuation = completion as CoroutineContinuation?
        return when (kind.toInt()) {
            0 -> (create(continuation, scope) as DesignTaskCoroutine).invokeSuspend(unit)
            1 -> (create(continuation, scope) as DesignTaskCoroutine).invokeSuspend(unit)
            else -> (create(continuation, scope) as DesignTaskCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Copies the constructor arguments into a new instance of the same kind. Only kind 2 keeps
     * value, the receiver scope, and puts it in context, where invokeSuspend later reads the
     * current Job.
     */
    override fun create(continuation: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val kind = this.kind2
        val handler = this.handler
        val source = this.source
        when (kind.toInt()) {
            // The argument order matches the kind 0 constructor: requested name, current name,
            // controller, project.
            0 -> return DesignTaskCoroutine(
                path as String?,
                target as String?,
                source as DesignController?,
                handler as DesignProject?,
                continuation
            )
            1 -> return DesignTaskCoroutine(
                context as DesignController?,
                name as String?,
                path as LongArray?,
                target as Array<String>?,
                source as IntArray?,
                handler as ExportOptions?,
                continuation
            )
            else -> {
                val coroutine = DesignTaskCoroutine(source as MutationGuard?, handler as SuspendBlock?, continuation)
                coroutine.context = value
                return coroutine
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind2
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            // Rename: if the title is unchanged, folder work is skipped. Otherwise it lists the
            // folder's names, rejects a duplicate, renames, and looks up the stored id. In both
            // cases it then updates the state, saves and closes the controller.
            0 -> {
                val currentName = this.target as String?
                val project = handler as DesignProject
                val controller = source as DesignController
                val editor = controller.editor
                val label = this.step.toInt()
                var newName: String? = null
                var existing: Any? = null
                var renamed: Any? = null
                var storedId: Any? = null
                lateinit var owner: DesignController
                // Set when the titled requested name equals the current one, which skips straight
                // to updating the state and saving.
                var unchanged = false
                // Resumes at the step saved before the last suspension.
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        newName = AppStore.titleOf(this.path as String?)
                        if (newName == currentName) {
                            unchanged = true
                        } else {
                            val dispatcher = TaskDispatchers.background
                            val query = FolderQueryLambda(project, null, 1)
                            // Written before the call so that step 1 can restore the new name if
                            // withContext suspends.
                            this.name = newName
                            this.step = 1
                            existing = CoroutineHelpers.withContext(dispatcher, query, this)
                            if (existing === suspended) {
                                return suspended
                            }
                        }
                    }
                    // Resume cases only restore locals; the label checks below skip the steps that
                    // have already run.
                    1 -> {
                        newName = this.name as String?
                        ResultChecks.throwOnFailure(result)
                        existing = result
                    }
                    2 -> {
                        newName = this.name as String?
                        ResultChecks.throwOnFailure(result)
                        renamed = result
                    }
                    3 -> {
                        owner = this.context as DesignController
                        ResultChecks.throwOnFailure(result)
                        storedId = result
                    }
                    4 -> {
                        ResultChecks.throwOnFailure(result)
                        controller.close()
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Each label <= n test runs a step only if the resume point is at or before it.
                // Example: a resume with label 3 skips the duplicate check, the rename and the
                // lookup, and goes straight to setting owner.target from storedId.
                if (!unchanged) {
                    if (label <= 1) {
                        @Suppress("UNCHECKED_CAST")
                        if ((existing as Set<Any?>).contains(newName)) {
                            editor.showError("There's already a design called " + StringUtils.appendSuffix(newName, ".pmet"))
                            return unit
                        }
                        val dispatcher = TaskDispatchers.background
                        val rename = FolderRenameLambda(project, currentName, newName, null, 0)
                        this.name = newName
                        this.step = 2
                        renamed = CoroutineHelpers.withContext(dispatcher, rename, this)
                        if (renamed === suspended) {
                            return suspended
                        }
                    }
                    if (label <= 2) {
                        // A false rename result shows an error naming the project and ends without
                        // updating the state or saving.
                        if (!(renamed as Boolean)) {
                            editor.showError("Couldn't rename it in " + project.name)
                            return unit
                        }
                        // The controller takes the new name before the stored id is fetched under
                        // that name.
                        controller.source = newName
                        val dispatcher = TaskDispatchers.background
                        val lookup = FolderLookupLambda(project, newName, null, 4)
                        this.name = null
                        // name is no longer needed; the controller is kept in context so that step
                        // 3 can restore it as owner.
                        this.context = controller
                        this.step = 3
                        storedId = CoroutineHelpers.withContext(dispatcher, lookup, this)
                        if (storedId === suspended) {
                            return suspended
                        }
                        owner = controller
                    }
                    owner.target = storedId as Long?
                    controller.refresh()
                }
                // Reached on both the unchanged and the renamed path; the requested name from path
                // is passed into the copy of the current state.
                controller.setState(
                    DesignState.copy(
                        controller.state(), this.path as String?, 0, 0, 0, 0, 0, 0.0f, 0.0f, null, null, null, null, null,
                        null, null, null, false, null, null, false, false, null, false, null, null, 67108862
                    )
                )
                // Saved fields are cleared before the last suspension, because step 4 needs only
                // the controller, which comes from source.
                this.name = null
                this.context = null
                this.step = 4
                // After the save completes, either at once or on resume at step 4, the controller
                // is closed.
                if (controller.saveAsync(true, this) === suspended) {
                    return suspended
                }
                controller.close()
                return unit
            }
            // Export: builds the bytes on the background dispatcher, then hands them to the store.
            // The store's returned message, or an exception's message, is shown as an error.
            1 -> {
                val controller = this.context as DesignController
                val label = this.step.toInt()
                var message: String?
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                } else if (label != 1 && label != 2) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Only a RuntimeException that is not a cancellation becomes a message, including
                // one rethrown by throwOnFailure on resume; other Throwables propagate.
                try {
                    // Label 2 means the store save has already finished and its result is the
                    // message; labels 0 and 1 still need the bytes.
                    if (label != 2) {
                        val bytesResult: Any?
                        if (label == 0) {
                            val dispatcher = TaskDispatchers.background
                            val export = ExportLambda(
                                controller,
                                this.path as LongArray?,
                                this.target as Array<String>?,
                                source as IntArray?,
                                handler as ExportOptions?,
                                null
                            )
                            this.step = 1
                            bytesResult = CoroutineHelpers.withContext(dispatcher, export, this)
                            if (bytesResult === suspended) {
                                return suspended
                            }
                        } else {
                            ResultChecks.throwOnFailure(result)
                            bytesResult = result
                        }
                        // A null export result gives a fixed message instead of a save.
                        val bytes = bytesResult as ByteArray?
                        if (bytes == null) {
                            message = "There's nothing to export"
                        } else {
                            val store = controller.store
                            val destination = this.name as String?
                            val fileName = StringUtils.appendSuffix(AppStore.titleOf(controller.state().name), ".pmet") + ".3mf"
                            this.step = 2
                            // The store's result is a message to show; null means nothing is
                            // shown.
                            val saved = store.save(destination, fileName, bytes, this)
                            if (saved === suspended) {
                                return suspended
                            }
                            message = saved as String?
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        message = result as String?
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: RuntimeException) {
                    message = e.message ?: "Couldn't export"
                }
                if (message != null) {
                    controller.editor.showError(message)
                }
                return unit
            }
            else -> {
                // Guarded mutation: claims the guard's active entry for this coroutine's Job and
                // cancels the job whose entry it replaced. It then runs the block under the
                // guard's mutex, clears the entry only if it is still this one, and unlocks.
                var guard = source as MutationGuard
                val label = this.step.toInt()
                lateinit var mutex: SuspendMutex
                lateinit var entry: MutationEntry
                lateinit var block: SuspendBlock
                var value: Any? = null
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // context holds the receiver scope stored by create; the !! throws if that
                        // scope's context has no Job.
                        val element = (this.context as CoroutineScopeRef).currentContext().get(ContextKeys.JOB)!!
                        entry = MutationEntry(element as JobHandle)
                        val current = guard.activeEntry
                        // Retries until this entry is placed in activeEntry. The inner loop
                        // repeats the compare-and-set while the slot still holds previous; if
                        // another caller changes the slot, control returns here to read the new
                        // previous.
                        claim@ while (true) {
                            val previous = current.get() as MutationEntry?
                            if (previous != null) {
                                val priority = MutationPriority.Default
                                if (priority.compareTo(priority) < 0) {
                                    throw CancellationException("Current mutation had a higher priority")
                                }
                            }
                            do {
                                if (current.compareAndSet(previous, entry)) {
                                    // The mutation that was running before is cancelled.
                                    if (previous != null) {
                                        previous.job.cancel(MutationCancellation("Mutation interrupted", 1))
                                    }
                                    // Locals are saved in the fields and step is set to 1 before
                                    // locking, because lock may suspend and case 1 restores them
                                    // on resume.
                                    mutex = guard.mutex
                                    block = handler as SuspendBlock
                                    this.context = entry
                                    this.name = mutex
                                    this.path = block
                                    this.target = guard
                                    this.step = 1
                                    if (mutex.lock(this) === suspended) {
                                        return suspended
                                    }
                                    break@claim
                                }
                            } while (current.get() === previous)
                        }
                    }
                    1 -> {
                        guard = this.target as MutationGuard
                        block = this.path as SuspendBlock
                        mutex = this.name as SuspendMutex
                        entry = this.context as MutationEntry
                        ResultChecks.throwOnFailure(result)
                    }
                    // Resume after the block suspended; its result or thrown failure is kept so
                    // that the entry is still cleared and the mutex unlocked.
                    2 -> {
                        guard = this.path as MutationGuard
                        mutex = this.name as SuspendMutex
                        entry = this.context as MutationEntry
                        try {
                            ResultChecks.throwOnFailure(result)
                            value = result
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Runs the block once, with step 2 and the guard moved into path so a resume can
                // restore it. An exception is captured rather than thrown, so the cleanup below
                // still runs.
                if (label != 2) {
                    try {
                        this.context = entry
                        this.name = mutex
                        this.path = guard
                        this.target = null
                        this.step = 2
                        value = block.run(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // A suspended block leaves the mutex locked and the entry in place until the
                    // resume at step 2.
                    if (failure == null && value === suspended) {
                        return suspended
                    }
                }
                if (failure != null) {
                    try {
                        val current = guard.activeEntry
                        // Clears the slot only while it still holds this entry; if another
                        // mutation has already replaced it, the loop stops and leaves that entry
                        // alone.
                        while (!current.compareAndSet(entry, null) && current.get() === entry) {
                        }
                        // The failure is rethrown through the catch below, which unlocks the mutex
                        // first.
                        throw failure
                    } catch (e: Throwable) {
                        mutex.unlock(null)
                        throw e
                    }
                }
                // On success the same clearing is done; an exception from it also unlocks the
                // mutex before being rethrown.
                try {
                    val current = guard.activeEntry
                    do {
                        if (current.compareAndSet(entry, null)) {
                            break
                        }
                        val observed = current.get()
                    } while (observed === entry)
                } catch (e: Throwable) {
                    mutex.unlock(null)
                    throw e
                }
                mutex.unlock(null)
                // The block's result becomes this coroutine's result.
                return value
            }
        }
    }

    /**
     * Builds the guarded mutation (kind 2); the scope is added later by create.
     */
    constructor(guard: MutationGuard?, block: SuspendBlock?, continuation: CoroutineContinuation?) : super(2, continuation) {
        kind2 = 2
        source = guard
        handler = block
    }

    constructor(
        requestedName: String?,
        currentName: String?,
        controller: DesignController?,
        project: DesignProject?,
        continuation: CoroutineContinuation?
    ) : super(2, continuation) {
        kind2 = 0
        path = requestedName
        target = currentName
        source = controller
        handler = project
    }
}
