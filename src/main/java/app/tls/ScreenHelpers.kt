/*
 * Gathers unrelated helpers: a serialization decoder base, Compose screens and effects for the pet
 * feed, pointer and velocity handling, bridging a Play services Task into a coroutine, tracing,
 * index checks, duration and bit conversions, key dispatch on older APIs, bitmap sizing, ellipsis
 * offsets, a least-squares fit, span cleanup and WAV chunk scanning. Most functions are
 * independent. The only shared state is the top-level reflection cache that isTraceEnabled fills
 * on first use below API 29. fitPolynomial builds on dotProduct. doubleToSignificandBits relies on
 * isNormalExponent, and packDouble and packInt rely on packFloatBits.
 */
package app.tls

import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Build
import android.os.Trace
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastAll
import androidx.core.view.ViewCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.ParserException
import coil3.compose.AsyncImage
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import ru.dorrarix.app.R
import ru.dorrarix.app.core.network.ApiErrorMapper
import ru.dorrarix.app.core.network.models.ShelterDto
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sqrt
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import app.feed.FeedUiState
import app.feed.FeedViewModel
import app.feed.PurchaseType
import app.organizations.OrganizationsViewModel
import app.flow2.PetListBody
import app.match.MatchDialog
import app.helpers.formatPriceRub
import components.EmptyState
import components.ErrorState
import components.LoadingState
import components.buildImageRequest
import theme.ThemeColors
import theme.ThemeDimens
import theme.ThemeShapes

const val NO_FLAGS: Int = 0
var sharedTypeface: ImageVector? = null
/**
 * Cached value of Trace.TRACE_TAG_APP, read by reflection together with isTagEnabledMethod and
 * passed to it on every later call.
 */
var traceTagApp: Long = 0
/**
 * Null until isTraceEnabled first succeeds below API 29; a non-null value skips the reflective
 * lookups.
 */
var isTagEnabledMethod: Method? = null
var reflectionChecked: Boolean = false
var getTagMethod: Method? = null

@OptIn(ExperimentalSerializationApi::class)
abstract class ScreenHelpers : Decoder, CompositeDecoder {

