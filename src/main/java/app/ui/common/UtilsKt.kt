/*
 * Shared helpers of several kinds: layout constraint clamping, a coroutine highlight pipeline, TLS
 * handshake extraction, Parcel writers, UTF-8 byte decoders, a recursive trie encoder and several
 * Compose screens. In the highlight pipeline, runHighlighter sorts store.spans and indexes them
 * into one SpanRange per group. mergeRequest and seekRange then walk those ranges to turn each
 * incoming SpanRequest into queued SpanUpdates, which are applied in timed batches. The Parcel
 * writers must run in a fixed order: beginVariableData reserves a size slot, the payload is
 * written, then finishVariableData patches the slot using the returned position. The icon getters
 * share the top-level cache fields and build each vector on its first read.
 */
@file:JvmName("UtilsKt")

package app.ui.common

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.Insets
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavHostController
import app.editor.action.SharedData
import app.cursor.setCursor
import widget.EditorView as CodeEditorView
import app.feedback.ErrorMessageView
import app.feedback.LoadErrorView
import app.feedback.MessageView
import app.files.FileEntry
import app.highlight.HighlightSink
import app.highlight.HighlightSpan
import app.highlight.SpanPriority
import app.highlight.SpanRange
import app.highlight.SpanRequest
import app.highlight.SpanStore
import app.highlight.SpanUpdate
import app.loader.LoaderState
import app.ui.menu.EntryStyle as LoaderStyle
import app.notify.toast
import app.notify.toastResource
import app.state.LoadState
import app.state.elapsedMillis
import app.text.BatchEditable as TextContent
import app.text.TextRanges.countLines as lineCount
import app.text.TextRanges.findLineStartOffset as lineStartOffset
import app.theme.ThemeDivider
import app.window.AppWindow
import app.window.FullscreenMode
import app.window.WindowGroup
import app.window.WindowMode
import app.ui.WindowScaffoldState
import app.window.WindowTheme
import com.google.android.gms.internal.play_billing.M
import java.io.File
import java.io.IOException
import java.security.cert.Certificate
import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.TlsVersion
import kotlin.collections.listOf as immutableListOf
import okio.Buffer
import okio.ByteString

/**
 * Each cache holds an ImageVector once its getter has built it; null means it has not been built
 * yet.
 */
var cachedFirstIcon: ImageVector? = null
var cachedSecondIcon: ImageVector? = null
var cachedKeyboardArrowLeft: ImageVector? = null
var cachedRefresh: ImageVector? = null
var cachedFifthIcon: ImageVector? = null

/**
 * coerceIn clamps into the constraint bounds, so a height of 500 with minHeight 0 and maxHeight
 * 300 becomes 300.
 */
public fun constrainHeight(height: Int, constraints: Constraints): Int =
    height.coerceIn(constraints.minHeight, constraints.maxHeight)

public fun constrainWidth(width: Int, constraints: Constraints): Int =
    width.coerceIn(constraints.minWidth, constraints.maxWidth)

public fun isSameValue(first: Int, second: Int): Boolean = first == second

/**
 * Matches [request] against the spans of its group. A span that is already up to date is only
 * marked with the current generation; otherwise an update is queued in [updates].
 */
public fun mergeRequest(store: SpanStore, request: SpanRequest, updates: LinkedList<SpanUpdate>) {
  // runHighlighter rebuilds this array on every pass; the index is the group number, and an entry
  // is null when that group has no spans.
  val ranges = store.groupRanges
  val group = request.group
  // A group number past the end of the array, or one with no spans, skips the scan and falls
  // through to the update queued with a final argument of true.
  val range = ranges.getOrNull(group)
  if (range != null) {
    val spans = store.spans
    val start = request.start
    // Leaves range.cursor on the first span still reaching request.start; the cursor is kept on
    // the range between calls, so later requests with larger starts resume the scan from there.
    seekRange(spans, range, start)
    while (true) {
      val index = range.cursor
      if (index >= range.end) {
        break
      }
      val span = spans[index]
      val region = span.region
      val regionStart = region.start
      val end = request.end
      // The scan stops at the first span starting after the request's end, or at a non-empty span
      // starting exactly at that end with a lower priority than the request.
      if (end < regionStart ||
          end == region.start && region.start < region.end && span.priority < request.priority) {
        break
      }
      val spanGroup = span.group
      // A span is a candidate only if it has the same group, source and kind and has not yet been
      // claimed in this generation, so one span cannot absorb two requests in the same pass.
      if (spanGroup >= group && span.generation != store.generation &&
          region.source == request.source && spanGroup == group && span.kind == request.kind) {
        // An identical span is kept as it is: it is marked with the current generation and nothing
        // is queued.
        if (region.start == start && region.end == end && region.flags == request.flags) {
          span.generation = store.generation
          return
        }
        // A span sharing only one edge with the request is reused: the update carries the span's
        // source but the request's bounds, with a final argument of false. Example: a span over
        // 10..20 and a request over 10..25.
        if (region.start == start || region.end == end) {
          updates.add(
              SpanUpdate(region.source, request.kind, request.group, request.start, request.end,
                  request.flags, request.priority, false))
          span.generation = store.generation
          return
        }
      }
      range.cursor++
    }
  }
  // Reached when no span matched; the update carries the request's own source and a final argument
  // of true.
  updates.add(
      SpanUpdate(request.source, request.kind, request.group, request.start, request.end,
          request.flags, request.priority, true))
}

