/*
 * Runs one of thirteen coroutine bodies from a single suspend-lambda class, and the kind byte
 * fixed at construction chooses which one. The bodies cover opening and reading remote folder
 * files, testing a WebDAV login, importing a mesh, answering a scroll capture, forwarding drag
 * events, reporting a drag stop, acting on a sharing command, settling a toggle, running a gesture
 * and running a task bound to a listener. invoke casts the incoming value and calls create, which
 * builds a fresh lambda of the same kind that carries the captured fields, and then runs that
 * copy's invokeSuspend with Unit. For most kinds invokeSuspend is a resumable state machine. On
 * the first call flag is false, so the body sets flag and starts its suspending call, passing
 * itself as the continuation. When it is resumed, flag is true, so the body only checks the result
 * and carries on after that call.
 */
package unnamed

import unnamed.CoroutineBody as CoroutineContinuation
import unnamed.CoroutineMarkers as CoroutineSignal
import unnamed.CoroutineHelpers as ContextSwitch
import kotlinx.coroutines.Dispatchers as DispatcherPool
import kotlinx.coroutines.CoroutineDispatcher as TaskDispatcher
import unnamed.ModelState as UiState
import unnamed.FolderHandle as RemoteSource
import unnamed.DavLogin as DavLocation
import unnamed.NetworkClientHolder as DavCredentials
import unnamed.DesignCommands as FileCallback
import unnamed.StringUtils as Texts
import unnamed.CollectionUtils as ListJoin
import unnamed.MutableState2 as MutableValue
import java.lang.Object as ToggleAction
import java.lang.Object as ToggleListener
import unnamed.ObjectHolder as RefHolder
import unnamed.Orientation as Axis
import unnamed.BinaryRecord as ModelDocument
import unnamed.ProvidableLocal as ProvidedLocal
import unnamed.DragDeltaCallback as ScopedCallback
import unnamed.ListenerTaskHandle as TaskHandle

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.function.Consumer

/**
 * Suspend lambda whose body is selected by [kind]; the captured values are kept in
 * [first], [second], [third] and [fourth], and [flag] marks a resumed body.
 */
class SuspendTaskLambda : SuspendLambdaBase, Invokable2 {
    /**
     * Chooses the branch in invoke, create and invokeSuspend. Values 0 to 11 have their own
     * branches, and any other value takes the else branch, whose copies create rebuilds as kind
     * 12.
     */
    val kind: Byte
    /**
     * The third and fourth values are fixed at construction. A body may rewrite first and second
     * to keep locals across a suspension: kind 3 keeps its client in first, and kind 6 keeps its
     * callback and ref in first and second.
     */
    val third: Any?
    val fourth: Any?
    var second: Any? = null
    /**
     * For kinds 0, 6, 7, 8, 9 and 11, create stores the value that invoke received (a scope,
     * callback or command) here after building the copy.
     */
    var first: Any? = null
    /**
     * For every kind except 10, false means the body has not yet started its suspending call and
     * true means this call is a resume. Kind 10 takes the value from its constructor as a captured
     * boolean and never changes it.
     */
    var flag: Boolean = false

    /**
     * Kind 10's constructor. Here flag is a captured value, not a resume marker, and first and
     * second hold the optional callbacks that fireCallback later receives.
     */
    constructor(
        flag: Boolean,
        action: ToggleAction?,
        listener: ToggleListener?,
        active: MutableValue?,
        shown: MutableValue?,
        continuation: CoroutineContinuation?
    ) : super(2, continuation) {
        kind = 10
        this.flag = flag
        first = action
        second = listener
        third = active
        fourth = shown
    }

    /**
     * Kind 6's constructor leaves first and second null. create then sets first to the incoming
     * callback, and the body's loop later reuses both fields.
     */
    constructor(ref: RefHolder?, node: DragNode?, continuation: CoroutineContinuation?) : super(2, continuation) {
        kind = 6
        third = ref
        fourth = node
    }

    /**
     * Used by kinds that capture three values into second, third and fourth; first stays null
     * until create or the body fills it.
     */
    constructor(
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        continuation: CoroutineContinuation?,
        kind: Byte
    ) : super(2, continuation) {
        this.kind = kind
        second = secondValue
        third = thirdValue
        fourth = fourthValue
    }