    abstract fun decodeString(bytes: ByteArray, offset: Int, length: Int): String
    abstract fun encodeString(text: String, bytes: ByteArray, offset: Int, length: Int): Int
    abstract fun hashBytes(bytes: ByteArray, offset: Int, length: Int): Int
    open fun readUntyped(): Any {
        throw SerializationException("${this::class} can't retrieve untyped values")
    }
    override fun decodeFloat(): Float = readUntyped() as Float
    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?
    ): T? {
        // A nullable deserializer decodes directly and handles null itself; otherwise
        // decodeNotNullMark decides, and here that always returns true, so null is never produced
        // by this path unless a subclass overrides the mark.
        val decode = deserializer.descriptor.isNullable || decodeNotNullMark()
        return if (decode) decodeSerializableValue(deserializer) else null
    }
    override fun decodeDouble(): Double = readUntyped() as Double
    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = decodeLong()
    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T = decodeSerializableValue(deserializer)
    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte = decodeByte()
    override fun decodeLong(): Long = readUntyped() as Long
    override fun decodeBoolean(): Boolean = readUntyped() as Boolean
    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float = decodeFloat()
    override fun decodeNotNullMark(): Boolean = true
    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char = decodeChar()
    override fun decodeChar(): Char = readUntyped() as Char
    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String = decodeString()
    /**
     * Nested structures share this decoder's read position instead of opening a child decoder;
     * endStructure is a no-op to match.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = this
    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this
    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short = decodeShort()
    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int {
        return readUntyped() as Int
    }
    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = decodeInt()
    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double = decodeDouble()
    override fun decodeInt(): Int = readUntyped() as Int
    override fun decodeByte(): Byte = readUntyped() as Byte
    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T =
        deserializer.deserialize(this)
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder =
        decodeInline(descriptor.getElementDescriptor(index))
    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = decodeBoolean()
    override fun decodeShort(): Short = readUntyped() as Short
    override fun decodeString(): String = readUntyped() as String
    override fun endStructure(descriptor: SerialDescriptor) = Unit
}

@Composable
fun BackHandlerEffect(enabled: Boolean, onBack: () -> Unit) {
    // Keeps the newest onBack lambda so the callback created once below never calls a stale one
    // after recomposition.
    val currentOnBack = rememberUpdatedState(onBack)
    // Fails fast when no dispatcher owner is provided in the composition.
    val dispatcherOwner = LocalOnBackPressedDispatcherOwner.current
        ?: error("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
    val dispatcher = dispatcherOwner.onBackPressedDispatcher
    val lifecycleOwner = LocalLifecycleOwner.current
    val callback = androidx.compose.runtime.remember {
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                currentOnBack.value()
            }
        }
    }
    // Syncs the enabled flag after every successful composition, so toggling enabled does not
    // re-register the callback.
    SideEffect {
        callback.isEnabled = enabled
    }
    // Registration is tied to the lifecycle owner and dispatcher; if either changes, the old
    // registration is removed before the callback is added again.
    DisposableEffect(lifecycleOwner, dispatcher) {
        dispatcher.addCallback(lifecycleOwner, callback)
        onDispose { callback.remove() }
    }
}

@Composable
fun ShelterScreenContent(
    state: FeedUiState,
    onOpenDetails: (Long) -> Unit,
    onOpenFilters: () -> Unit,
    onCloseFilters: () -> Unit,
    onApplyFilters: () -> Unit,
    onResetFilters: () -> Unit,
    onDismissMatch: () -> Unit,
    onOpenChat: (Long) -> Unit,
    onFeedRefresh: () -> Unit
) {
    val context = LocalContext.current
    // Remembered here so the scroll position survives recompositions of PetListBody, which
    // receives it along with every callback.
    val scrollState = rememberScrollState()
    val error = state.error

    Box(modifier = Modifier.fillMaxSize()) {
        PetListBody(
            scrollState,
            state,
            error,
            context,
            onApplyFilters,
            onResetFilters,
            onDismissMatch,
            onFeedRefresh,
            onOpenFilters,
            onCloseFilters,
            onOpenDetails,
            onOpenChat
        )
    }
}

@Composable
fun BuyOrRentActionBar(
    isBuy: Boolean,
    purchaseType: PurchaseType,
    onBuy: () -> Unit,
    onRent: () -> Unit,
    onAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The title depends on isBuy, and the label of the last action depends on purchaseType; the
    // other two labels are fixed resource ids.
    EmptyState(
        stringResource(if (isBuy) R.string.shelter_buy else R.string.shelter_rent),
        modifier,
        stringResource(2131689662),
        onBuy,
        stringResource(2131689679),
        onRent,
        stringResource(if (purchaseType == PurchaseType.BUY) 2131689677 else 2131689676),
        onAction
    )
}

@Composable
fun FeedScreen(
    viewModel: FeedViewModel,
    onOpenDetails: (Long) -> Unit,
    onOpenChat: (Long) -> Unit,
    onOpenOrganizations: () -> Unit,
    onOpenShelter: (Long) -> Unit,
    modifier: Modifier = Modifier
) {
    // Collection pauses while the lifecycle is below its started state, so the UI stops receiving
    // updates in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    val hapticFeedback = LocalHapticFeedback.current

    // Keyed on Unit, so event collection starts once per entry into composition and is cancelled
    // when FeedScreen leaves it.
    LaunchedEffect(Unit) {
        collectFeedEvents(viewModel, snackbarHostState, context, onOpenChat)
    }

    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = { FeedTopBar(viewModel, state) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = ThemeColors.background,
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { padding ->
        FeedScaffoldContent(padding, viewModel, state, onOpenOrganizations, onOpenDetails, hapticFeedback, onOpenShelter)
    }

    // The filter sheet is composed only while the flag is set; apply, reset and close go straight
    // to the view model.
    if (state.showFilters) {
        FeedFiltersSheet(
            state.filters,
            state.dogBreeds,
            state.catBreeds,
            viewModel::applyFilters,
            viewModel::resetFilters,
            viewModel::closeFilters
        )
    }

    val prompt = state.matchPrompt
    if (prompt != null) {
        // Keyed on the prompt, so the long-press haptic fires once for each distinct prompt rather
        // than on every recomposition.
        LaunchedEffect(prompt) {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        }
        MatchDialog(
            prompt,
            { chatId ->
                viewModel.dismissMatch()
                // The match is dismissed before navigating, so the dialog is gone when the chat
                // opens.
                onOpenChat(chatId)
            },
            viewModel::dismissMatch
        )
    }
}

// Waits for a secondary-button press in which every pointer went down.
suspend fun AwaitPointerEventScope.awaitMainIdle(): PointerInputChange {
    while (true) {
        // Events that do not match are skipped and the loop keeps waiting, so this suspends until
        // a qualifying press or cancellation. Only the first change of the matching event is
        // returned.
        val event = awaitPointerEvent(PointerEventPass.Main)
        if (event.buttons.isSecondaryPressed && event.changes.fastAll { it.changedToDown() }) {
            return event.changes[0]
        }
    }
}

/**
 * On a fresh down, both trackers are cleared through their d arrays and e counters, and field a is
 * zeroed. Historical samples are then fed before the current one, so points arrive in time order.
 * An up event adds no sample; if more than 40 ms passed since the previous call, the trackers are
 * cleared. Field a always ends holding the current event time, and the next call measures its gap
 * from it. Example: previous call at 1000, up at 1050, gap 50 exceeds 40, so the trackers reset.
 */