@Throws(IOException::class)
public fun handshakeOf(session: SSLSession): Handshake {
  val emptyCertificates = emptyList<Certificate>()
  // checkNotNull throws IllegalStateException, not IOException, when the session reports no cipher
  // suite.
  val cipherSuiteName = checkNotNull(session.cipherSuite) { "cipherSuite == null" }
  // These names mean no real cipher suite was negotiated, so the session is rejected before it is
  // looked up.
  if (cipherSuiteName == "TLS_NULL_WITH_NULL_NULL" || cipherSuiteName == "SSL_NULL_WITH_NULL_NULL") {
    throw IOException("cipherSuite == $cipherSuiteName")
  }
  val cipherSuite = CipherSuite.forJavaName(cipherSuiteName)
  val protocol = checkNotNull(session.protocol) { "tlsVersion == null" }
  if ("NONE" == protocol) {
    throw IOException("tlsVersion == NONE")
  }
  val tlsVersion = TlsVersion.forJavaName(protocol)
  // SSLSession.getPeerCertificates throws SSLPeerUnverifiedException when the peer was not
  // authenticated; that case is treated as an empty certificate list.
  val peerCertificates: List<Certificate> = try {
    val certificates = session.peerCertificates
    if (certificates != null) immutableListOf(*certificates) else emptyCertificates
  } catch (e: SSLPeerUnverifiedException) {
    emptyCertificates
  }
  val localCertificates = session.localCertificates
  return Handshake.get(
      tlsVersion,
      cipherSuite,
      peerCertificates,
      if (localCertificates != null) immutableListOf(*localCertificates) else emptyCertificates,
  )
}

/**
 * Returns the extras map attached to this text, attaching a new one if none exists yet.
 */
public fun TextContent.getOrCreateExtras(): HashMap<Any, Any?> {
  // The first call creates a SharedData and attaches it; later calls get the same attachment, so
  // entries written to the returned map persist for as long as it stays attached.
  var extras = getAttachment(SharedData::class.java)
  if (extras == null) {
    extras = SharedData()
    attach(extras, 0)
  }
  return extras.data
}

public val keyboardArrowLeftIcon: ImageVector
  get() {
    // The path is built only on the first read; later reads return the vector stored in
    // cachedKeyboardArrowLeft.
    val current = cachedKeyboardArrowLeft
    if (current != null) { return current }
    val built = ImageVector.Builder(
          name = "Filled.KeyboardArrowLeft",
          defaultWidth = 24.0.dp,
          defaultHeight = 24.0.dp,
          viewportWidth = 24.0f,
          viewportHeight = 24.0f
      ).apply {
        // Coordinates are in the 24 by 24 viewport set above; the relative segments are offsets
        // from the previous point.
        path(fill = SolidColor(Color.Black)) {
          moveTo(15.41f, 16.59f)
          lineTo(10.83f, 12.0f)
          lineToRelative(4.58f, -4.59f)
          lineTo(14.0f, 6.0f)
          lineToRelative(-6.0f, 6.0f)
          lineToRelative(6.0f, 6.0f)
          lineToRelative(1.41f, -1.41f)
          close()
        }
      }.build()
    cachedKeyboardArrowLeft = built
    return built
  }

