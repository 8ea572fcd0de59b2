/*
 * Resolves, on each call, the spans of one of four span types attached to a SpannedText, and keeps
 * the SpanCache for that type in a shared holder so that later calls reuse it while it stays set.
 * The constructor only stores the kind, holder and target, and resolve forwards to a, which
 * switches on kind. On first use a BatchEditable text is scanned for an existing SpanCache of the
 * type, and a new one is created and applied to the text if none exists. Any other text gets a new
 * cache that is never added to it. Kinds 0 and 1 return the span array, kind 2 returns a single
 * RenderContext or null, and any other kind returns the span handles.
 */
package app.cursor;

import app.editor.action.ActionMarkerSpan;
import app.editor.action.SpanCache;
import app.editor.action.TextSpan;
import app.indent.IndentLevelSpan;
import app.text.BatchEditable;
import app.text.SpannedText;
import text.rendering.block.RenderContext;

import java.util.Iterator;

// Lazily finds or attaches the span cache for a span type and returns its spans
public final class ComponentLookup implements k7.a_2 {
    /**
     * Selects the span type: 0 for CursorDecoration, 1 for ActionMarkerSpan, 2 for RenderContext,
     * anything else IndentLevelSpan.
     */
    public final int kind;
    /**
     * Its f field is read and written only inside a; a non-null value there skips the whole scan,
     * so the cache is settled by the first call.
     */
    public final h7.w_2 holder;
    /**
     * The text whose spans are scanned and, when it is a BatchEditable, the text that receives a
     * newly created cache.
     */
    public final SpannedText target;

    /**
     * Takes the holder first and the kind last and computes nothing, so no span is searched until
     * a first runs.
     */
    public ComponentLookup(h7.w_2 objectRef, SpannedText text, int i) {
        this.kind = i;
        this.holder = objectRef;
        this.target = text;
    }

    /** The value for the property (the form the callers call a under). */
    public final Object resolve(Object thisRef, kotlin.reflect.KProperty1 property) {
        // Both arguments pass through unchanged; a ignores them and depends only on the three
        // fields.
        return a(thisRef, property);
    }