fun updateVelocityTracker(velocityTracker1DArray: Z3.k_2, currentPosition: PointerInputChange) {
    val isStartOfMotionEvent = currentPosition.changedToDownIgnoreConsumed()
    val yTracker = velocityTracker1DArray.c as u0.b_2
    val xTracker = velocityTracker1DArray.b as u0.b_2
    if (isStartOfMotionEvent) {
        xTracker.d.fill(null)
        xTracker.e = 0
        yTracker.d.fill(null)
        yTracker.e = 0
        velocityTracker1DArray.a = 0L
    }

    val currentTime = currentPosition.uptimeMillis
    // An up event adds no point, so its position never enters the trackers.
    if (!currentPosition.changedToUpIgnoreConsumed()) {
        for (change in currentPosition.historical) {
            xTracker.a(change.originalEventPosition.x, change.uptimeMillis)
            yTracker.a(change.originalEventPosition.y, change.uptimeMillis)
        }
        xTracker.a(currentPosition.originalEventPosition.x, currentTime)
        yTracker.a(currentPosition.originalEventPosition.y, currentTime)
    }

    if (currentPosition.changedToUpIgnoreConsumed() &&
        currentTime - velocityTracker1DArray.a > 40L
    ) {
        xTracker.d.fill(null)
        xTracker.e = 0
        yTracker.d.fill(null)
        yTracker.e = 0
        velocityTracker1DArray.a = 0L
    }
    velocityTracker1DArray.a = currentTime
}

suspend fun <T> awaitTask(task: Task<T>): T {
    // Fast path for an already completed task: a failure is rethrown as is, cancellation becomes
    // CancellationException, otherwise the result is returned without suspending.
    if (task.isComplete) {
        val e = task.exception
        return if (e == null) {
            if (!task.isCanceled) task.result
            else throw CancellationException("Task $task was cancelled normally.")
        } else {
            throw e
        }
    }
    // The listener maps task cancellation to coroutine cancellation and a failure to
    // resumeWithException. If the coroutine is cancelled first, the task is left running.
    return suspendCancellableCoroutine { cont ->
        task.addOnCompleteListener(k6.a_2.q) { completed ->
            val exception = completed.exception
            if (exception == null) {
                if (completed.isCanceled) cont.cancel() else cont.resume(completed.result)
            } else {
                cont.resumeWithException(exception)
            }
        }
    }
}