public val refreshIcon: ImageVector
  get() {
    // Like keyboardArrowLeftIcon, the vector is built on first read and then served from
    // cachedRefresh.
    val current = cachedRefresh
    if (current != null) { return current }
    val built = ImageVector.Builder(
          name = "Filled.Refresh",
          defaultWidth = 24.0.dp,
          defaultHeight = 24.0.dp,
          viewportWidth = 24.0f,
          viewportHeight = 24.0f
      ).apply {
        path(fill = SolidColor(Color.Black)) {
          moveTo(17.65f, 6.35f)
          curveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
          curveToRelative(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
          reflectiveCurveToRelative(3.57f, 8.0f, 7.99f, 8.0f)
          curveToRelative(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
          horizontalLineToRelative(-2.08f)
          curveToRelative(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
          curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
          reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f)
          curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
          lineTo(13.0f, 11.0f)
          horizontalLineToRelative(7.0f)
          verticalLineTo(4.0f)
          lineToRelative(-2.35f, 2.35f)
          close()
        }
      }.build()
    cachedRefresh = built
    return built
  }

/** Returns the loaded value, or `null` while loading or after a failure. */
public fun LoadState<*>.valueOrNull(): Any? = when (this) {
  is LoadState.Loading -> null
  is LoadState.Failure -> null
  is LoadState.Success -> value
}

/**
 * Compares against the Offset.Unspecified sentinel rather than checking the coordinates one by
 * one.
 */
public fun isOffsetSpecified(offset: Offset): Boolean = offset != Offset.Unspecified

public fun isAppFlagEnabled(): Boolean = AppFlags.enabled

/**
 * Runs the highlight plans of [store] one after another until no plan is left. Each pass
 * regroups the known spans, then merges the requests of [sink] and applies them in batches that
 * are at least [flushInterval] milliseconds apart.
 */
public suspend fun runHighlighter(
  tag: String,
  store: SpanStore,
  dispatcher: CoroutineDispatcher,
  flushInterval: Long,
  sink: HighlightSink,
) {
  elapsedMillis()
  while (true) {
    // The next plan is fetched on the given dispatcher; a null plan ends the loop and the
    // function.
    val plan = withContext(dispatcher) { store.nextPlan() } ?: return
    val passCount = plan.passes.size
    for (index in 0 until passCount) {
      elapsedMillis()
      val pass = plan.passes[index]
      val nextPass = plan.passes.getOrNull(index + 1)
      // True only for a HIGH pass whose successor is missing or LOW. For passes [HIGH, HIGH, LOW],
      // only index 1 qualifies, so onPassApplied fires once, after that pass's final batch.
      val isLastHighPriorityPass = pass.spec.priority == SpanPriority.HIGH &&
          (nextPass == null || nextPass.spec.priority == SpanPriority.LOW)
      val onPassApplied = { store.onPassApplied(plan) }
      val spans = store.spans
      // A failing sort is printed and turned into a CancellationException, so the coroutine ends
      // as cancelled instead of propagating the original error.
      try {
        spans.sort()
      } catch (e: Throwable) {
        e.printStackTrace()
        throw CancellationException()
      }
      // One range of consecutive spans per group, indexed by the group number.
      val ranges: Array<SpanRange?> =
          if (spans.isEmpty()) arrayOfNulls(0) else arrayOfNulls(spans.last().group + 1)
      // A single scan closes the open range each time the group changes. Groups [0, 0, 2] give
      // ranges[0] = 0..2, ranges[1] = null and ranges[2] = 2..3.
      var rangeStart = -1
      var rangeGroup = -1
      for (i in 0 until spans.size) {
        val group = spans[i].group
        if (group != rangeGroup) {
          if (rangeStart != -1) {
            ranges[rangeGroup] = SpanRange(rangeStart, i)
          }
          rangeStart = i
          rangeGroup = group
        }
      }
      // The loop never closes the final run of spans, so it is closed here, ending at spans.size.
      if (rangeStart != -1) {
        ranges[rangeGroup] = SpanRange(rangeStart, spans.size)
      }
      store.groupRanges = ranges
      // Bumping the generation makes every span unclaimed again, because mergeRequest compares
      // span.generation with store.generation.
      store.generation += 1L
      // Each batch is applied on the dispatcher. onPassApplied runs only after the forced final
      // flush of the last HIGH pass.
      val applyUpdates: suspend (LinkedList<SpanUpdate>, Boolean) -> Unit = { updates, isFinal ->
        withContext(dispatcher) { store.applyUpdates(pass, updates, tag) }
        if (isFinal && isLastHighPriorityPass) {
          onPassApplied()
        }
      }
      // The mutex serializes flush calls, so merging into pendingUpdates, applying them and
      // updating lastFlush never overlap.
      val mutex = Mutex()
      val pendingUpdates = LinkedList<SpanUpdate>()
      var lastFlush = elapsedMillis()

      // Every request is merged right away, but a batch is applied only when forced, or when at
      // least flushInterval ms have passed and updates are pending. With an interval of 50 and a
      // last flush at 1000, a request at 1030 stays queued and one at 1060 applies the batch.
      suspend fun flush(request: SpanRequest?, force: Boolean) {
        mutex.withLock {
          if (request != null) {
            mergeRequest(store, request, pendingUpdates)
          }
          if (!force && (elapsedMillis() - lastFlush < flushInterval || pendingUpdates.isEmpty())) {
            return@withLock
          }
          applyUpdates(pendingUpdates, force)
          // The same list is cleared and reused for the next batch.
          pendingUpdates.clear()
          lastFlush = elapsedMillis()
        }
      }

      // The forced flush runs once sink.highlight returns. It applies whatever is still pending,
      // even an empty list, with isFinal set to true.
      coroutineScope {
        sink.highlight(plan.document, pass.provider, pass.text, pass.version, pass.range,
            store.settings, flushInterval) { request -> flush(request, false) }
        flush(null, true)
      }
    }
  }
}

@Composable
public fun <T> LiveData<T>.observeAsMutableState(initial: T?): MutableState<T?> {
  val lifecycleOwner = LocalLifecycleOwner.current
  // remember has no key, so initial is read only on the first composition, and only if the
  // LiveData has never been set.
  val state = remember { mutableStateOf(if (isInitialized) value else initial) }
  // The observer is re-registered when the LiveData or the lifecycle owner changes, and removed
  // when the effect leaves composition.
  DisposableEffect(this, lifecycleOwner) {
    val observer = Observer<T> { state.value = it }
    observe(lifecycleOwner, observer)
    onDispose { removeObserver(observer) }
  }
  return state
}

public fun Constraints.offset(horizontal: Int = 0, vertical: Int = 0): Constraints {
  // The deltas may be negative. Results are floored at 0, and an unbounded maximum stays
  // Constraints.Infinity instead of being shifted. minWidth 10, maxWidth 100 and horizontal -20
  // give 0 and 80.
  val minWidth: Int = (minWidth + horizontal).coerceAtLeast(0)
  val maxWidth: Int =
      if (hasBoundedWidth) (maxWidth + horizontal).coerceAtLeast(0) else maxWidth
  val minHeight: Int = (minHeight + vertical).coerceAtLeast(0)
  val maxHeight: Int =
      if (hasBoundedHeight) (maxHeight + vertical).coerceAtLeast(0) else maxHeight
  return createConstraints(minWidth, maxWidth, minHeight, maxHeight)
}

public fun focusOwnerData(node: i0.n_2): K.H_2 =
    ((z0.f_2.A(node) as A0.B_2).focusOwner as i0.e_2).c

public fun getAnimationResourceId(context: Context, attr: Int): Int {
  // The attribute is resolved against the platform's Animation_Activity style; the result is -1
  // when the attribute has no resource there.
  val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
  val resourceId = array.getResourceId(0, -1)
  // The TypedArray must be recycled once read, so it is released before returning.
  array.recycle()
  return resourceId
}

/**
 * Lists with two or more elements are copied into a new ArrayList first, so later changes to the
 * source list do not show through the returned view.
 */
public fun <T> toUnmodifiableList(list: List<T>): List<T> = when (list.size) {
  0 -> emptyList()
  1 -> Collections.singletonList(list.first())
  else -> Collections.unmodifiableList(ArrayList(list))
}

/**
 * The copy is a LinkedHashMap, so the returned map keeps the source's iteration order.
 */
public fun <Key, Value> toUnmodifiableMap(map: Map<Key, Value>): Map<Key, Value> = when (map.size) {
  0 -> emptyMap()
  1 -> {
    val entry = map.entries.first()
    Collections.singletonMap(entry.key, entry.value)
  }
  else -> Collections.unmodifiableMap(LinkedHashMap(map))
}

public fun Insets.toInsetsValues(): B.I_2 = B.I_2(left, top, right, bottom)

public fun File.toFileEntry(): FileEntry {
  val absoluteFile = absoluteFile
  val isDirectory = absoluteFile.isDirectory
  val name = absoluteFile.name
  val path = absoluteFile.path
  // Directories get a length of -1. For a path that does not exist, File returns false, 0 and 0
  // for isDirectory, length and lastModified.
  val length = if (!isDirectory) absoluteFile.length() else -1L
  val lastModified = absoluteFile.lastModified()
  val entry = FileEntry(length, lastModified, name, path, isDirectory)
  entry.file = absoluteFile
  return entry
}

/**
 * A null value writes nothing, not even the field header, so the field is simply absent from the
 * parcel. The other write helpers below follow the same header, payload and size-patch pattern.
 */
public fun writeBundle(parcel: Parcel, id: Int, bundle: Bundle?) {
  if (bundle == null) {
    return
  }
  val start = beginVariableData(parcel, id)
  parcel.writeBundle(bundle)
  finishVariableData(parcel, start)
}

public fun writeIBinder(parcel: Parcel, id: Int, binder: IBinder?) {
  if (binder == null) {
    return
  }
  val start = beginVariableData(parcel, id)
  parcel.writeStrongBinder(binder)
  finishVariableData(parcel, start)
}

public fun writeParcelable(parcel: Parcel, id: Int, parcelable: Parcelable?, flags: Int) {
  if (parcelable == null) {
    return
  }
  val start = beginVariableData(parcel, id)
  parcelable.writeToParcel(parcel, flags)
  finishVariableData(parcel, start)
}

public fun writeString(parcel: Parcel, id: Int, value: String?) {
  if (value == null) {
    return
  }
  val start = beginVariableData(parcel, id)
  parcel.writeString(value)
  finishVariableData(parcel, start)
}

public fun writeTypedArray(parcel: Parcel, id: Int, values: Array<out Parcelable?>?, flags: Int) {
  if (values == null) {
    return
  }
  val start = beginVariableData(parcel, id)
  val length = values.size
  // The element count comes first. Each element is then written as an int that is 0 for null, or
  // the element's payload size followed by that payload.
  parcel.writeInt(length)
  for (i in 0 until length) {
    val value = values[i]
    if (value == null) {
      parcel.writeInt(0)
    } else {
      // Each element is preceded by its size, written once the element is known.
      val sizePosition = parcel.dataPosition()
      // This 1 only reserves the slot; the lines below overwrite it with the payload's size.
      parcel.writeInt(1)
      val elementStart = parcel.dataPosition()
      value.writeToParcel(parcel, flags)
      val elementEnd = parcel.dataPosition()
      // The position moves back to the slot to write the size, then returns to the end so the next
      // element follows the payload.
      parcel.setDataPosition(sizePosition)
      parcel.writeInt(elementEnd - elementStart)
      parcel.setDataPosition(elementEnd)
    }
  }
  finishVariableData(parcel, start)
}

public fun createConstraints(
  minWidth: Int = 0,
  maxWidth: Int = Constraints.Infinity,
  minHeight: Int = 0,
  maxHeight: Int = Constraints.Infinity,
): Constraints {
  // Each require throws IllegalArgumentException with its message; for example, minWidth 50 with
  // maxWidth 40 fails the first check.
  require(maxWidth >= minWidth) { "maxWidth($maxWidth) must be >= than minWidth($minWidth)" }
  require(maxHeight >= minHeight) { "maxHeight($maxHeight) must be >= than minHeight($minHeight)" }
  require(minWidth >= 0 && minHeight >= 0) {
    "minWidth($minWidth) and minHeight($minHeight) must be >= 0"
  }
  return Constraints(minWidth, maxWidth, minHeight, maxHeight)
}

public fun writeTypedList(parcel: Parcel, id: Int, values: List<*>?) {
  if (values == null) {
    return
  }
  val start = beginVariableData(parcel, id)
  val size = values.size
  parcel.writeInt(size)
  for (i in 0 until size) {
    // The cast throws ClassCastException for a non-null element that is not Parcelable. Elements
    // are always written with flags 0 here, unlike writeTypedArray.
    val value = values[i] as Parcelable?
    if (value == null) {
      parcel.writeInt(0)
    } else {
      val sizePosition = parcel.dataPosition()
      parcel.writeInt(1)
      val elementStart = parcel.dataPosition()
      value.writeToParcel(parcel, 0)
      val elementEnd = parcel.dataPosition()
      parcel.setDataPosition(sizePosition)
      parcel.writeInt(elementEnd - elementStart)
      parcel.setDataPosition(elementEnd)
    }
  }
  finishVariableData(parcel, start)
}

/** Writes a header whose size is filled in later by [finishVariableData]. */
public fun beginVariableData(parcel: Parcel, id: Int): Int {
  // The id sits in the low 16 bits and the high 16 bits are set to ones, so id 3 becomes
  // 0xffff0003. Unlike writeHeader, the size goes in the separate int that follows.
  parcel.writeInt(id or 0xffff0000.toInt())
  parcel.writeInt(0)
  // The returned position is just past the size placeholder, which is where finishVariableData
  // expects the payload to begin.
  return parcel.dataPosition()
}

@Composable
public fun LoadStateContent(state: LoadState<*>, content: @Composable (Any?) -> Unit) {
  // Each LoadState variant maps to exactly one view; only Success reaches content, which receives
  // the loaded value.
  when (state) {
    is LoadState.Loading -> LoadingIndicator()
    is LoadState.Failure -> LoadErrorView(state, null)
    is LoadState.Success -> content(state.value)
  }
}

/** Decodes a four-byte UTF-8 sequence into a surrogate pair. */
@Throws(M::class)
public fun decodeFourBytes(
  byte1: Byte,
  byte2: Byte,
  byte3: Byte,
  byte4: Byte,
  resultArr: CharArray,
  resultPos: Int,
) {
  // The middle test rejects bad pairs of lead and second byte. With lead 0xF0, a second byte of
  // 0x80 gives a sum of -16, and shr 30 yields -1, so it is rejected; a second byte of 0x90 gives
  // 0 and is accepted.
  if (isNotTrailingByte(byte2) || ((byte2 + 112 + (byte1.toInt() shl 28)) shr 30) != 0 ||
      isNotTrailingByte(byte3) || isNotTrailingByte(byte4)) {
    throw M.a()
  }
  // The lead byte gives 3 payload bits, and each trailing byte gives 6.
  val codePoint = ((byte1.toInt() and 7) shl 18) or ((byte2.toInt() and 0x3f) shl 12) or
      ((byte3.toInt() and 0x3f) shl 6) or (byte4.toInt() and 0x3f)
  // Code point U+1F600 gives (0x1F600 ushr 10) + 55232 = 0xD83D for the high surrogate and
  // (0x1F600 and 0x3FF) + 56320 = 0xDE00 for the low one.
  resultArr[resultPos] = ((codePoint ushr 10) + 55232).toChar()
  resultArr[resultPos + 1] = ((codePoint and 0x3ff) + 56320).toChar()
}

@Composable
public fun GoToLineCard(editor: CodeEditorView, onDismissRequest: () -> Unit) {
  val context = LocalContext.current
  // The input survives recomposition. Pressing OK leaves the card open; only Cancel calls
  // onDismissRequest.
  val lineInput = remember { mutableStateOf("") }
  ElevatedCard(
      modifier = Modifier.fillMaxWidth().padding(start = 10.dp, end = 10.dp, bottom = 5.dp),
  ) {
    OutlinedTextField(
        value = lineInput.value,
        onValueChange = { lineInput.value = it },
        singleLine = true,
    )
    TextButton(onClick = onDismissRequest) {
      Text(stringResource(android.R.string.cancel))
    }
    TextButton(onClick = { goToLine(context, editor, lineInput) }) {
      Text(stringResource(android.R.string.ok))
    }
  }
}

@Throws(M::class)
public fun decodeThreeBytes(byte1: Byte, byte2: Byte, byte3: Byte, resultArr: CharArray, resultPos: Int) {
  if (!isNotTrailingByte(byte2)) {
    // As signed bytes, -32 is 0xE0 and -96 is 0xA0. Lead 0xE0 needs a second byte of at least
    // 0xA0, and lead 0xED (-19) needs one below 0xA0; anything else fails here.
    if (byte1.toInt() == -32 && byte2 < -96) {
      throw M.a()
    }
    if (byte1.toInt() == -19 && byte2 >= -96) {
      throw M.a()
    }
    // A valid first pair still falls through to the throw at the end if the third byte is not a
    // trailing byte.
    if (!isNotTrailingByte(byte3)) {
      resultArr[resultPos] = (((byte1.toInt() and 0xf) shl 12) or
          ((byte2.toInt() and 0x3f) shl 6) or (byte3.toInt() and 0x3f)).toChar()
      return
    }
  }
  throw M.a()
}

/**
 * Shows a progress indicator with an optional [text] below or above it.
 * @param progress A value in [0-100]; -1 shows an indeterminate [LinearProgressIndicator].
 */
@Composable
public fun LoadingIndicator(
  text: String? = null,
  loaderStyle: LoaderStyle = LoaderStyle.CIRCULAR,
  progress: Int = -1,
) {
  Column(
      modifier = Modifier.fillMaxWidth().fillMaxHeight(),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The circular style puts the text below the spinner, and the linear style puts it above the
    // bar.
    when (loaderStyle) {
      LoaderStyle.CIRCULAR -> {
        CircularProgressIndicator(modifier = Modifier.size(50.dp))
        if (text != null) {
          Spacer(modifier = Modifier.height(20.dp))
          Text(text, fontSize = 20.sp, textAlign = TextAlign.Center)
        }
      }
      LoaderStyle.LINEAR -> {
        if (text != null) {
          Text(text, fontSize = 20.sp, textAlign = TextAlign.Center)
          Spacer(modifier = Modifier.height(30.dp))
        }
        if (progress == -1) {
          LinearProgressIndicator()
        } else {
          // Progress is scaled to a fraction without clamping, so 40 becomes 0.4f.
          LinearProgressIndicator(progress = progress / 100.0F)
        }
      }
    }
  }
}

public fun finishVariableData(parcel: Parcel, start: Int) {
  val end = parcel.dataPosition()
  // start - 4 is the placeholder int written by beginVariableData. With start 108 and end 140, the
  // value 32 is written at 104, and the position then returns to 140.
  parcel.setDataPosition(start - 4)
  parcel.writeInt(end - start)
  parcel.setDataPosition(end)
}

/**
 * Runs [load] and shows a loading indicator meanwhile; a failed load shows its error message
 * with a retry action.
 * @param screen The text to display while loading.
 * @param showLoadingAnimation Whether to show the loading indicator while loading.
 * @param loaderStyle The type of indicator to display while loading.
 * @param progress A value in [0-100]; -1 shows an indeterminate indicator.
 * @param load The function that is invoked to load the data.
 */
@Composable
public fun RemoteLoader(
  screen: String? = null,
  showLoadingAnimation: Boolean = true,
  loaderStyle: LoaderStyle = LoaderStyle.CIRCULAR,
  progress: Int = -1,
  load: suspend LoaderState.() -> Unit,
) {
  val context: Context = LocalContext.current
  // The state is remembered once, so later changes to the screen, style or progress arguments do
  // not reach it.
  val loaderState: LoaderState = remember {
    LoaderState(context, showLoadingAnimation, screen, loaderStyle, progress)
  }
  val errorMessage: String? = loaderState.errorMessage
  if (errorMessage == null) {
    if (loaderState.loading) {
      LoadingIndicator(loaderState.screen, loaderState.loaderStyle, loaderState.progress)
    }
    // The effect starts load when this branch enters composition, is cancelled when the error
    // branch replaces it, and starts again if this branch comes back.
    LaunchedEffect(Unit) { loaderState.load(load) }
  } else {
    ErrorMessageView(errorMessage, onRetry = { loaderState.retry() })
  }
}

@Throws(M::class)
public fun decodeTwoBytes(byte1: Byte, byte2: Byte, resultArr: CharArray, resultPos: Int) {
  // As signed bytes, -62 is 0xC2; leads 0xC0 and 0xC1 could only encode overlong forms, so they
  // are rejected.
  if (byte1 < -62 || isNotTrailingByte(byte2)) {
    throw M.a()
  }
  resultArr[resultPos] = (((byte1.toInt() and 0x1f) shl 6) or (byte2.toInt() and 0x3f)).toChar()
}

public fun offsetOf(x: Float, y: Float): Offset = Offset(x, y)

public fun writeHeader(parcel: Parcel, id: Int, size: Int) {
  // The size is packed into the high 16 bits above the id, so id 2 with size 8 gives 0x00080002.
  parcel.writeInt(id or (size shl 16))
}

@Composable
public fun WindowContent(group: WindowGroup?, window: AppWindow?, retainKeyboard: Boolean) {
  if (window == null) {
    // With no window, the group draws its own content; with no group either, a message is shown on
    // a transparent background.
    group?.Content() ?: MessageView(stringResource(2131886401), Color.Transparent)
  } else {
    // key ties composition state to the window instance, so switching windows starts the new one
    // with fresh remembered state.
    key(window) {
      window.Content()
    }
    if (!retainKeyboard) {
      val keyboardController = LocalSoftwareKeyboardController.current
      // The keyboard is hidden each time the shown window changes, unless retainKeyboard is set.
      LaunchedEffect(window) { keyboardController?.hide() }
    }
  }
}

public fun isOneByte(value: Byte): Boolean = value >= 0

@Composable
public fun WindowGroupScaffold(
  theme: WindowTheme,
  group: WindowGroup?,
  windows: List<AppWindow>,
  currentWindow: AppWindow?,
  mode: WindowMode?,
  title: String,
  navigationIcon: @Composable () -> Unit,
  retainKeyboard: Boolean,
  changeCurrentWindow: (AppWindow) -> Unit,
  changeFullscreenMode: (Boolean) -> Unit,
  onLayout: (Float, Float, Float, Float) -> Unit,
) {
  // Only this group's windows are kept, in their original order; they also fill the tab row.
  val groupWindows = windows.filter { it.group == group }.toList()
  // Both checks throw IllegalArgumentException. Together they require either no current window and
  // an empty group, or a current window that belongs to this group.
  require(currentWindow == null || currentWindow.group == group) {
    "The current window is not part of the current window group"
  }
  require(currentWindow == null && groupWindows.isEmpty() ||
      currentWindow != null && groupWindows.contains(currentWindow)) {
    "The current window is invalid : $currentWindow"
  }
  // The state is created from the first arguments only. The effect below pushes updates when the
  // window count or mode changes, but not when the list changes at the same size.
  val scaffoldState = remember { WindowScaffoldState(groupWindows, mode, changeFullscreenMode) }
  LaunchedEffect(groupWindows.size, mode) { scaffoldState.update(groupWindows, mode) }
  // While fullscreen, the back button leaves fullscreen instead of going back.
  BackHandler(enabled = mode is FullscreenMode) { changeFullscreenMode(false) }
  Scaffold(
      modifier = Modifier.onGloballyPositioned { coordinates ->
        val bounds = coordinates.boundsInRoot()
        onLayout(bounds.left, bounds.top, bounds.right, bounds.bottom)
      },
      topBar = {
        if (mode !is FullscreenMode) {
          Column {
            WindowTopBar(scaffoldState, currentWindow, title, navigationIcon)
            WindowTabRow(theme, groupWindows, currentWindow, changeCurrentWindow)
          }
        }
      },
      bottomBar = { currentWindow?.BottomBar() },
      floatingActionButton = { currentWindow?.FloatingActionButton() },
  ) { padding ->
    Box(modifier = Modifier.padding(padding)) {
      WindowContent(group, currentWindow, retainKeyboard)
    }
  }
}

public fun isNotTrailingByte(value: Byte): Boolean = value > -65

@Composable
public fun WindowTabRow(
  theme: WindowTheme,
  windows: List<AppWindow>,
  currentWindow: AppWindow?,
  changeCurrentWindow: (AppWindow) -> Unit,
) {
  // indexOf returns -1 when currentWindow is null or not in the list.
  val selectedIndex = windows.indexOf(currentWindow)
  Box(modifier = Modifier.fillMaxWidth()) {
    ScrollableTabRow(
        selectedTabIndex = selectedIndex,
        indicator = { tabPositions -> theme.TabIndicator(tabPositions, selectedIndex) },
        divider = {},
        tabs = {
          windows.forEach { window ->
            Tab(
                selected = window == currentWindow,
                onClick = { changeCurrentWindow(window) },
                text = { window.TabTitle(theme) },
            )
          }
        },
    )
  }
  ThemeDivider(theme)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun WindowTopBar(
  state: WindowScaffoldState,
  window: AppWindow?,
  title: String,
  navigationIcon: @Composable () -> Unit,
) {
  if (window != null) {
    // key gives each window its own top bar state; with no window, a plain TopAppBar shows the
    // given title.
    key(window) {
      window.TopBar(state, navigationIcon) { window.Title(state) }
    }
  } else {
    TopAppBar(title = { Text(title) }, navigationIcon = navigationIcon)
  }
}

public fun goToLine(context: Context, editor: CodeEditorView, lineInput: MutableState<String>) {
  val messageRes: Int
  // Empty input and non-numeric input each show their own string resource, and an out-of-range
  // number shows a message built from the line count.
  if (lineInput.value.length == 0) {
    messageRes = 2131886306
  } else {
    val line = lineInput.value.toIntOrNull()
    val totalLines = lineCount(editor.text)
    if (line != null) {
      // Lines entered by the user are 1-based. Input 5 in a three-line text shows the count 3;
      // input 2 moves the cursor to the start of line index 1.
      val validLines = 1..totalLines
      if (line in validLines) {
        setCursor(editor.text, lineStartOffset(line - 1, editor.text))
        editor.requestFocus()
        return
      }
      val message = context.getString(2131886320, totalLines)
      toast(context, message)
      return
    }
    messageRes = 2131886319
  }
  toastResource(context, messageRes)
}

public fun adjustToBoundaries(layout: K.H_2, boundary: K.g_2): K.m_2 {
  val info = layout.d as K.k_2
  // crossed is passed to both anchorOnBoundary calls and also stored in the result.
  val crossed = info.g() == 1
  return K.m_2(
      anchorOnBoundary(info, crossed, true, boundary),
      anchorOnBoundary(info, crossed, false, boundary),
      crossed,
  )
}

public fun containsPosition(node: g0.c_2, position: Offset): Boolean {
  var contains = false
  if ((node as e0.o_2).f.M) {
    val coordinator = z0.f_2.y(node).W.c as z0.t_2
    if (coordinator.A0().M) {
      val size = coordinator.C
      val topLeft: Offset = x0.V_2.j(coordinator)
      val left = topLeft.x
      val top = topLeft.y
      // The size is packed into a Long, with the width in the high 32 bits and the height in the
      // low 32. Both bounds are inclusive: a top-left of (10, 20) and a size of 100 by 50 accept x
      // from 10 to 110 and y from 20 to 70.
      val bottom = (size and 0xffffffffL).toInt() + top
      val x = position.x
      if (left <= x && x <= (size shr 32).toInt() + left) {
        val y = position.y
        if (top <= y && y <= bottom) {
          contains = true
        }
      }
    }
  }
  return contains
}

public fun createNavController(context: Context): NavHostController {
  val navController = NavHostController(context)
  val provider = navController.navigatorProvider
  provider.addNavigator(X1.g_2(provider))
  navController.navigatorProvider.addNavigator(X1.i())
  navController.navigatorProvider.addNavigator(X1.n_2())
  return navController
}

public fun updateSelectionBoundary(layout: K.H_2, info: K.k_2, previousAnchor: K.l_2): K.l_2 {
  val isStartHandle = layout.b
  val endOffset = info.c
  val startOffset = info.b
  val currentOffset = if (isStartHandle) startOffset else endOffset
  // The line and the anchor are lazy, so they are computed only on the paths that read them.
  val currentLine = lazy(K.p_2(info, currentOffset))
  val otherOffset = if (isStartHandle) endOffset else startOffset
  val anchor = lazy(K.o_2(info, currentOffset, otherOffset, layout, currentLine))
  if (1L == previousAnchor.c) {
    val previousOffset = info.d
    if (currentOffset == previousOffset) {
      return previousAnchor
    }
    val textLayout = info.e as H0.x_2
    val previousLine = textLayout.f(previousOffset)
    if (currentLine.value == previousLine) {
      val anchorOffset = previousAnchor.b
      val wordBoundary = textLayout.n(anchorOffset)
      if (previousOffset != -1 && (currentOffset == previousOffset ||
          if (isStartHandle xor (info.g() == 1)) currentOffset >= previousOffset
          else currentOffset <= previousOffset)) {
        return info.a(currentOffset)
      }
      // wordBoundary packs two offsets in one Long, with the first in the high 32 bits and the
      // second in the low 32.
      if (anchorOffset != (wordBoundary shr 32).toInt() &&
          anchorOffset != (wordBoundary and 0xffffffffL).toInt()) {
        return info.a(currentOffset)
      }
    }
  }
  return anchor.value
}

public fun anchorOnBoundary(info: K.k_2, crossed: Boolean, isStart: Boolean, boundary: K.g_2): K.l_2 {
  val range = boundary.a(info, if (isStart) info.b else info.c)
  // When exactly one of crossed and isStart is true, the high 32 bits of the packed range are
  // used; otherwise the low 32 bits are.
  val offset = if (crossed xor isStart) range shr 32 else range and 0xffffffffL
  return info.a(offset.toInt())
}

/**
 * Writes the trie node for [byteStrings] in [fromIndex] until [toIndex], all of which share the
 * first [byteStringOffset] bytes, and recursively its child nodes.
 */
public fun buildTrie(
  nodeOffset: Long,
  node: Buffer,
  byteStringOffset: Int,
  byteStrings: ArrayList<ByteString>,
  fromIndex: Int,
  toIndex: Int,
  indexes: ArrayList<Int>,
) {
  // The strings must be sorted so that strings sharing a byte at this offset are adjacent; the
  // branch grouping below depends on it.
  require(fromIndex < toIndex)
  for (i in fromIndex until toIndex) {
    require(byteStrings[i].size >= byteStringOffset)
  }
  var from = byteStrings[fromIndex]
  val to = byteStrings[toIndex - 1]
  var firstIndex = fromIndex
  val prefixIndex: Int
  // A string that ends exactly at this offset sorts first. Its index becomes the node's prefix
  // index and is excluded from the branches; -1 means there is no such string.
  if (byteStringOffset == from.size) {
    prefixIndex = indexes[firstIndex]
    firstIndex++
    from = byteStrings[firstIndex]
  } else {
    prefixIndex = -1
  }
  // Different first and last bytes mean the strings diverge here, which gives a select node;
  // otherwise they share at least one more byte, which gives a scan node.
  if (from[byteStringOffset] != to[byteStringOffset]) {
    // Select node: one branch per distinct byte at this offset.
    var selectChoiceCount = 1
    for (i in firstIndex + 1 until toIndex) {
      if (byteStrings[i - 1][byteStringOffset] != byteStrings[i][byteStringOffset]) {
        selectChoiceCount++
      }
    }
    // Offsets count ints (Buffer bytes / 4). A select node takes 2 header ints plus a byte and a
    // pointer per choice, so 3 choices at offset 0 in an empty buffer put the children at int 8.
    val childNodesOffset = nodeOffset + node.size / 4 + 2 + selectChoiceCount * 2
    node.writeInt(selectChoiceCount)
    node.writeInt(prefixIndex)
    for (i in firstIndex until toIndex) {
      val rangeByte = byteStrings[i][byteStringOffset]
      if (i == firstIndex || rangeByte != byteStrings[i - 1][byteStringOffset]) {
        node.writeInt(rangeByte.toInt() and 0xff)
      }
    }
    val childNodes = Buffer()
    var rangeStart = firstIndex
    while (rangeStart < toIndex) {
      val rangeByte = byteStrings[rangeStart][byteStringOffset]
      var rangeEnd = toIndex
      for (i in rangeStart + 1 until toIndex) {
        if (rangeByte != byteStrings[i][byteStringOffset]) {
          rangeEnd = i
          break
        }
      }
      // A branch holding one string that ends right after this byte stores that string's index
      // directly and needs no child node.
      if (rangeStart + 1 == rangeEnd && byteStringOffset + 1 == byteStrings[rangeStart].size) {
        node.writeInt(indexes[rangeStart])
      } else {
        // A child's offset is stored negated, so it can be told apart from the non-negative string
        // indexes; a child at int 8 is written as -8.
        node.writeInt(-1 * (childNodes.size / 4 + childNodesOffset).toInt())
        buildTrie(childNodesOffset, childNodes, byteStringOffset + 1, byteStrings, rangeStart,
            rangeEnd, indexes)
      }
      rangeStart = rangeEnd
    }
    // Children are appended right after this node's ints, which is where the precomputed offsets
    // point.
    node.writeAll(childNodes)
  } else {
    // Scan node: the bytes all remaining strings have in common.
    val minSize = minOf(from.size, to.size)
    var scanByteCount = 0
    var i = byteStringOffset
    while (i < minSize && from[i] == to[i]) {
      scanByteCount++
      i++
    }
    // A scan node takes 2 header ints, one int per shared byte, and one final int that is either a
    // string index or a negated child offset.
    val childNodesOffset = nodeOffset + node.size / 4 + 2 + scanByteCount + 1L
    node.writeInt(-scanByteCount)
    node.writeInt(prefixIndex)
    val scanEnd = scanByteCount + byteStringOffset
    for (j in byteStringOffset until scanEnd) {
      node.writeInt(from[j].toInt() and 0xff)
    }
    // With one string left, the shared bytes must run to its end, and the check fails otherwise.
    if (firstIndex + 1 == toIndex) {
      check(scanEnd == byteStrings[firstIndex].size)
      node.writeInt(indexes[firstIndex])
    } else {
      val childNodes = Buffer()
      node.writeInt(-1 * (childNodes.size / 4 + childNodesOffset).toInt())
      buildTrie(childNodesOffset, childNodes, scanEnd, byteStrings, firstIndex, toIndex, indexes)
      node.writeAll(childNodes)
    }
  }
}

public fun pinnedItemIndices(
  itemProvider: E.s_2,
  pinnedItems: E.A_2,
  beyondBoundsInfo: E.j_2,
): List<Int> {
  // Returns at once when there are no intervals and no pinned items.
  if (!beyondBoundsInfo.a.isNotEmpty() && pinnedItems.f.isEmpty()) {
    return emptyList()
  }
  val indices = ArrayList<Int>()
  val intervals = beyondBoundsInfo.a
  val range: IntRange
  if (intervals.isNotEmpty()) {
    if (intervals.isEmpty()) {
      throw NoSuchElementException("MutableVector is empty.")
    }
    val startItems = intervals.content
    var minIndex = (startItems[0] as E.i).a
    val startCount = intervals.size
    for (i in 0 until startCount) {
      val start = (startItems[i] as E.i).a
      if (start < minIndex) {
        minIndex = start
      }
    }
    require(minIndex >= 0) { "negative minIndex" }
    if (intervals.isEmpty()) {
      throw NoSuchElementException("MutableVector is empty.")
    }
    val endItems = intervals.content
    var maxIndex = (endItems[0] as E.i).b
    val endCount = intervals.size
    for (i in 0 until endCount) {
      val end = (endItems[i] as E.i).b
      if (end > maxIndex) {
        maxIndex = end
      }
    }
    // The range runs from the smallest interval start to the largest interval end, capped at the
    // last valid item index.
    range = minIndex..minOf(maxIndex, itemProvider.c() - 1)
  } else {
    range = IntRange.EMPTY
  }
  val pinnedCount = pinnedItems.f.size
  for (i in 0 until pinnedCount) {
    val item = pinnedItems.get(i) as E.z
    val index = R5.b_2.p(item.c.d(), itemProvider, item.a)
    // Pinned items outside the range are added first, and only if their index lies within 0 until
    // the item count; the whole range follows.
    if ((index > range.last || range.first > index) && index >= 0 && index < itemProvider.c()) {
      indices.add(index)
    }
  }
  for (index in range) {
    indices.add(index)
  }
  return indices
}

/**
 * Moves the cursor of [range] to the first span that [spanReaches] for [position], starting from
 * its current place.
 */
public fun seekRange(spans: ArrayList<HighlightSpan>, range: SpanRange, position: Int) {
  val end = range.end
  if (end == 0) {
    return
  }
  val start = range.start
  // The cursor kept from earlier calls is clamped into the range before the scan.
  range.cursor = range.cursor.coerceIn(start, end - 1)
  // If the current span already reaches the position, the cursor walks back to the earliest span
  // that still does; otherwise it walks forward.
  if (spanReaches(spans, range, position)) {
    while (--range.cursor >= start) {
      if (!spanReaches(spans, range, position)) {
        range.cursor++
        break
      }
    }
    if (range.cursor < start) {
      range.cursor = start
    }
    return
  }
  // If no span reaches the position, the cursor ends at range.end, and mergeRequest's loop then
  // exits at once.
  while (++range.cursor < end && !spanReaches(spans, range, position)) {}
}

public fun spanReaches(spans: ArrayList<HighlightSpan>, range: SpanRange, position: Int): Boolean {
  val region = spans[range.cursor].region
  // Region 5..10 reaches position 7 but not 10. An empty region at 10..10 reaches position 10
  // because of the first test.
  return position <= region.start || position < region.end
}

public fun K.l_2.withOffset(info: K.k_2, offset: Int): K.l_2 {
  val direction = (info.e as H0.x_2).a(offset)
  // The value c is carried over from the receiver unchanged.
  return K.l_2(direction, offset, c)
}

@Composable
public fun pressedState(interactionSource: InteractionSource): MutableState<Boolean> {
  val isPressed = remember { mutableStateOf(false) }
  LaunchedEffect(interactionSource) {
    // The list of open presses is local to the effect, so it starts empty whenever a new
    // interaction source restarts the effect.
    val presses = mutableListOf<PressInteraction.Press>()
    interactionSource.interactions.collect { interaction ->
      when (interaction) {
        is PressInteraction.Press -> presses.add(interaction)
        is PressInteraction.Release -> presses.remove(interaction.press)
        is PressInteraction.Cancel -> presses.remove(interaction.press)
      }
      // Overlapping presses keep the state true until every one of them has been released or
      // cancelled.
      isPressed.value = presses.isNotEmpty()
    }
  }
  return isPressed
}

/**
 * Each dimension is clamped into this constraint's bounds.
 */
public fun Constraints.constrain(size: IntSize): IntSize = IntSize(
    size.width.coerceIn(minWidth, maxWidth),
    size.height.coerceIn(minHeight, maxHeight),
)

/**
 * Each bound of the other constraints is clamped into this one's. Clamping keeps the order of the
 * bounds, so the checks in createConstraints still hold; min 0 and max 500 clamped into 100..300
 * give 100 and 300.
 */
public fun Constraints.constrain(otherConstraints: Constraints): Constraints = createConstraints(
    otherConstraints.minWidth.coerceIn(minWidth, maxWidth),
    otherConstraints.maxWidth.coerceIn(minWidth, maxWidth),
    otherConstraints.minHeight.coerceIn(minHeight, maxHeight),
    otherConstraints.maxHeight.coerceIn(minHeight, maxHeight),
)
