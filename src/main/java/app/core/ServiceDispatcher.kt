/*
 * Bundles many unrelated adapters into one class: each constructor fixes kind and stores one
 * delegate object, and each method casts delegate to the type it needs and either forwards the
 * call or works on that object directly. Casts are not checked against kind, so calling a method
 * that does not match how the instance was built fails at the cast. Only onActivityResult,
 * openStream and toString branch on kind at call time. addToMultiMap, removeWithBounds(key, scope)
 * and removeMatching share one OpenHashMap delegate, in which each key holds either a single value
 * or an OpenHashSet of values.
 */
package app.core

import analytics.AnalyticsBridgeImpl
import analytics.AnalyticsEventListener
import analytics.EventFilters
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.widget.TextView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.Y_2
import androidx.work.impl.WorkDatabase
import billing.BillingParams
import billing.PurchaseEntry
import checks.Checks
import classpath.ClassPathEntry
import classpath.ResourceLoadException
import clock.TimeSource
import clock.TimeSources
import collect.EditableText
import collection.OpenHashMap
import collection.OpenHashSet
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.measurement.I1_2
import com.google.android.gms.internal.measurement.g0_2
import com.google.android.gms.internal.measurement.p0_2
import com.google.android.gms.internal.play_billing.e_2
import com.google.android.gms.internal.play_billing.o_2
import commands.Command
import common.LinkedNode
import applier.SpanApplier as SpanUtils
import compat.LegacyImpl
import compat.ModernImpl
import diskcache.LruStore
import diskcache.SnapshotHandle
import diskcache.StoreEditor
import diskcache.StoreEntry
import diskcache.StoreSnapshot
import emoji.EmojiLoader
import emojisupport.LoadStateCallback
import emojisupport.TextViewHelper
import extras.CreationParams
import extras.EmptyCreationParams
import factories.DefaultModelFactory
import fragments.FragmentCommand
import fragments.FragmentHostActivity
import fragments.FragmentRegistry
import fragments.LaunchedFragment
import inject.InstanceProvider
import java.io.File
import java.io.InputStream
import java.net.URL
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.TimeUnit
import logging.LevelSink
import logging.LevelSinkImpl
import net.IdleConnectionPool
import regex.Matcher as GroupMatch
import regex.Matcher as PatternMatch
import prefetch.EmptyPrefetchHandle
import prefetch.PrefetchHandle
import prefetch.PrefetchRequest
import prefetch.PrefetchScheduler
import providers.ModelProviderImpl
import providers.SessionSettingsProvider
import results.ActivityResultInfo
import results.ActivityResultListener
import app.dispatch.RegionEndSpan as BlockRuleSpan
import app.dispatch.RegionStartSpan as InlineRuleSpan
import app.dispatch.KeyedRule as NavItemContent
import app.dispatch.RequestState
import app.dispatch.RootRule
import app.dispatch.ParentSpan as Rule
import app.dispatch.RuleSpanHandler
import scheduling.EventPriority
import scheduling.PriorityConfig
import scheduling.SchedulingConfig
import scheduling.SchedulingFlag
import selection.TextSelectionManager
import app.pattern.PatternCollector as SpanSource
import app.pattern.PatternVisitor as TextSource
import state.ComposeUtils
import state.ContentState
import state.StatePolicies
import state.ValueState
import tasks.TaskQueueRunner
import textfield.TextFieldState
import time.Durations
import time.TimeSpan
import time.TimeSpanUnit
import typeinfo.JavaTypeRef
import typeinfo.TypeRef
import units.TextUnitTypes
import units.TextUnits
import values.ConstantState

/**
 * Multi-purpose adapter; which role an instance plays is selected by [kind],
 * and [delegate] holds the object the calls are forwarded to.
 */