fun beginTraceSection(name: String) {
    // Names are cut to 127 characters because Trace.beginSection rejects longer ones; a
    // 130-character name keeps its first 127.
    val section = if (name.length > 127) name.substring(0, 127) else name
    Trace.beginSection(section)
}

/**
 * Treats the path as horizontal when the summed absolute x steps between consecutive centers,
 * taken from e().b() on each element, exceed the summed y steps. Fewer than two elements count as
 * linear. Example: centers (0,0), (10,3), (25,5) give steps (10,3) and (15,2), summing to (25,5),
 * and 5 < 25 returns true. Equal sums return false.
 */
fun isLinearPath(changeCount: ArrayList<*>): Boolean {
    if (changeCount.size < 2) return true

    val deltas: List<Offset> = when {
        changeCount.size == 0 || changeCount.size == 1 -> emptyList()
        else -> {
            val deltas = ArrayList<Offset>()
            var previous = changeCount[0]
            for (i in 1..changeCount.lastIndex) {
                val current = changeCount[i]
                val previousCenter = (previous as G0.p_2).e().b()
                val currentCenter = (current as G0.p_2).e().b()
                val dx = abs(previousCenter.x - currentCenter.x)
                val dy = abs(previousCenter.y - currentCenter.y)
                deltas.add(Offset(dx, dy))
                previous = current
            }
            deltas
        }
    }

    val totalDelta = if (deltas.size == 1) deltas.first() else deltas.reduce { acc, d -> acc + d }
    return totalDelta.y < totalDelta.x
}

/**
 * Accepts an empty range where startIndex equals endIndex, including 0..size. Out-of-bounds ends
 * are checked before ordering, so (-1, -2, 5) reports IndexOutOfBounds, not IllegalArgument.
 */
fun checkStartEndIndex(startIndex: Int, endIndex: Int, size: Int) {
    when {
        startIndex < 0 || endIndex > size -> throw IndexOutOfBoundsException(
            "startIndex: $startIndex, endIndex: $endIndex, size: $size"
        )
        startIndex > endIndex -> throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
    }
}

fun isWavFile(input: a2.k_2): Boolean {
    // An 8-byte scratch buffer is reused for the header and the form type. The first header value
    // must match one of two accepted constants, and the value read next must equal a third; any
    // mismatch returns false, and only the form-type mismatch is logged.
    val scratch = I1.s_2(8)
    val headerId = H2.f_2.a(input, scratch).a
    if (headerId != 1380533830 && headerId != 1380333108) return false

    input.j(scratch.a, 0, 4, false)
    scratch.G(0)
    val formType = scratch.h()
    if (formType != 1463899717) {
        I1.l_2.m("WavHeaderReader", "Unsupported form type: $formType")
        return false
    }
    return true
}

fun throwIfNull(message: String, value: Any?) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

/**
 * Same rules as checkStartEndIndex with from/to wording: fromIndex == toIndex is a valid empty
 * range, and bounds are checked before order.
 */
fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
    when {
        fromIndex < 0 || toIndex > size -> throw IndexOutOfBoundsException(
            "fromIndex: $fromIndex, toIndex: $toIndex, size: $size"
        )
        fromIndex > toIndex -> throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

@Composable
fun rememberHolder(interactionSource: InteractionSource): State<Boolean> {
    // Starts as false and is returned immediately. Updates come from trackInteractionState, which
    // runs while this interactionSource stays the same and restarts when it changes.
    val holding = remember { mutableStateOf(false) }
    LaunchedEffect(interactionSource) {
        trackInteractionState(interactionSource, holding)
    }
    return holding
}

fun Double.convertDoubleDuration(sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
    // TimeUnit.convert truncates, so converting to a coarser unit yields 0. In that case the code
    // divides by the reverse factor. Example: seconds to milliseconds gives 1000, so it
    // multiplies; milliseconds to seconds gives 0, so it divides by 1000, and 1500.0 becomes 1.5.
    val itemsPerOldUnit = targetUnit.toTimeUnit().convert(1, sourceUnit.toTimeUnit())
    return if (itemsPerOldUnit > 0) {
        this * itemsPerOldUnit
    } else {
        this / sourceUnit.toTimeUnit().convert(1, targetUnit.toTimeUnit())
    }
}

fun Long.convertLongDuration(sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
    // Truncates toward zero and saturates at Long.MIN_VALUE or Long.MAX_VALUE on overflow, as
    // TimeUnit.convert does; 1999 ms becomes 1 s.
    return targetUnit.toTimeUnit().convert(this, sourceUnit.toTimeUnit())
}

// Below API 28, remembers the last key event per view and reports whether a view captured its key code.
fun handlePreImeKey(view: View, event: KeyEvent): Boolean {
    var handled = false
    if (Build.VERSION.SDK_INT < 28) {
        // The per-view holder is created lazily and stored as a tag: its c field keeps a weak
        // reference to the last event seen, and its b field maps key codes to weak views.
        var rootTag = view.getTag(2131296414) as j1.r_2?
        var actionView: WeakReference<*>? = null
        if (rootTag == null) {
            rootTag = j1.r_2()
            rootTag.a = null
            rootTag.b = null
            rootTag.c = null
            view.setTag(2131296414, rootTag)
        }

        val weakEvent = rootTag.c
        // The identity check means the same event object is handled once per root, even when it is
        // dispatched several times.
        if (weakEvent == null || weakEvent.get() !== event) {
            rootTag.c = WeakReference(event)

            if (rootTag.b == null) rootTag.b = SparseArray<WeakReference<View>>()
            val weakTouchConsumingViews = rootTag.b!!

            // On key up the mapping for that key code is taken and removed, so a captured key is
            // released after its up event. Other actions only look the entry up.
            if (event.action == KeyEvent.ACTION_UP) {
                val index = weakTouchConsumingViews.indexOfKey(event.keyCode)
                if (index >= 0) {
                    actionView = weakTouchConsumingViews.valueAt(index) as WeakReference<*>
                    weakTouchConsumingViews.removeAt(index)
                }
            }
            if (actionView == null) {
                actionView = weakTouchConsumingViews.get(event.keyCode) as WeakReference<*>?
            }

            if (actionView != null) {
                val consumingView = actionView.get() as View?
                if (consumingView != null && consumingView.isAttachedToWindow) {
                    val onKeyPreImeKeyListeners = consumingView.getTag(2131296415) as ArrayList<*>?
                    if (onKeyPreImeKeyListeners != null) {
                        // Listeners run from the most recently added back to the first and stop at
                        // the first one that returns true.
                        for (i in onKeyPreImeKeyListeners.indices.reversed()) {
                            if ((onKeyPreImeKeyListeners[i] as ViewCompat.OnUnhandledKeyEventListenerCompat).onUnhandledKeyEvent(consumingView, event)) break
                        }
                    }
                }
                // Reported as handled whenever a mapping existed, even if its view was collected
                // or detached and no listener ran.
                handled = true
            }
        }
    }
    return handled
}

/**
 * Iterates over v1's length, so v2 must be at least as long as v1; extra entries in v2 are
 * ignored.
 */
fun dotProduct(v1: FloatArray, v2: FloatArray): Float {
    var sum = 0f
    for (i in v1.indices) {
        sum += v1[i] * v2[i]
    }
    return sum
}

fun intEquals(first: Int, second: Int): Boolean = first == second

/**
 * Returns the element only when its key matches exactly, otherwise null, as for a single-element
 * context.
 */
fun getElementForKey(element: CoroutineContext.Element, key_5: CoroutineContext.Key<*>): CoroutineContext.Element? {
    return if (element.key != key_5) null else element
}

fun Bitmap.getBitmapSize(): Int {
    // A recycled bitmap fails with IllegalStateException before any size is read.
    check(!isRecycled) { "Cannot obtain size for recycled bitmap: $this [${width} x ${height}] + $config" }
    return try {
        allocationByteCount
    } catch (e: Exception) {
        // Fallback estimate from bytes per pixel by config. Example: a 100 x 50 RGB_565 bitmap is
        // 5000 pixels times 2, which is 10000 bytes. Unknown configs count 4 bytes.
        val pixels = width * height
        pixels * when (config) {
            Bitmap.Config.ALPHA_8 -> 1
            Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
            Bitmap.Config.RGBA_F16 -> 8
            else -> 4
        }
    }
}

// Extra offset for an ellipsized left-to-right line that starts left of the layout.
fun Layout.getEllipsisOffsetLeft(line: Int, paint: Paint): Float {
    // Applies only to ellipsized LTR lines whose left edge is negative. The ellipsis end is
    // measured from that edge, and the result is the space left after it plus the overhang.
    // Example: width 200, left -20, ellipsis start at 100 and ellipsis width 10 give an end of
    // 130. The result is 200 - 130 + 20 = 90, or (200 - 130) / 2 + 20 = 55 when centered.
    val left = getLineLeft(line)
    if (getEllipsisCount(line) > 0 && getParagraphDirection(line) == 1 && left < 0) {
        val lineStart = getLineStart(line)
        val ellipsisStart = getPrimaryHorizontal(lineStart + getEllipsisStart(line)) - left
        val ellipsisEnd = ellipsisStart + paint.measureText("\u2026")
        return if (getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
            (width - ellipsisEnd) / 2 + abs(left)
        } else {
            width - ellipsisEnd + abs(left)
        }
    } else {
        return 0F
    }
}

fun Layout.getEllipsisOffsetRight(line: Int, paint: Paint): Float {
    if (getEllipsisCount(line) > 0) {
        val lineDirection = getParagraphDirection(line)
        // Only RTL lines that extend past the layout width get an offset. Example: width 200, line
        // right 220, ellipsis start at 100 and ellipsis width 10 give 130. The result is 200 - 220
        // - 70 = -90, or -20 - 35 = -55 when centered.
        if (lineDirection == -1 && width < getLineRight(line)) { // RtL
            val lineStart = getLineStart(line)
            val ellipsisOffset = getPrimaryHorizontal(lineStart + getEllipsisStart(line))
            val ellipsisWidth = getLineRight(line) - ellipsisOffset + paint.measureText("\u2026")
            return if (getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
                width - getLineRight(line) - (width - ellipsisWidth) / 2
            } else {
                width - getLineRight(line) - (width - ellipsisWidth)
            }
        }
    }
    return 0F
}

fun Double.doubleToSignificandBits(): Long {
    // Math.getExponent returns 1024 for NaN and infinities, so those are rejected here.
    require(isNormalExponent(this)) { "not a normal value" }
    val exponent = Math.getExponent(this)
    val bits = java.lang.Double.doubleToRawLongBits(this) and 4503599627370495L // mask for fractional significand
    // An exponent of -1023 marks zero and subnormals, whose bits are shifted left once instead of
    // getting the hidden bit. Example: 1.0 has exponent 0 and fraction 0, so the result is
    // 4503599627370496.
    return if (exponent == -1023) bits shl 1 else bits or 4503599627370496L // carry in hidden bit for normal values
}

fun Double.packDouble(): Long {
    // The value is narrowed to Float, so precision beyond a float is lost. The low 32 bits hold
    // the float bits and bit 32 is set; 1.0 packs to 0x13F800000.
    return packFloatBits(toFloat(), 0x100000000L)
}

fun Int.packInt(): Long {
    // Ints above 2^24 in magnitude are rounded when converted to Float before packing.
    return packFloatBits(toFloat(), 0x100000000L)
}

fun isTraceEnabled(): Boolean {
    // From API 29 the check is delegated to X2.a_2.a(). Below that, the hidden Trace members are
    // looked up once by reflection and cached in the top-level fields.
    return if (Build.VERSION.SDK_INT >= 29) {
        X2.a_2.a()
    } else {
        try {
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
            }
            isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
        } catch (e: Exception) {
            // An exception thrown inside isTagEnabled is unwrapped and propagated. Lookup or
            // access failures are logged and return false, and since nothing is cached then, the
            // lookup runs again on the next call.
            if (e is InvocationTargetException) {
                val cause = e.cause
                if (cause is RuntimeException) throw cause
                throw RuntimeException(cause)
            } else {
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
                false
            }
        }
    }
}