    /**
     * Used by kinds that capture four values, including kind 12, which create uses for the else
     * branch.
     */
    constructor(
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        continuation: CoroutineContinuation?,
        kind: Byte
    ) : super(2, continuation) {
        this.kind = kind
        first = firstValue
        second = secondValue
        third = thirdValue
        fourth = fourthValue
    }

    /**
     * Kind 11 stores gesture in third, handler in fourth and callback in second, in that order,
     * and create's kind 11 branch passes them back in the same positions.
     */
    constructor(
        gesture: GestureScope?,
        handler: ScopedHandler?,
        callback: EventCallback?,
        continuation: CoroutineContinuation?
    ) : super(2, continuation) {
        kind = 11
        third = gesture
        fourth = handler
        second = callback
    }

    /**
     * Each call builds a new copy through create and starts that copy, so the state machine runs
     * on the copy while this instance keeps only the captured values.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val kind = this.kind
        // Every branch passes Unit as the first result, so the copy's invokeSuspend always enters
        // its not-yet-resumed path.
        val unit = UnitValue.INSTANCE
        when (kind.toInt()) {
            // Kind 0 drops the body's return value and reports suspension to its caller, which
            // matches a body that never completes normally.
            0 -> {
                val scope = value as ProducerContext?
                (create(completion as CoroutineContinuation?, scope) as SuspendTaskLambda).invokeSuspend(unit)
                return CoroutineSignal.COROUTINE_SUSPENDED
            }
            1 -> {
                val scope = value as TaskScope?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTaskLambda).invokeSuspend(unit)
            }
            2 -> {
                val scope = value as TaskScope?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTaskLambda).invokeSuspend(unit)
            }
            3 -> {
                val scope = value as TaskScope?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTaskLambda).invokeSuspend(unit)
            }
            4 -> {
                val scope = value as TaskScope?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTaskLambda).invokeSuspend(unit)
            }
            5 -> {
                val scope = value as TaskScope?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTaskLambda).invokeSuspend(unit)
            }
            6 -> {
                val callback = value as EventCallback?
                return (create(completion as CoroutineContinuation?, callback) as SuspendTaskLambda).invokeSuspend(unit)
            }
            7 -> {
                val scope = value as DragScope?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTaskLambda).invokeSuspend(unit)
            }
            8 -> {
                val scope = value as TaskScope?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTaskLambda).invokeSuspend(unit)
            }
            9 -> {
                val command = value as ShareCommand?
                return (create(completion as CoroutineContinuation?, command) as SuspendTaskLambda).invokeSuspend(unit)
            }
            // Kind 10's body runs without suspending, so its result is dropped and Unit is
            // returned directly.
            10 -> {
                val scope = value as TaskScope?
                (create(completion as CoroutineContinuation?, scope) as SuspendTaskLambda).invokeSuspend(unit)
                return unit
            }
            11 -> {
                val scope = value as TaskScope?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTaskLambda).invokeSuspend(unit)
            }
            else -> {
                // Any kind above 11 is treated as a body that takes a scope; create rebuilds it as
                // kind 12.
                val scope = value as TaskScope?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTaskLambda).invokeSuspend(unit)
            }
        }
    }

    /**
     * Copies the captured fields into a new lambda of the same kind with the given continuation.
     * The casts state what each kind expects in each slot, so a non-null value of another type
     * fails here with a cast exception rather than inside the body.
     */
    override fun create(continuation: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val kind = this.kind
        val fourth = this.fourth
        val third = this.third
        when (kind.toInt()) {
            // Kind 0 goes through the three-value constructor, so second, third and fourth carry
            // over unchanged and the incoming producer context is stored in first.
            0 -> {
                val lambda = SuspendTaskLambda(
                    second as EventCallback?, third as SourceModel?, fourth as SourceObserver?, continuation, 0.toByte()
                )
                lambda.first = value
                return lambda
            }
            // Kinds 1 to 5 keep no incoming value, so the scope given to invoke is ignored.
            1 -> return SuspendTaskLambda(
                first as AppModel?, second as RemoteSource?, third as String?, fourth as String?, continuation, 1.toByte()
            )
            2 -> return SuspendTaskLambda(
                first as AppModel?, second as String?, third as FileCallback?, fourth as RemoteSource?, continuation, 2.toByte()
            )
            3 -> return SuspendTaskLambda(
                second as DavLocation?, third as DavCredentials?, fourth as AppModel?, continuation, 3.toByte()
            )
            4 -> return SuspendTaskLambda(
                first as AppModel?, second as String?, third as ModelFormat?, fourth as ByteArray?, continuation, 4.toByte()
            )
            5 -> return SuspendTaskLambda(
                first as ScrollCaptureDelegate?,
                second as ScrollCaptureSession?,
                third as Rect?,
                fourth as Consumer<*>?,
                continuation,
                5.toByte()
            )
            6 -> {
                // Kind 6 starts with only ref and node, and the incoming value, the drag callback,
                // goes into first.
                val lambda = SuspendTaskLambda(third as RefHolder?, fourth as DragNode?, continuation)
                lambda.first = value
                return lambda
            }
            7 -> {
                val lambda = SuspendTaskLambda(
                    second as SuspendTaskLambda?, third as DraggableNode?, fourth as Axis?, continuation, 7.toByte()
                )
                lambda.first = value
                return lambda
            }
            8 -> {
                val lambda = SuspendTaskLambda(
                    second as DraggableNode?, third as DragStopEvent?, fourth as Axis?, continuation, 8.toByte()
                )
                lambda.first = value
                return lambda
            }
            9 -> {
                val lambda = SuspendTaskLambda(
                    second as UpstreamFlow?, third as SharedStateFlow?, fourth as Float?, continuation, 9.toByte()
                )
                lambda.first = value
                return lambda
            }
            // Kind 10 passes its own flag on, so every copy starts with the same captured boolean.
            10 -> return SuspendTaskLambda(
                flag,
                first as ToggleAction?,
                second as ToggleListener?,
                third as MutableValue?,
                fourth as MutableValue?,
                continuation
            )
            11 -> {
                // The arguments follow kind 11's constructor order of gesture, handler and
                // callback, which restores each one to the field it came from.
                val lambda = SuspendTaskLambda(
                    third as GestureScope?, fourth as ScopedHandler?, second as EventCallback?, continuation
                )
                lambda.first = value
                return lambda
            }
            else -> return SuspendTaskLambda(
                first as RefHolder?,
                second as ScopedRunner?,
                third as ListenerHost?,
                fourth as Listener?,
                continuation,
                12.toByte()
            )
        }
    }

