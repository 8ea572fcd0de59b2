package R;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayList;

/**
 * Stand-in for Jetpack Compose's Composer (androidx.compose.runtime.ComposerImpl) under its short name R.q_2.
 * It is the base of ONE class chain (R.q_2 -> runtime.Composer -> ... -> R.ComposerImpl); a composition always runs
 * on an instance of the last class, so a composer is every one of its names. It really composes: groups keep
 * remembered values by slot position, changed() answers true and getSkipping() false (nothing is skipped), and a
 * write to a state read during a composition posts a recomposition of the whole content on the main looper.
 * UI elements emit plain Android Views; the view tree is rebuilt at each composition.
 *
 * API for Kotlin-side stand-ins (androidx.compose.* in stubs), all public:
 *   static R.q_2 current()            the composer composing on this thread now (null outside a composition)
 *   Context getContext()              the Activity being composed into (also LocalContext)
 *   void emit(View v)                 adds v to the current parent view (detaching it from an old parent)
 *   void startNode(ViewGroup g)       emit(g) and make g the current parent; endNode() returns to the old parent
 *   void startGroup(int key) / endGroup()         a group (keeps remembered values apart by key)
 *   Object rememberedValue()          the next slot value, or EMPTY on first composition
 *   void updateRememberedValue(Object v)          stores v in that slot
 *   Object remember(Object key, kotlin.jvm.functions.Function0 calc)  remember with one key (null: no key)
 *   Object consume(Object local)      a composition local's value: an R.S0_2's default (nothing provides values), else null
 *   void invalidate()                 posts a recomposition of the whole content
 *   void dispose()                    the composition ends: its remembered values are forgotten, it composes no more
 *   new R.q_2.Readers(): a state holder calls read() when read and written() when changed (recomposes the readers)
 *   R.ComposerImpl.setContent(ViewGroup root, Context ctx, kotlin.jvm.functions.Function2 content) composes content
 *     (content.invoke(composer, 0)) into root now and whenever a state it read is written.
 */
public class q_2 {
    /** Composer.Empty: what rememberedValue answers for a slot not yet written. */
    public static final Object EMPTY = l_2.a;

    private static final ThreadLocal<q_2> CURRENT = new ThreadLocal<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** A slot value told when its group leaves the composition. */
    public interface Forgettable {
        void forgotten();
    }

    static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Group> kids = new ArrayList<>();
        final ArrayList<Object> slots = new ArrayList<>();
        int kidPos, slotPos, hash;
        boolean justRead, node;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    /** applier; an R.d_2 so that the inlined layout-node code takes its node path. */
    public Object a = new d_2();
    /** inserting: nodes are made anew at each composition. */
    public boolean O = true;
    /** compoundKeyHash. */
    public int P;
    /** The same under readable names. */
    public Object applier = a;
    public boolean inserting = true;
    public int compoundKeyHash;

    Context context;
    ViewGroup root;
    kotlin.jvm.functions.Function2<Object, Object, Object> content;
    private final Group top = new Group(0, null);
    private final ArrayList<Group> stack = new ArrayList<>();
    private final ArrayList<ViewGroup> parents = new ArrayList<>();
    private ViewGroup parent;
    private boolean pendingNode, posted;
    /** The number of the composition pass (the state reads of each pass are told apart by it). */
    private int pass;

    /** Dispatchers.Main, on the main looper (what LaunchedEffect and rememberCoroutineScope use). */
    public static kotlinx.coroutines.CoroutineDispatcher mainDispatcher() {
        return kotlinx.coroutines.Dispatchers.getMain();
    }

    /** A new coroutine scope on the main looper. */
    public static kotlinx.coroutines.CoroutineScope mainScope() {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(mainDispatcher());
    }

    public static q_2 current() {
        return CURRENT.get();
    }

    public Context getContext() {
        return context;
    }

    // ---- composition ----