fun isNormalExponent(value: Double): Boolean {
    return Math.getExponent(value) <= 1023
}

fun isZeroHighBits(minDimSpec: Long): Boolean {
    // True when bits 32 to 39 are all zero; the lower 32 bits and bits 40 and above are ignored.
    return (minDimSpec and 0xff00000000L) == 0L
}

fun minusKey(element: CoroutineContext.Element, key_5: CoroutineContext.Key<*>): CoroutineContext {
    // Removing the element's own key leaves an empty context; any other key leaves the element
    // unchanged.
    return if (element.key == key_5) EmptyCoroutineContext else element
}

fun packFloatBits(value: Float, packed: Long): Long {
    // The float bits are masked to 32 bits so a negative float's sign extension cannot overwrite
    // the high half of packed.
    return packed or (java.lang.Float.floatToIntBits(value).toLong() and 0xFFFFFFFFL)
}

fun plusElement(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
    // With an empty context the element alone is the result; otherwise the context is folded onto
    // the element with G5.b_2.t.
    return if (context !== EmptyCoroutineContext) {
        context.fold(element as CoroutineContext, G5.b_2.t)
    } else {
        element
    }
}

/**
 * Least-squares fit by Gram-Schmidt orthonormalization followed by back-substitution, capped at a
 * quadratic. x and y must hold at least n values, and coefficients at least degree + 1. Example: n
 * = 2 gives degree 1, a straight line through both points; n = 1 gives degree 0, so only
 * coefficients[0] is written.
 */