    /**
     * Returns the suspension marker when a called function suspends, and this lambda is later
     * resumed with that call's result. Otherwise it returns Unit, or null on the paths that end in
     * an error helper.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        // Starts as the suspension marker so that identity checks against it can detect a
        // suspended call; normal exits set it to Unit first.
        var outcome: Any? = CoroutineSignal.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        val third = this.third
        val fourth = this.fourth
        when (kind.toInt()) {
            // Kind 0 launches a ScopeTaskLambda in a new scope, built from the producer context
            // and the captured callback, model and observer.
            0 -> {
                val resumed = this.flag
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A resume that carries a failed result rethrows that failure here instead of
                    // continuing.
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = this.first as ProducerContext?
                    val block = ScopeTaskLambda(
                        scope, this.second as EventCallback?, third as SourceModel?, fourth as SourceObserver?, null, 0.toByte()
                    )
                    // Set before the call so that, if runInScope suspends, the resume takes the
                    // first branch instead of launching the block a second time.
                    this.flag = true
                    if (ScopeSupport.runInScope(block, this) === outcome) {
                        return outcome
                    }
                }
                // The scoped block never completes normally.
                Failures.nothingReached()
                return null
            }
            // Kind 1 passes the source, path and name to the model's openRemote with this as the
            // continuation, and finishes with Unit once that call returns.
            1 -> {
                val resumed = this.flag
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Cast without a null check, so a null model throws at this point.
                    val model = this.first as AppModel
                    val source = this.second as RemoteSource?
                    val path = third as String?
                    val name = fourth as String?
                    this.flag = true
                    if (model.openRemote(source, path, name, this) === outcome) {
                        return outcome
                    }
                }
                outcome = unit
                return outcome
            }
            // Kind 2 reads the file at path from the remote source on the IO dispatcher. It then
            // shows an error that names the path, or passes the decoded text to the design
            // callback.
            2 -> {
                val path = this.second as String?
                val resumed = this.flag
                val bytesResult: Any?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    // On resume, the value from the suspended withContext, either the bytes or
                    // null, arrives here as result.
                    bytesResult = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dispatcher: TaskDispatcher = DispatcherPool.IO
                    val read = ReadTaskLambda(fourth as RemoteSource?, path, null, 1.toByte())
                    this.flag = true
                    bytesResult = ContextSwitch.withContext(dispatcher, read, this)
                    if (bytesResult === outcome) {
                        return outcome
                    }
                }
                // Null bytes mean the read failed. For example, the path docs/a.scad produces the
                // message "Couldn't read docs/a.scad".
                val bytes = bytesResult as ByteArray?
                if (bytes == null) {
                    (this.first as AppModel).editor.showMessage("Couldn't read " + path)
                } else {
                    (third as FileCallback).onLoaded(path, Texts.decodeUtf8(bytes))
                }
                outcome = unit
                return outcome
            }
            // Kind 3 tests a WebDAV login. It builds a client, runs that client's check on IO,
            // puts the returned error text in the UI state and, when there is no error, installs
            // the client, saves the folder preference and reloads.
            3 -> {
                val location = this.second as DavLocation
                val model = fourth as AppModel
                val resumed = this.flag
                val client: DavClient
                val errorResult: Any?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The client created before the suspension is recovered from first, so the
                    // resumed body works with that same instance.
                    client = this.first as DavClient
                    ResultChecks.throwOnFailure(result)
                    errorResult = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    client = DavClient(location, third as DavCredentials?)
                    val dispatcher: TaskDispatcher = DispatcherPool.IO
                    val check = ClientTaskLambda(client, null, 0.toByte())
                    // Stored before the suspending call, because the resume branch has no other
                    // way to get the client back.
                    this.first = client
                    this.flag = true
                    errorResult = ContextSwitch.withContext(dispatcher, check, this)
                    if (errorResult === outcome) {
                        return outcome
                    }
                }
                // A null error means the connection works.
                val error = errorResult as String?
                model.updateState(
                    UiState.copy(
                        model.state(), null, 0, 0, 0, 0, 0, 0.0f, 0.0f, null, null, null, null, null, null, null,
                        null, false, null, null, false, false, null, false, error, null, 41943039
                    )
                )
                // Only a passing check changes the model's client and listing. A failing check
                // only updates the error text in the state.
                if (error == null) {
                    model.client = client
                    // Clearing the listing drops the previous folder's entries before reload
                    // fetches them through the new client.
                    model.listing = null
                    // Saves the login as one tab-separated line. For example, server S, user U and
                    // path P give "dav\tS\tU\tP".
                    model.preferences.put(
                        "folder",
                        ListJoin.joinToString(
                            ListFactory.listOf(arrayOf("dav", location.server, location.user, location.path)),
                            "\t", null, null, null, 62
                        )
                    )
                    // Writes the preference change made above.
                    model.persist()
                    // A second update, built again from the current state, records the client's
                    // name and the login location.
                    model.updateState(
                        UiState.copy(
                            model.state(), null, 0, 0, 0, 0, 0, 0.0f, 0.0f, null, null, null, null, null, null,
                            null, null, false, client.name as String?, null, false, false, location, false, null, null, 62652415
                        )
                    )
                    model.reload()
                }
                outcome = unit
                return outcome
            }
            // Kind 4 imports a model file. It may name an empty editor after the file, parses STL,
            // OBJ and 3MF bytes on the IO dispatcher, and then adds the raw bytes as a new
            // document.
            4 -> {
                val bytes = fourth as ByteArray
                val name = this.second as String
                val format = third as ModelFormat
                val model = this.first as AppModel
                val resumed = this.flag
                val message: String
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    // On resume, the message returned by the parse task arrives as result.
                    message = result as String
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Only when the editor has no documents yet does the state take its name from
                    // PathText.baseName of the file name.
                    if (model.editor.documents.items.isEmpty()) {
                        model.updateState(
                            UiState.copy(
                                model.state(), PathText.baseName(name), 0, 0, 0, 0, 0, 0.0f, 0.0f, null, null, null, null, null,
                                null, null, null, false, null, null, false, false, null, false, null, null,
                                67108862
                            )
                        )
                    }
                    // Other formats skip parsing and get an empty message, so nothing is shown.
                    // The three mesh formats take their message from ParseTaskLambda.
                    if (format != ModelFormat.Stl && format != ModelFormat.Obj && format != ModelFormat.ThreeMf) {
                        message = ""
                    } else {
                        val dispatcher: TaskDispatcher = DispatcherPool.IO
                        val parse = ParseTaskLambda(model, bytes, format, null, 0.toByte())
                        // Set only on the path that suspends; a format without parsing never needs
                        // a resume.
                        this.flag = true
                        val parsed = ContextSwitch.withContext(dispatcher, parse, this)
                        if (parsed === outcome) {
                            return outcome
                        }
                        message = parsed as String
                    }
                }
                val editor = model.editor
                val ordinal = format.ordinal
                // beginChange and markChanged enclose the add so it is recorded as one change. The
                // document gets its id from nextId and stores the format as the enum ordinal.
                editor.beginChange()
                val documents = editor.documents
                documents.add(ModelDocument(documents.nextId(), name, bytes, ordinal))
                editor.markChanged(true)
                // An empty message, from a skipped or quiet parse, shows nothing.
                if (message.length > 0) {
                    model.editor.showMessage(message)
                }
                outcome = unit
                return outcome
            }
            // Kind 5 answers a scroll capture request. The requested Rect is turned into
            // IntBounds, the delegate captures into the session, and the bounds it returns go back
            // to the consumer as a Rect.
            5 -> {
                val resumed = this.flag
                val boundsResult: Any?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    boundsResult = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val delegate = this.first as ScrollCaptureDelegate
                    val session = this.second as ScrollCaptureSession?
                    val rect = third as Rect
                    // Copies the edges in left, top, right, bottom order. For example, Rect(0, 10,
                    // 100, 210) becomes IntBounds(0, 10, 100, 210).
                    val requested = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                    this.flag = true
                    boundsResult = delegate.captureImage(session, requested, this)
                    if (boundsResult === outcome) {
                        return outcome
                    }
                }
                // The returned bounds may be null, and they are passed to RectConverter.toRect as
                // they are.
                val bounds = boundsResult as IntBounds?
                (fourth as Consumer<Rect>).accept(RectConverter.toRect(bounds))
                outcome = unit
                return outcome
            }
            // Kind 6 reads drag events one by one from the node's channel and calls the callback
            // for each delta, until ref holds a stop or cancel event.
            6 -> {
                val ref = third as RefHolder
                val resumed = this.flag
                val callback: EventCallback
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, ref and callback come back from second and first, where the loop
                    // put them before receive suspended. The received event then becomes ref's
                    // current value.
                    val pending = this.second as RefHolder
                    callback = this.first as EventCallback
                    ResultChecks.throwOnFailure(result)
                    pending.value = result as DragEventBase?
                } else {
                    ResultChecks.throwOnFailure(result)
                    callback = this.first as EventCallback
                }
                // Forward drag deltas until the drag stops or is cancelled.
                while (true) {
                    // The event already in ref is checked first, so a stop or cancel present at
                    // the start ends the body without calling the callback.
                    val event = ref.value
                    if (event is DragStopEvent || event is DragCancelEvent) {
                        outcome = unit
                        break
                    }
                    val delta: DragDeltaEvent?
                    if (event is DragDeltaEvent) {
                        delta = event
                    } else {
                        delta = null
                    }
                    if (delta != null) {
                        callback.invoke(delta)
                    }
                    val channel = (fourth as DragNode).channel
                    val next: DragEventBase?
                    if (channel != null) {
                        // Saved before receive so the resume branch can restore them; flag makes
                        // that resume skip the initial setup.
                        this.first = callback
                        this.second = ref
                        this.flag = true
                        val received = channel.receive(this)
                        if (received === outcome) {
                            // A suspended receive leaves the loop with outcome still set to the
                            // suspension marker, and the return below hands that marker to the
                            // caller.
                            break
                        }
                        next = received as DragEventBase?
                    } else {
                        next = null
                    }
                    // The next event is examined at the top of the loop.
                    ref.value = next
                }
                return outcome
            }
            // Kind 7 invokes the captured inner lambda with a ScopedCallback built from the drag
            // scope, node and axis, using this lambda as the completion.
            7 -> {
                val resumed = this.flag
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = this.first as DragScope?
                    val inner = this.second as SuspendTaskLambda
                    val node = third as DraggableNode?
                    val axis = fourth as Axis?
                    val callback = ScopedCallback(scope, node, axis, 7.toByte())
                    this.flag = true
                    if (inner.invoke(callback, this) === outcome) {
                        return outcome
                    }
                }
                outcome = unit
                return outcome
            }
            // Kind 8 reports a finished drag. The stop velocity is negated for a reversed node,
            // reduced to its component along the axis, and passed to the node's onDragStopped
            // handler together with the scope.
            8 -> {
                val resumed = this.flag
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = this.first as TaskScope?
                    val node = this.second as DraggableNode
                    val handler = node.onDragStopped
                    val velocity = (third as DragStopEvent).velocity
                    // For example, velocity (3, -5) on a reversed node becomes (-3, 5). On the
                    // vertical axis the handler then gets 5, and on any other axis it gets -3.
                    val scaled = VelocityMath.scale(if (node.reverseDirection) -1.0f else 1.0f, velocity)
                    val axis = fourth as Axis?
                    val config: DragConfig = DragConfigs.DEFAULT
                    val amount = if (axis == Axis.Vertical) VelocityMath.getY(scaled) else VelocityMath.getX(scaled)
                    val boxed: Float? = amount
                    this.flag = true
                    if (handler.invoke(scope, boxed, this) === outcome) {
                        return outcome
                    }
                }
                outcome = unit
                return outcome
            }
            // Kind 9 acts on a sharing command by its ordinal. Ordinal 0 collects the upstream
            // flow into the state, 1 does nothing, 2 resets the state to the captured initial
            // value, and any other ordinal goes to the no-branch error.
            9 -> {
                val state = third as SharedStateFlow
                val resumed = this.flag
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val ordinal = (this.first as ShareCommand).ordinal
                    if (ordinal == 0) {
                        val upstream = this.second as UpstreamFlow
                        this.flag = true
                        // Collecting passes this lambda as the continuation, so a suspended
                        // collection returns the marker and resumes into the first branch.
                        if (upstream.collect(state, this) === outcome) {
                            return outcome
                        }
                    } else if (ordinal != 1) {
                        if (ordinal != 2) {
                            WhenErrors.noBranch()
                            return null
                        }
                        val initial = fourth as Float?
                        if ((initial as Any?) === FlowSymbols.NO_VALUE) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        // A reset writes the initial value without suspending, so this path goes
                        // straight to the Unit return.
                        state.updateState(null, initial)
                    }
                }
                outcome = unit
                return outcome
            }
            // Kind 10 runs through without suspending. If active is false, shown is cleared.
            // Otherwise, if the captured flag is true, shown is set. Otherwise, if shown is true,
            // active is cleared and both callbacks fire. For example, active true, flag false and
            // shown true end with active false and both callbacks invoked.
            10 -> {
                val shown = fourth as MutableValue
                ResultChecks.throwOnFailure(result)
                val active = third as MutableValue
                val local: ProvidedLocal = CompositionLocals.DEFAULT
                if (!(active.getValue() as Boolean)) {
                    shown.setValue(false)
                } else if (this.flag) {
                    shown.setValue(true)
                } else if (shown.getValue() as Boolean) {
                    active.setValue(false)
                    // First is fired before second, and a value that is not a callback is skipped.
                    fireCallback(this.first)
                    fireCallback(this.second)
                }
                return unit
            }
            // Kind 11 wraps the gesture scope in a GestureState and runs a GestureTaskLambda
            // through Gestures.runGesture; that task holds the state, the handler and the
            // callback.
            11 -> {
                val gesture = third as GestureScope
                val resumed = this.flag
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = this.first as TaskScope?
                    val state = GestureState(gesture)
                    val task = GestureTaskLambda(scope, state, fourth as ScopedHandler?, this.second as EventCallback?, null)
                    this.flag = true
                    if (Gestures.runGesture(gesture, task, this) === outcome) {
                        return outcome
                    }
                }
                outcome = unit
                return outcome
            }
            else -> {
                // Kind 12 runs the runner's task in the runner's context. Whether the task ends
                // normally or throws, it then removes the listener from the host's list.
                val listener = fourth as Listener?
                val host = third as ListenerHost
                val runner = this.second as ScopedRunner
                val resumed = this.flag
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        // A failed result on resume still removes the listener before the failure
                        // is rethrown.
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        host.listeners().remove(listener)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // If the holder carries a task handle, the handle is attached to a wrapper
                    // around the runner's parent job before the task starts.
                    val handle = (this.first as RefHolder).value as TaskHandle?
                    if (handle != null) {
                        handle.attached = ScopeSupport.wrap(runner.parentJob)
                    }
                    try {
                        this.flag = true
                        val task = RunnerTaskLambda(runner, null)
                        val context = this.taskContext
                        // The current coroutine's context element travels into the ScopeTaskLambda
                        // together with the runner and the task.
                        val element = ContextElements.elementOf(context)
                        var switched = ContextSwitch.withContext(
                            runner.context, ScopeTaskLambda(runner, task, element, null, 3.toByte()), this
                        )
                        // Any result other than suspension becomes Unit, so only a suspension
                        // returns early and leaves the listener registered until the resume.
                        if (switched !== outcome) {
                            switched = unit
                        }
                        if ((if (switched !== outcome) unit else switched) === outcome) {
                            return outcome
                        }
                    } catch (e: Throwable) {
                        // A throw while the task starts also removes the listener before the
                        // exception propagates.
                        host.listeners().remove(listener)
                        throw e
                    }
                }
                // Reached after a normal finish, either directly or on resume, so the listener is
                // removed in every path that does not suspend.
                host.listeners().remove(listener)
                outcome = unit
                return outcome
            }
        }
    }
}

/** A folder design read for insertDesign (kind 2) goes in as the design file's text. */
private fun FileCallback.onLoaded(path: String?, text: String?) = addDesignFile(path, text)

/** A WebDAV login's server (the address up to the host) and path (the rest), as the folder preference keeps them. */
private val DavLocation.server: String
    get() = DavClient.serverOf(url)

private val DavLocation.path: String
    get() = DavClient.pathOf(url)

/** The editor's steps, where an imported mesh (kind 4) is added as a document. */
private val Editor.documents: ItemStore
    get() = items

/** Closes the change beginChange opened; true keeps an undo step even when no change was seen. */
private fun Editor.markChanged(force: Boolean) = endChange(force)

/**
 * Returns the held value untyped; kind 10 casts the result to Boolean, so both of its states must
 * hold booleans.
 */
private fun MutableValue.getValue(): Any? = value

/**
 * Replaces the held value; kind 10 only ever writes true or false.
 */
private fun MutableValue.setValue(newValue: Any?) {
    value = newValue
}

/** The context of the coroutine this body runs in. */
private val CoroutineContinuation.taskContext: kotlin.coroutines.CoroutineContext
    get() = continuation().context

/**
 * Kind 10's optional callbacks: a Function0 or an app action is invoked; any other value (what the
 * caller passes where it has no callback) does nothing.
 */
private fun fireCallback(target: Any?) {
    // A target that is neither a Function0 nor an Action2, null included, is ignored.
    when (target) {
        is Function0<*> -> target.invoke()
        is Action2 -> target.invoke()
    }
}