class ServiceDispatcher : InstanceProvider<Any>, RuleSpanHandler<RequestState>, SessionSettingsProvider,
    ActivityResultListener<ActivityResultInfo>, LevelSink, Command, ClassPathEntry, AnalyticsEventListener {
    /**
     * Selects the role of this instance; onActivityResult, openStream and toString branch on it,
     * and every other method simply assumes delegate has the matching type.
     */
    @JvmField
    var kind: Int = 0

    /**
     * The wrapped object every method casts and uses; its runtime type must match kind, for
     * example an OpenHashMap for kind 26 or a Bundle for kind 6.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Builds a default delegate for a few kinds: 2 uses TimeSources.DEFAULT, 8 an
     * IdleConnectionPool with minutes as its unit, 12 picks ModernImpl on API 28 and above, else
     * LegacyImpl, 26 an empty OpenHashMap, and any other kind an empty HashSet.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> delegate = TimeSources.DEFAULT
            8 -> {
                val unit = TimeUnit.MINUTES
                delegate = IdleConnectionPool(TaskQueueRunner.INSTANCE, unit)
            }
            12 -> delegate = if (Build.VERSION.SDK_INT >= 28) ModernImpl(7) else LegacyImpl(7)
            26 -> delegate = OpenHashMap<Any, Any>()
            else -> delegate = HashSet<Any?>()
        }
    }

    constructor(kind: Int, delegate: Any?) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * The flag is not read and delegate stays null, so only methods that accept a null delegate,
     * such as schedulePrefetch, findResource and the array branch of openStream, can run on such
     * an instance.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Keeps the purchases list as delegate; getFirstPurchaseToken later reads its first element.
     */
    constructor(params: BillingParams) {
        kind = 23
        delegate = params.purchases as e_2
    }

    /**
     * Delegate for the RuleSpanHandler overrides, which forward to it.
     */
    constructor(processor: RuleSpanHandler<RequestState>) {
        kind = 4
        delegate = processor
    }

    /**
     * Reads the app's own manifest meta-data; when there is none, Bundle.EMPTY is stored so the
     * session-setting getters return null instead of failing on a null delegate.
     */
    constructor(context: Context) {
        kind = 6
        val metaData: Bundle? = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        delegate = metaData ?: Bundle.EMPTY
    }

    /**
     * Rejects a null view up front with the given message before wrapping it.
     */
    constructor(textView: TextView) {
        kind = 11
        Checks.requireNonNull("textView cannot be null", textView)
        delegate = TextViewHelper(textView)
    }

    constructor(store: ViewModelStore, factory: Y_2) : this(store, factory, 0)

    /**
     * The flags value is ignored; this overload always supplies EmptyCreationParams.
     */
    constructor(store: ViewModelStore, factory: Y_2, flags: Int) : this(store, factory, EmptyCreationParams.INSTANCE)

    constructor(store: ViewModelStore, factory: Y_2, defaultCreationExtras: CreationParams) {
        kind = 29
        delegate = ModelProviderImpl(store, factory, defaultCreationExtras)
    }

    /**
     * Owners that supply default creation extras have them passed on; any other owner gets
     * EmptyCreationParams.
     */
    constructor(owner: ViewModelStoreOwner, factory: DefaultModelFactory) : this(
        owner.viewModelStore,
        factory,
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationParams.INSTANCE,
    )

    constructor(database: WorkDatabase) {
        kind = 3
        delegate = database
    }

    /**
     * Returns false for empty text or when no layout result exists yet, because a selection cannot
     * be placed without layout; otherwise updates the selection at position with the given mode
     * and returns true.
     */
    fun tryRequestSync(position: Long, mode: SelectionMode): Boolean {
        val manager: TextSelectionManager = this.delegate as TextSelectionManager
        if (manager.value().annotatedString.text.length == 0) {
            return false
        }
        val state: TextFieldState? = manager.state
        if (state != null && state.layoutResult() != null) {
            TextSelectionManager.updateSelection(manager, manager.value(), position, false, false, mode, false)
            return true
        }
        return false
    }

    fun doNothing() {}

    /**
     * Like most of the RuleSpanHandler overrides, this forwards all arguments unchanged to the
     * wrapped handler and returns its result.
     */
    override suspend fun swapRange(target: RequestState, text: String, rule: Rule, source: SpanSource, level: Int, match: PatternMatch, endMatch: PatternMatch): Boolean {
        return (this.delegate as RuleSpanHandler<RequestState>).swapRange(target, text, rule, source, level, match, endMatch)
    }

    override suspend fun updateRange(target: RequestState, text: String, rule: Rule, source: SpanSource, level: Int, from: Int, to: Int): Boolean {
        return (this.delegate as RuleSpanHandler<RequestState>).updateRange(target, text, rule, source, level, from, to)
    }

    /**
     * Before forwarding, marks the whole group-0 match range with an InlineRuleSpan, so the span
     * is in place even when the wrapped handler returns false.
     */
    override suspend fun replaceWithBounds(target: RequestState, text: String, rule: Rule, source: SpanSource, level: Int, match: PatternMatch): Boolean {
        SpanUtils.applySpan(target, InlineRuleSpan(rule, source, level), match.start(0), match.end(0))
        return (this.delegate as RuleSpanHandler<RequestState>).replaceWithBounds(target, text, rule, source, level, match)
    }

    override suspend fun replaceAt(target: RequestState, text: String, rule: Rule, source: TextSource, level: Int, match: PatternMatch): Boolean {
        return (this.delegate as RuleSpanHandler<RequestState>).replaceAt(target, text, rule, source, level, match)
    }

    /**
     * Same as replaceWithBounds but applies a BlockRuleSpan over the match before forwarding.
     */
    override suspend fun removeWithBounds(target: RequestState, text: String, rule: Rule, source: SpanSource, level: Int, match: PatternMatch): Boolean {
        SpanUtils.applySpan(target, BlockRuleSpan(rule, source, level), match.start(0), match.end(0))
        return (this.delegate as RuleSpanHandler<RequestState>).removeWithBounds(target, text, rule, source, level, match)
    }

    override suspend fun deleteRange(target: RequestState, text: String, rootRule: RootRule, level: Int): Boolean {
        return (this.delegate as RuleSpanHandler<RequestState>).deleteRange(target, text, rootRule, level)
    }

    /**
     * Unlike tryRequestSync, restarts a drag: hides the toolbar, records position as the drag
     * start, resets the start offset to -1 and refreshes the handles before updating the selection
     * from the recorded drag start.
     */
    fun tryRestartSync(position: Long, mode: SelectionMode): Boolean {
        val manager: TextSelectionManager = this.delegate as TextSelectionManager
        if (manager.value().annotatedString.text.length == 0) {
            return false
        }
        val state: TextFieldState? = manager.state
        if (state != null && state.layoutResult() != null) {
            manager.toolbar?.dismiss()
            manager.dragBeginPosition = position
            manager.dragBeginOffset = -1
            manager.updateHandles(true)
            TextSelectionManager.updateSelection(manager, manager.value(), manager.dragBeginPosition, true, false, mode, false)
            return true
        }
        return false
    }

    override suspend fun applyEdit(target: RequestState, text: String, rule: Rule, content: NavItemContent, level: Int, match: GroupMatch): Boolean {
        return (this.delegate as RuleSpanHandler<RequestState>).applyEdit(target, text, rule, content, level, match)
    }

    override suspend fun insertAt(target: RequestState, text: String, rule: Rule, source: TextSource, level: Int, match: PatternMatch): Boolean {
        return (this.delegate as RuleSpanHandler<RequestState>).insertAt(target, text, rule, source, level, match)
    }

    override suspend fun moveRange(target: RequestState, text: String, rule: Rule, source: TextSource, level: Int, from: Int, to: Int): Boolean {
        return (this.delegate as RuleSpanHandler<RequestState>).moveRange(target, text, rule, source, level, from, to)
    }

    /**
     * Removes one value under key from the multimap and reports whether anything was removed; an
     * absent key gives false. A set value loses scope by set equality and the key is dropped once
     * the set becomes empty; a single value is removed only when it equals scope.
     */
    fun removeWithBounds(key: Any?, scope: Any?): Boolean {
        val map = this.delegate as OpenHashMap<Any, Any>
        val existing: Any = map.find(key) ?: return false
        if (existing is OpenHashSet<*>) {
            val set = existing as OpenHashSet<Any>
            val removed: Boolean = set.remove(scope)
            if (removed && set.isEmpty()) {
                map.remove(key)
            }
            return removed
        }
        if (existing == scope) {
            map.remove(key)
            return true
        }
        return false
    }

    /**
     * Removes [scope] from every entry; entries left without scopes are dropped.
     * Walks the occupied slots of the open-addressing tables group by group.
     */
    fun removeMatching(scope: Any?) {
        // The two loops are the same group walk, first over the map's slots and then over each
        // OpenHashSet's slots; values are compared by identity here, not by equals.
        val map = this.delegate as OpenHashMap<Any, Any>
        val metadata: LongArray = map.metadata
        // An empty metadata array gives a negative lastIndex and nothing to scan.
        val lastIndex: Int = metadata.size - 2
        if (lastIndex < 0) {
            return
        }
        var group = 0
        while (true) {
            var slots: Long = metadata[group]
            // Groups for which every byte passes this mask test are skipped without examining
            // their slots.
            if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                // Scans 8 slots per group except the group at lastIndex, which scans 7: for group
                // == lastIndex, (0).inv() ushr 31 is 1, while for an earlier group the difference
                // is negative, its inverse non-negative, and the shift gives 0.
                val count: Int = 8 - ((group - lastIndex).inv() ushr 31)
                for (offset in 0 until count) {
                    // The low byte of slots describes the current slot, and a value below 128
                    // marks an occupied one; index is group * 8 + offset, so group 2, offset 3
                    // reads slot 19.
                    if ((slots and 0xffL) < 128L) {
                        val index: Int = (group shl 3) + offset
                        val value: Any? = map.values[index]
                        val shouldRemove: Boolean
                        if (value is OpenHashSet<*>) {
                            val set = value as OpenHashSet<Any>
                            val elements: Array<Any?> = set.elements
                            val setMetadata: LongArray = set.metadata
                            val setLastIndex: Int = setMetadata.size - 2
                            if (setLastIndex >= 0) {
                                var setGroup = 0
                                while (true) {
                                    var setSlots: Long = setMetadata[setGroup]
                                    if (((setSlots.inv() shl 7) and setSlots and -9187201950435737472L) != -9187201950435737472L) {
                                        // Same count rule as the outer walk, applied to the set's
                                        // own metadata.
                                        val setCount: Int = 8 - ((setGroup - setLastIndex).inv() ushr 31)
                                        for (setOffset in 0 until setCount) {
                                            if ((setSlots and 0xffL) < 128L) {
                                                val setIndex: Int = (setGroup shl 3) + setOffset
                                                // Removing the matched slot while walking is done
                                                // through removeElementAt by index, so iteration
                                                // continues from the saved setSlots word.
                                                if (elements[setIndex] === scope) {
                                                    set.removeElementAt(setIndex)
                                                }
                                            }
                                            setSlots = setSlots shr 8
                                        }
                                        // Fewer than 8 slots means this was the final group, so
                                        // the walk ends.
                                        if (setCount != 8) {
                                            break
                                        }
                                    }
                                    if (setGroup == setLastIndex) {
                                        break
                                    }
                                    setGroup++
                                }
                            }
                            // A set emptied by the walk removes its whole map entry, matching
                            // removeWithBounds.
                            shouldRemove = set.isEmpty()
                        } else {
                            shouldRemove = value === scope
                        }
                        if (shouldRemove) {
                            map.removeValueAt(index)
                        }
                    }
                    // Shifts the next slot's byte into the low position for the following offset.
                    slots = slots shr 8
                }
                // A partial group is the last one, so the method is done.
                if (count != 8) {
                    return
                }
            }
            if (group == lastIndex) {
                return
            }
            group++
        }
    }

    /**
     * Without a scheduler the caller gets EmptyPrefetchHandle; otherwise the request is queued and
     * returned as its own handle.
     */
    fun schedulePrefetch(index: Int, constraints: Long): PrefetchHandle {
        val scheduler = this.delegate as PrefetchScheduler?
        val handle: PrefetchHandle
        if (scheduler != null) {
            val request = PrefetchRequest(index, constraints)
            scheduler.queue.add(request)
            // The scheduler is posted to its view only when scheduled is false; while scheduled
            // stays true, later requests just join the queue and wait for that single pending run.
            if (!scheduler.scheduled) {
                scheduler.scheduled = true
                scheduler.view.post(scheduler)
            }
            handle = request
        } else {
            handle = EmptyPrefetchHandle.INSTANCE
        }
        return handle
    }

    /**
     * Reads the first entry of the purchases list kept by the BillingParams constructor.
     */
    fun getFirstPurchaseToken(): String {
        return ((this.delegate as e_2).get(0) as PurchaseEntry).purchaseToken()
    }

    override fun execute() {
        (this.delegate as FragmentCommand).execute()
    }

    override suspend fun await() {
    }

    override fun setLevel(level: Int) {
        (this.delegate as LevelSinkImpl).setLevel(level)
    }

    override fun flush() {
        (this.delegate as LevelSinkImpl).flush()
    }

    /**
     * Returns null when the key is absent so callers can tell an unset value from false; if the
     * key holds another type, Bundle returns its default of false.
     */
    override fun getSessionsEnabled(): Boolean? {
        val bundle: Bundle = this.delegate as Bundle
        return if (bundle.containsKey("firebase_sessions_enabled")) bundle.getBoolean("firebase_sessions_enabled") else null
    }

    /**
     * Null when absent; a value stored with another type reads as 0.0.
     */
    override fun getSamplingRate(): Double? {
        val bundle: Bundle = this.delegate as Bundle
        return if (bundle.containsKey("firebase_sessions_sampling_rate")) bundle.getDouble("firebase_sessions_sampling_rate") else null
    }

    /**
     * The stored int is taken as seconds, so a value of 1800 gives a TimeSpan of 1800 seconds;
     * null when the key is absent.
     */
    override fun getRestartTimeout(): TimeSpan? {
        val bundle: Bundle = this.delegate as Bundle
        return if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            TimeSpan(Durations.fromInt(bundle.getInt("firebase_sessions_sessions_restart_timeout"), TimeSpanUnit.SECONDS))
        } else {
            null
        }
    }

    /**
     * Kind 16 delivers the result to a fragment; every other kind treats delegate as a billing
     * proxy activity.
     */
    override fun onActivityResult(result: ActivityResultInfo) {
        when (kind) {
            16 -> {
                val registry = this.delegate as FragmentRegistry
                // Takes the oldest pending launch, so results are matched to launches in the order
                // the launches were recorded.
                val launched = registry.launchedFragments.pollFirst() as LaunchedFragment?
                if (launched == null) {
                    Log.w("FragmentManager", "No Activities were started for result for " + this)
                } else {
                    val who = launched.who
                    // The fragment is looked up by its who id; if it no longer exists, the result
                    // is logged and dropped.
                    val fragment = registry.store.findByWho(who)
                    if (fragment == null) {
                        Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who)
                    } else {
                        fragment.deliverActivityResult(launched.requestCode, result.resultCode, result.data)
                    }
                }
            }
            else -> {
                val activity = this.delegate as ProxyBillingActivityV2
                val intent = result.data
                // The billing response code is extracted from the result intent before anything
                // else uses it.
                val responseCode: Int = o_2.b(intent, "ProxyBillingActivityV2").b
                val receiver = activity.W
                // Any registered receiver gets the response code and intent extras whether or not
                // the result succeeded.
                receiver?.send(responseCode, intent?.extras)
                val resultCode: Int = result.resultCode
                // Logs when the result code is not RESULT_OK (-1) or the response code is not 0.
                if (resultCode != -1 || responseCode != 0) {
                    o_2.e(
                        "ProxyBillingActivityV2",
                        "External offer dialog finished with resultCode: " + resultCode +
                            " and billing's responseCode: " + responseCode,
                    )
                }
                // The proxy activity finishes in every case once the result is handled.
                activity.finish()
            }
        }
    }

    /**
     * Builds a SchedulingConfig from the clock that the wrapped provider supplies plus three fixed
     * priority configs.
     */
    override fun get(): Any {
        val clock = (this.delegate as InstanceProvider<*>).get() as TimeSource?
        val configs = HashMap<EventPriority, PriorityConfig>()
        val defaultFlags: Set<SchedulingFlag>? = Collections.emptySet()
        if (defaultFlags == null) {
            throw NullPointerException("Null flags")
        }
        // DEFAULT and HIGHEST get no flags and differ only in their first value, 30000 versus
        // 1000.
        configs[EventPriority.DEFAULT] = PriorityConfig(30000L, 86400000L, defaultFlags)
        val highestFlags: Set<SchedulingFlag>? = Collections.emptySet()
        if (highestFlags == null) {
            throw NullPointerException("Null flags")
        }
        configs[EventPriority.HIGHEST] = PriorityConfig(1000L, 86400000L, highestFlags)
        if ((Collections.emptySet<SchedulingFlag>() as Set<SchedulingFlag>?) == null) {
            throw NullPointerException("Null flags")
        }
        // VERY_LOW is the only priority given a flag, DEVICE_IDLE, inside an unmodifiable set.
        val veryLowFlags: Set<SchedulingFlag>? = Collections.unmodifiableSet(HashSet(Arrays.asList(SchedulingFlag.DEVICE_IDLE)))
        if (veryLowFlags == null) {
            throw NullPointerException("Null flags")
        }
        configs[EventPriority.VERY_LOW] = PriorityConfig(86400000L, 86400000L, veryLowFlags)
        // A null clock is reported only after all configs are built.
        if (clock == null) {
            throw NullPointerException("missing required property: clock")
        }
        // Exactly three priorities are added, so this throws unless EventPriority has no more than
        // three values.
        if (configs.keys.size < EventPriority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        HashMap<Any?, Any?>()
        return SchedulingConfig(clock, configs)
    }

    /**
     * Asks each source in array order and returns the first non-null URL; a null array or no match
     * gives null.
     */
    override fun findResource(name: String): URL? {
        val sources = this.delegate as Array<I1_2>?
        if (sources != null) {
            for (source in sources) {
                val url = source.h(name)
                if (url != null) {
                    return url
                }
            }
        }
        return null
    }

    override fun openStream(name: String): InputStream? {
        when (kind) {
            // Walks the linked entries in order and returns the first stream found. A
            // ResourceLoadException does not stop the walk; only the first one is kept and thrown
            // if no entry yields a stream. For entries A that throws, B that returns null and C
            // that returns a stream, the result is C's stream and A's error is discarded.
            19 -> {
                var node = this.delegate as LinkedNode?
                var firstError: ResourceLoadException? = null
                while (node != null) {
                    try {
                        val stream = (node.value as ClassPathEntry).openStream(name)
                        if (stream != null) {
                            return stream
                        }
                    } catch (e: ResourceLoadException) {
                        if (firstError == null) {
                            firstError = e
                        }
                    }
                    node = node.next as LinkedNode?
                }
                if (firstError != null) {
                    throw firstError
                }
                return null
            }
            else -> {
                // Any other kind tries each array source in order, returning the first non-null
                // stream, or null.
                val sources = this.delegate as Array<I1_2>?
                if (sources != null) {
                    for (source in sources) {
                        val stream = source.k(name)
                        if (stream != null) {
                            return stream
                        }
                    }
                }
                return null
            }
        }
    }

    /**
     * Adds scope under key, turning a single value into a set when a second, different value
     * arrives; an identical value leaves the entry as it is.
     */
    fun addToMultiMap(key: Any, scope: Any) {
        val map = this.delegate as OpenHashMap<Any, Any>
        val index: Int = map.findInsertIndex(key)
        // findInsertIndex returns a negative number for a missing key, whose inverse is the free
        // slot: for example -5 means slot 4.
        val isNew: Boolean = index < 0
        val existing: Any? = if (isNew) null else map.values[index]
        var stored: Any = scope
        if (existing != null) {
            if (existing is OpenHashSet<*>) {
                (existing as OpenHashSet<Any>).add(scope)
                stored = existing
            } else if (existing !== scope) {
                // A second distinct value promotes the entry from one object to an OpenHashSet
                // holding both.
                val set = OpenHashSet<Any>()
                set.add(existing)
                set.add(scope)
                stored = set
            } else {
                stored = existing
            }
        }
        // A new key writes both key and value into the free slot; an existing key only replaces
        // the value.
        if (isNew) {
            val slot: Int = index.inv()
            map.keys[slot] = key
            map.values[slot] = stored
        } else {
            map.values[index] = stored
        }
    }

    /**
     * Logs the event only when the "clx" origin and "_ae" event are not excluded and params
     * contains none of the excluded parameter keys.
     */
    override fun logFirstOpenEvent(params: Bundle) {
        val bridge = this.delegate as AnalyticsBridgeImpl
        if (!EventFilters.excludedOrigins.contains("clx")) {
            var shouldLog = false
            if (!EventFilters.excludedEvents.contains("_ae")) {
                shouldLog = true
                val excludedParams: EditableText = EventFilters.excludedParams
                val size = excludedParams.size
                // Stops at the first excluded key found in params, which cancels logging.
                for (i in 0 until size) {
                    if (params.containsKey(excludedParams.get(i) as String)) {
                        shouldLog = false
                        break
                    }
                }
            }
            if (shouldLog) {
                // The caller's bundle is modified in place before it is dispatched.
                params.putLong("_r", 1L)
                val client = bridge.sdk.f as g0_2
                client.b(p0_2(client, "clx", "_ae", params))
            }
        }
    }

    /**
     * Commits the edit and reads the entry back under the store's lock, so no other code locking
     * on the store can change the entry in between; a missing snapshot gives null.
     */
    fun commitAndGet(): SnapshotHandle? {
        val editor = this.delegate as StoreEditor
        val store = editor.store as LruStore
        val snapshot: StoreSnapshot? = synchronized(store) {
            editor.complete(true)
            store.get((editor.entry as StoreEntry).key)
        }
        return if (snapshot != null) SnapshotHandle(snapshot) else null
    }

    fun writeByte(value: Byte) {
        (this.delegate as Parcel).writeByte(value)
    }

    fun writeFloat(value: Float) {
        (this.delegate as Parcel).writeFloat(value)
    }

    /**
     * Writes the unit type as one byte code, then the float value only when the raw type is not 0.
     * A type equal to 0 is written as 0 alone, the first constant as 1, and the second as 2, each
     * followed by its float.
     */
    fun writeTextUnit(unit: Long) {
        val type: Long = TextUnits.rawType(unit)
        var code = 0
        if (!TextUnitTypes.isSame(type, 0L)) {
            if (TextUnitTypes.isSame(type, 4294967296L)) {
                code = 1
            } else if (TextUnitTypes.isSame(type, 8589934592L)) {
                code = 2
            }
        }
        writeByte(code.toByte())
        if (!TextUnitTypes.isSame(TextUnits.rawType(unit), 0L)) {
            writeFloat(TextUnits.value(unit))
        }
    }

    /**
     * Builds the default key from a Kotlin-style class name: mapped primitive arrays get the
     * mapped element name plus "Array", other arrays use "kotlin.Array", and other classes use
     * their mapped name or canonical name. A class app.ui.MainModel with no mapping gets the key
     * "androidx.lifecycle.ViewModelProvider.DefaultKey:app.ui.MainModel".
     */
    fun get(modelClass: TypeRef): ViewModel {
        val jClass: Class<*> = (modelClass as JavaTypeRef).jClass
        var name: String? = null
        if (!jClass.isAnonymousClass && !jClass.isLocalClass) {
            val typeNames = JavaTypeRef.typeNames
            if (jClass.isArray) {
                val componentType = jClass.componentType
                if (componentType.isPrimitive) {
                    val elementName = typeNames[componentType.name] as String?
                    if (elementName != null) {
                        name = elementName + "Array"
                    }
                }
                if (name == null) {
                    name = "kotlin.Array"
                }
            } else {
                name = typeNames[jClass.name] as String?
                if (name == null) {
                    name = jClass.canonicalName
                }
            }
        }
        // Anonymous and local classes leave name null, since one key could not identify them, and
        // are rejected here.
        if (name == null) {
            throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        }
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name
        return (this.delegate as ModelProviderImpl).getModel(modelClass, key)
    }

    /**
     * When loadState() returns 1 the result is a constant true; otherwise a mutable state starting
     * at false is handed to LoadStateCallback together with this dispatcher and registered with
     * the loader.
     */
    fun createRequest(): ValueState<Boolean> {
        val loader: EmojiLoader = EmojiLoader.instance()
        val state: ValueState<Boolean>
        if (loader.loadState() == 1) {
            state = ConstantState(true)
        } else {
            val loaded: ContentState<Boolean> = ComposeUtils.createState(false, StatePolicies.DEFAULT)
            loader.registerInitCallback(LoadStateCallback(loaded, this))
            state = loaded
        }
        return state
    }

    /**
     * Kind 19 lists each entry followed by the path separator, last one included, so two entries
     * print as "[class path: A:B:]" where ':' is the separator; other kinds use the default text.
     */
    override fun toString(): String {
        when (kind) {
            19 -> {
                val builder = StringBuilder("[class path: ")
                var node = this.delegate as LinkedNode?
                while (node != null) {
                    builder.append((node.value as ClassPathEntry).toString())
                    builder.append(File.pathSeparatorChar)
                    node = node.next as LinkedNode?
                }
                return builder.append(']').toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * The lock covers only creating the view; the returned set is live, so later changes to the
     * HashSet show through it.
     */
    fun asSet(): Set<Any?> {
        synchronized(this.delegate as HashSet<*>) {
            return Collections.unmodifiableSet(this.delegate as HashSet<Any?>)
        }
    }

    suspend fun handleDoubleMatchRange(target: RequestState, text: String, rule: Rule, source: SpanSource, level: Int, match: PatternMatch, endMatch: PatternMatch): Boolean {
        // Forwards to swapRange, so both methods behave the same.
        return swapRange(target, text, rule, source, level, match, endMatch)
    }

    /**
     * Asks the host activity's controller to refresh.
     */
    fun refreshController() {
        (this.delegate as FragmentHostActivity).controller.refresh()
    }

    /**
     * Volatile so that a write from one thread is seen by reads on others.
     */
    companion object {
        @JvmField
        @Volatile
        var instance: ServiceDispatcher? = null
    }
}