fun fitPolynomial(x: FloatArray, y: FloatArray, n: Int, coefficients: FloatArray) {
    if (n == 0) {
        w0.a_2.c("At least one point must be provided")
        throw NullPointerException()
    }
    // Fitting is capped at degree 2 and reduced when fewer points exist, so the system is never
    // underdetermined.
    val degree = min(2, n - 1)
    // (degree + 1) x n matrix of basis polynomials
    val basisFunctionsByPower = Array(degree + 1) { FloatArray(n) }
    for (i in 0 until n) {
        basisFunctionsByPower[0][i] = 1f
        for (j in 1..degree) {
            basisFunctionsByPower[j][i] = basisFunctionsByPower[j - 1][i] * x[i]
        }
    }
    // Collect the orthonormal basis.
    val basisFunctionsByCoefficient = Array(degree + 1) { FloatArray(n) }
    val coefficientsMatrix = Array(degree + 1) { FloatArray(degree + 1) }
    for (i in 0..degree) {
        val basisFunction = basisFunctionsByCoefficient[i]
        System.arraycopy(basisFunctionsByPower[i], 0, basisFunction, 0, n)
        for (j in 0 until i) {
            val previousBasisFunction = basisFunctionsByCoefficient[j]
            // The projection on each earlier orthonormal vector is subtracted, leaving the
            // component orthogonal to all of them.
            val dotProduct = dotProduct(basisFunction, previousBasisFunction)
            for (k in 0 until n) {
                basisFunction[k] -= previousBasisFunction[k] * dotProduct
            }
        }
        var norm = sqrt(dotProduct(basisFunction, basisFunction).toDouble()).toFloat()
        // Protect against (near-)linearly dependent vectors
        if (norm < 1e-6f) {
            norm = 1e-6f
        }
        // Normalize
        val normalizationFactor = 1f / norm
        for (k in 0 until n) {
            basisFunction[k] *= normalizationFactor
        }
        // Orthogonality
        val coefficientsRow = coefficientsMatrix[i]
        for (j in 0..degree) {
            // This row of the upper-triangular matrix holds the projections of higher powers onto
            // the current basis vector; entries below the diagonal are zero.
            coefficientsRow[j] = if (j < i) 0f else dotProduct(basisFunction, basisFunctionsByPower[j])
        }
    }

    // Back-substitution from the highest degree down, since each row depends only on coefficients
    // already solved above it.
    for (i in degree downTo 0) {
        var sum = dotProduct(basisFunctionsByCoefficient[i], y)
        val coefficientRange = coefficientsMatrix[i]
        for (j in degree downTo i + 1) {
            sum -= coefficientRange[j] * coefficients[j]
        }
        coefficients[i] = sum / coefficientRange[i]
    }
}