    /** Composes content into root; the whole content is composed again on each invalidate() until dispose(). */
    public void compose() {
        posted = false;
        if (content == null) {
            return;
        }
        q_2 old = CURRENT.get();
        CURRENT.set(this);
        pass++;
        try {
            stack.clear();
            parents.clear();
            top.kidPos = top.slotPos = 0;
            top.justRead = false;
            stack.add(top);
            P = compoundKeyHash = 0;
            pendingNode = false;
            parent = root;
            // a view kept across compositions (the editor view) keeps its focus when it is added again
            View focused = root.findFocus();
            root.removeAllViews();
            content.invoke(this, 0);
            while (stack.size() > 1) {
                endGroup();
            }
            trim(top);
            if (focused != null && focused.isAttachedToWindow()) {
                focused.requestFocus();
            }
        } finally {
            CURRENT.set(old);
        }
    }

    /** Disposes the composition: every remembered value leaves it (effects cancelled and disposed); no more passes. */
    public void dispose() {
        content = null;
        forget(top);
    }

    public void invalidate() {
        if (posted) {
            return;
        }
        posted = true;
        MAIN.post(this::compose);
    }

    /**
     * The compositions that read one state: a state holder calls read() on each read and written() on each change;
     * a change recomposes the readers. A composition's own write recomposes it once more when this pass read the
     * state before (what it composed is stale); a state read only in earlier passes goes on with the new value.
     */
    public static final class Readers {
        private final java.util.WeakHashMap<q_2, Integer> passes = new java.util.WeakHashMap<>();

        public synchronized void read() {
            q_2 c = CURRENT.get();
            if (c != null) {
                passes.put(c, c.pass);
            }
        }

        public void written() {
            java.util.HashMap<q_2, Integer> rs;
            synchronized (this) {
                rs = new java.util.HashMap<>(passes);
                passes.clear();
            }
            rs.forEach((c, pass) -> {
                if (c != CURRENT.get() || pass == c.pass) {
                    c.invalidate();
                }
            });
        }
    }

    // ---- groups and slots ----

    private Group cur() {
        return stack.get(stack.size() - 1);
    }

    public void startGroup(int key) {
        startGroup(key, null);
    }

    public void startGroup(int key, Object dataKey) {
        Group p = cur();
        Group g = null;
        for (int i = p.kidPos; i < p.kids.size(); i++) {
            Group k = p.kids.get(i);
            if (k.key == key && java.util.Objects.equals(k.dataKey, dataKey)) {
                g = k;
                p.kids.remove(i);
                break;
            }
        }
        if (g == null) {
            g = new Group(key, dataKey);
        }
        p.kids.add(p.kidPos++, g);
        g.kidPos = g.slotPos = 0;
        g.justRead = g.node = false;
        g.hash = P;
        P = compoundKeyHash = Integer.rotateLeft(P, 3) ^ key ^ (dataKey == null ? 0 : dataKey.hashCode());
        stack.add(g);
    }

    public void endGroup() {
        if (stack.size() <= 1) {
            return;
        }
        Group g = stack.remove(stack.size() - 1);
        trim(g);
        P = compoundKeyHash = g.hash;
        if (g.node) {
            node();
            parent = parents.remove(parents.size() - 1);
        }
    }

    private static void trim(Group g) {
        while (g.kids.size() > g.kidPos) {
            forget(g.kids.remove(g.kids.size() - 1));
        }
        while (g.slots.size() > g.slotPos) {
            Object o = g.slots.remove(g.slots.size() - 1);
            if (o instanceof Forgettable) {
                ((Forgettable) o).forgotten();
            }
        }
    }

    private static void forget(Group g) {
        g.kidPos = g.slotPos = 0;
        trim(g);
    }

    public Object rememberedValue() {
        Group g = cur();
        Object v;
        if (g.slotPos < g.slots.size()) {
            v = g.slots.get(g.slotPos);
        } else {
            g.slots.add(EMPTY);
            v = EMPTY;
        }
        g.slotPos++;
        g.justRead = true;
        return v;
    }