    @Override
    public final Object a(Object obj, kotlin.reflect.KProperty1 continuation) {
        // Every branch repeats the same find-or-create steps with a different span class, and only
        // the final return differs, so editing one branch leaves the others as they were.
        switch (this.kind) {
            case 0:
                h7.w_2 objectRef = this.holder;
                SpannedText text = target;
                // Once f is set, this check stays false, so a SpanCache later added to the text
                // for the same type is never picked up by this holder.
                if (objectRef.f == null) {
                    if (text instanceof BatchEditable) {
                        // Only a BatchEditable is scanned, because only it can take a newly
                        // created cache through applySpanToAll.
                        Iterator it = text.getAllSpans(SpanCache.class).iterator();
                        while (true) {
                            if (it.hasNext()) {
                                Object next = it.next();
                                // The first SpanCache for which h7.j_2.a accepts its spanType
                                // together with CursorDecoration.class is kept; any later match is
                                // ignored.
                                if (h7.j_2.a(((SpanCache) next).spanType, CursorDecoration.class)) {
                                    objectRef.f = next;
                                    break;
                                }
                            } else {
                                // Reaching the end with no match leaves f null, which sends
                                // control into the creation step just below.
                                objectRef.f = null;
                                break;
                            }
                        }
                        if (((SpanCache) objectRef.f) == null) {
                            // Applying the new cache to the text lets the scan above find it on a
                            // later lookup through another holder, instead of creating a second
                            // one.
                            objectRef.f = new SpanCache(text, CursorDecoration.class);
                            ((BatchEditable) text).applySpanToAll((TextSpan) objectRef.f, 0);
                        }
                    } else {
                        // A text that is not a BatchEditable gets a cache kept only in the holder,
                        // so each fresh holder over such a text builds its own.
                        objectRef.f = new SpanCache(text, CursorDecoration.class);
                    }
                }
                SpanCache cache = (SpanCache) objectRef.f;
                h7.j_2.c(cache);
                // The CursorDecoration spans come back as the cache's array, with no filtering or
                // reordering here.
                return cache.getSpanArray();
            case 1:
                h7.w_2 objectRef2 = this.holder;
                SpannedText text2 = target;
                if (objectRef2.f == null) {
                    if (text2 instanceof BatchEditable) {
                        Iterator it2 = text2.getAllSpans(SpanCache.class).iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                Object next2 = it2.next();
                                if (h7.j_2.a(((SpanCache) next2).spanType, ActionMarkerSpan.class)) {
                                    objectRef2.f = next2;
                                    break;
                                }
                            } else {
                                objectRef2.f = null;
                                break;
                            }
                        }
                        if (((SpanCache) objectRef2.f) == null) {
                            objectRef2.f = new SpanCache(text2, ActionMarkerSpan.class);
                            ((BatchEditable) text2).applySpanToAll((TextSpan) objectRef2.f, 0);
                        }
                    } else {
                        // As in the first branch, this cache never reaches the text and lives only
                        // in the holder.
                        objectRef2.f = new SpanCache(text2, ActionMarkerSpan.class);
                    }
                }
                SpanCache cache2 = (SpanCache) objectRef2.f;
                h7.j_2.c(cache2);
                return cache2.getSpanArray();
            case 2:
                h7.w_2 objectRef3 = this.holder;
                SpannedText text3 = target;
                if (objectRef3.f == null) {
                    if (text3 instanceof BatchEditable) {
                        Iterator it3 = text3.getAllSpans(SpanCache.class).iterator();
                        while (true) {
                            if (it3.hasNext()) {
                                Object next3 = it3.next();
                                if (h7.j_2.a(((SpanCache) next3).spanType, RenderContext.class)) {
                                    objectRef3.f = next3;
                                    break;
                                }
                            } else {
                                objectRef3.f = null;
                                break;
                            }
                        }
                        // Creation and attachment follow the same rule as the other branches, only
                        // for RenderContext.
                        if (((SpanCache) objectRef3.f) == null) {
                            objectRef3.f = new SpanCache(text3, RenderContext.class);
                            ((BatchEditable) text3).applySpanToAll((TextSpan) objectRef3.f, 0);
                        }
                    } else {
                        objectRef3.f = new SpanCache(text3, RenderContext.class);
                    }
                }
                SpanCache cache3 = (SpanCache) objectRef3.f;
                h7.j_2.c(cache3);
                // Exactly one RenderContext span yields itself; none or several yield
                // null.
                Object[] spanArray = cache3.getSpanArray();
                // The cast applies only to the single element; an empty array never reaches it.
                RenderContext context = (RenderContext) (spanArray.length == 1 ? spanArray[0] : null);
                return context;
            default:
                h7.w_2 objectRef4 = this.holder;
                SpannedText text4 = target;
                if (objectRef4.f == null) {
                    if (text4 instanceof BatchEditable) {
                        Iterator it4 = text4.getAllSpans(SpanCache.class).iterator();
                        while (true) {
                            if (it4.hasNext()) {
                                Object next4 = it4.next();
                                if (h7.j_2.a(((SpanCache) next4).spanType, IndentLevelSpan.class)) {
                                    objectRef4.f = next4;
                                    break;
                                }
                            } else {
                                objectRef4.f = null;
                                break;
                            }
                        }
                        if (((SpanCache) objectRef4.f) == null) {
                            objectRef4.f = new SpanCache(text4, IndentLevelSpan.class);
                            ((BatchEditable) text4).applySpanToAll((TextSpan) objectRef4.f, 0);
                        }
                    } else {
                        objectRef4.f = new SpanCache(text4, IndentLevelSpan.class);
                    }
                }
                SpanCache cache4 = (SpanCache) objectRef4.f;
                h7.j_2.c(cache4);
                // Unlike the other branches, this one returns getSpanHandles rather than
                // getSpanArray.
                return cache4.getSpanHandles();
        }
    }
}