fun H1.a_2.removeSizeSpans() {
    // k and j are reset to the same negative Float.MAX_VALUE and Int.MIN_VALUE markers that
    // scaleByUnit passes through.
    k = -3.4028235E38f
    j = Int.MIN_VALUE
    if (a is Spanned) {
        // A read-only Spanned is copied into a SpannableString so its spans can be removed. Text
        // that carries no spans is left as it is.
        if (a !is Spannable) {
            a = SpannableString.valueOf(a)
        }
        val sb = a as Spannable
        // Only absolute and relative size spans are dropped; every other span stays in place.
        for (span in sb.getSpans(0, sb.length, Any::class.java)) {
            if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                sb.removeSpan(span)
            }
        }
    }
}

fun scaleByUnit(unit: Int, value: Float, fontSize: Int, displayDensity: Int): Float {
    // The negative Float.MAX_VALUE marker passes through unscaled. Unit 0 multiplies by
    // displayDensity, unit 1 by fontSize, unit 2 keeps the value, and any other unit yields the
    // marker. Example: unit 1 with value 1.5 and fontSize 16 gives 24.
    if (value == -3.4028235E38f) {
        return -3.4028235E38f
    }
    return when (unit) {
        0 -> value * displayDensity
        1 -> value * fontSize
        2 -> value
        else -> -3.4028235E38f
    }
}

@Throws(ParserException::class)
fun findWavChunk(id: Int, input: a2.k_2, output: I1.s_2): H2.f_2 {
    var chunkHeader = H2.f_2.a(input, output)
    // Chunks are skipped one at a time until the id matches, so input stays positioned right after
    // the matching chunk's header.
    while (chunkHeader.a != id) {
        O2.a_2.r("Ignoring unknown WAV chunk: ", "WavHeaderReader", chunkHeader.a)
        // The skip covers 8 header bytes, the b value and one pad byte when b is odd. Example: b =
        // 5 skips 8 + 5 + 1 = 14 bytes.
        val bytesToSkip = 8 + chunkHeader.b + if (chunkHeader.b % 2 != 0L) 1 else 0
        // input.f takes an Int, so skips beyond Integer.MAX_VALUE throw a ParserException instead
        // of being truncated.
        if (bytesToSkip > Integer.MAX_VALUE) {
            throw ParserException.b("Chunk is too large (~2GB+) to skip; id: ${chunkHeader.a}")
        }
        input.f(bytesToSkip.toInt())
        chunkHeader = H2.f_2.a(input, output)
    }
    return chunkHeader
}