    public void updateRememberedValue(Object value) {
        Group g = cur();
        if (!g.justRead) {
            rememberedValue();
        }
        g.justRead = false;
        Object old = g.slots.set(g.slotPos - 1, value);
        if (old != value && old instanceof Forgettable) {
            ((Forgettable) old).forgotten();
        }
    }

    public Object remember(Object key, kotlin.jvm.functions.Function0<?> calc) {
        startGroup(0x52454d, key);
        Object v = rememberedValue();
        if (v == EMPTY) {
            v = calc.invoke();
            updateRememberedValue(v);
        }
        endGroup();
        return v;
    }

    // ---- composition locals ----

    public Object consume(Object local) {
        return local instanceof S0_2 ? ((S0_2) local).defaultValue(this) : null;
    }

    // ---- views ----

    public void emit(View v) {
        node();
        if (v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
        parent.addView(v);
    }

    public void startNode(ViewGroup g) {
        emit(g);
        startGroup(125);
        cur().node = true;
        parents.add(parent);
        parent = g;
    }

    public void endNode() {
        endGroup();
    }

    /** Starts a node group whose View is made by the first measure policy set on it (a column if none). */
    public void startPendingNode() {
        startGroup(125);
        cur().node = true;
        parents.add(parent);
        pendingNode = true;
    }

    /** Makes g the View of the pending node (the measure policy's choice). */
    public void makeNode(ViewGroup g) {
        node(g);
    }

    /** Makes the pending node's View, if one is pending. */
    public void node() {
        node(null);
    }

    void node(ViewGroup made) {
        if (!pendingNode) {
            return;
        }
        pendingNode = false;
        ViewGroup g = made != null ? made : linear(LinearLayout.VERTICAL);
        parent.addView(g);
        parent = g;
    }

    /** The View of the node being built now (the current parent). */
    public ViewGroup currentView() {
        node();
        return parent;
    }

    // ---- the Composer API under its short names (as the Java files call it) ----

    /** startReplaceableGroup. */
    public void V(int key) {
        startGroup(key);
    }

    /** end(isNode): endReplaceableGroup, or endNode when true. */
    public void t(boolean isNode) {
        endGroup();
    }

    /** getSkipping: never skip. */
    public boolean B() {
        return false;
    }

    /** rememberedValue. */
    public Object K() {
        return rememberedValue();
    }

    /** updateRememberedValue. */
    public void g0(Object value) {
        updateRememberedValue(value);
    }

    /** changed / changedInstance: always true, so nothing is skipped. */
    public boolean g(Object value) {
        return true;
    }

    public boolean i(Object value) {
        return true;
    }

    public boolean h(boolean value) {
        return true;
    }

    public boolean e(int value) {
        return true;
    }

    public boolean d(float value) {
        return true;
    }

    /** skipToGroupEnd: nothing was skipped, so nothing to do. */
    public void P() {
    }

    /** startRestartGroup. */
    public q_2 W(int key) {
        startGroup(key);
        return this;
    }

    /** endRestartGroup: the scope that would restart this group (the whole content is recomposed instead). */
    public RecomposeScopeImpl v() {
        endGroup();
        return new RecomposeScopeImpl();
    }

    /** startMovableGroup. */
    public void T(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    /** startReusableNode. */
    public void Y() {
        startPendingNode();
    }

    /** createNode: the View comes with the measure policy set next (R.r_2.U). */
    public void o(Object factory) {
    }

    /** useNode. */
    public void j0() {
    }

    /** currentCompositionLocalMap. */
    public PersistentCompositionLocalMap p() {
        return new PersistentCompositionLocalMap(this);
    }

    /** consume. */
    public Object m(Object local) {
        return consume(local);
    }

    // ---- the same under readable names ----

    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public void beginReplaceGroup(int key) {
        startGroup(key);
    }

    public void endReplaceableGroup(boolean isNode) {
        endGroup();
    }

    public void endGroup(boolean isNode) {
        endGroup();
    }

    public void end(boolean isNode) {
        endGroup();
    }

    public ComposerImpl startRestartGroup(int key) {
        startGroup(key);
        return (ComposerImpl) this;
    }

    public ComposerImpl beginRestartGroup(int key) {
        return startRestartGroup(key);
    }

    public RecomposeScopeImpl endRestartGroup() {
        return v();
    }

    public boolean changed(Object value) {
        return true;
    }

    public boolean changedInstance(Object value) {
        return true;
    }

    public boolean getSkipping() {
        return false;
    }

    public boolean isSkipping() {
        return false;
    }

    public boolean skipping() {
        return false;
    }

    public void skipToGroupEnd() {
    }

    public void skipToEnd() {
    }

    public void startReusableNode() {
        startPendingNode();
    }

    public void createNode(Object factory) {
    }

    public void useNode() {
    }

    public PersistentCompositionLocalMap currentCompositionLocalScope() {
        return p();
    }

    // ---- helpers for the UI elements ----

    /** Calls a composable lambda: (scope, composer, 0) when it takes a scope, else (composer, 0). Null is nothing. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void content(Object lambda, Object scope) {
        if (lambda == null) {
            return;
        }
        Object f = lambda instanceof Z.a_2 ? ((Z.a_2) lambda).block : lambda;
        if (f instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3) lambda).invoke(scope, this, 0);
        } else if (f instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2) lambda).invoke(this, 0);
        } else if (f instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) lambda).invoke();
        }
    }

    /** Composes lambda into g (a new node under the current parent). */
    public void contentIn(ViewGroup g, Object lambda, Object scope) {
        startNode(g);
        content(lambda, scope);
        endNode();
    }

    /** Composes lambda aside and answers the texts it shows (content descriptions where it shows no text). */
    public String label(Object lambda, Object scope) {
        LinearLayout aside = new LinearLayout(context);
        ViewGroup old = parent;
        boolean oldPending = pendingNode;
        pendingNode = false;
        parent = aside;
        startGroup(0x4c41424c);
        int depth = stack.size();
        try {
            content(lambda, scope);
        } finally {
            while (stack.size() > depth) {
                endGroup();
            }
            endGroup();
            parent = old;
            pendingNode = oldPending;
        }
        StringBuilder text = new StringBuilder();
        StringBuilder desc = new StringBuilder();
        collect(aside, text, desc);
        return text.length() > 0 ? text.toString() : desc.toString();
    }

    private static void collect(View v, StringBuilder text, StringBuilder desc) {
        if (v instanceof android.widget.TextView) {
            append(text, ((android.widget.TextView) v).getText());
        } else if (v.getContentDescription() != null) {
            append(desc, v.getContentDescription());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), text, desc);
            }
        }
    }

    private static void append(StringBuilder b, CharSequence s) {
        if (s != null && s.length() > 0) {
            b.append(b.length() > 0 ? " " : "").append(s);
        }
    }

    /** A LinearLayout of the given orientation (LinearLayout.VERTICAL / HORIZONTAL). */
    public LinearLayout linear(int orientation) {
        LinearLayout l = new LinearLayout(context);
        l.setOrientation(orientation);
        return l;
    }

    /** Applies a modifier (e0.p_2) to a view; null is no modifier. */
    public static void modify(Object modifier, View v) {
        if (modifier instanceof e0.p_2) {
            ((e0.p_2) modifier).apply(v);
        }
    }

    /** A click listener that calls a kotlin Function0. */
    public static View.OnClickListener click(Object onClick) {
        return v -> {
            if (onClick != null) {
                ((kotlin.jvm.functions.Function0<?>) onClick).invoke();
            }
        };
    }
}
