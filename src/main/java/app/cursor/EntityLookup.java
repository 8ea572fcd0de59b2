/*
 * Resolves the spans of one of three span types on a SpannedText through a SpanCache kept in a
 * shared holder, using the same find-or-create steps as ComponentLookup. The constructor stores
 * kind, holder and target, and resolve forwards to a, which switches on kind. A BatchEditable text
 * is scanned for a cache of the type and gets a new one applied when none exists, while any other
 * text gets a cache that is never attached. Kinds 0 and 1 return the cache's span array, and any
 * other kind returns a copy of its span handles.
 */
package app.cursor;

import app.editor.action.ActionSpan;
import app.editor.action.SpanCache;
import app.editor.action.TextSpan;
import app.indent.IndentSpan;
import app.text.BatchEditable;
import app.text.Span;
import app.text.SpannedText;

import java.util.Arrays;
import java.util.Iterator;

// Lazily finds or attaches the span cache for a span type and returns its spans
public final class EntityLookup implements k7.a_2 {
    /**
     * Selects the span type: 0 for CursorDecorationFactory, 1 for ActionSpan, anything else IndentSpan.
     */
    public final int kind;
    /**
     * Its f field keeps the cache found or created by a; once it is non-null, later calls skip the
     * scan.
     */
    public final h7.w_2 holder;
    public final SpannedText target;

    /**
     * Only stores the arguments, with the kind last; nothing is searched until a first runs.
     */
    public EntityLookup(h7.w_2 objectRef, SpannedText text, int i) {
        this.kind = i;
        this.holder = objectRef;
        this.target = text;
    }

    /** The value for the property (the form the callers call a under). */
    public final Object resolve(Object thisRef, kotlin.reflect.KProperty1 property) {
        return a(thisRef, property);
    }

    @Override
    public final Object a(Object obj, kotlin.reflect.KProperty1 continuation) {
        // Branches differ only in the span class and in what the last branch does with the result.
        switch (this.kind) {
            case 0:
                h7.w_2 objectRef = this.holder;
                SpannedText text = target;
                if (objectRef.f == null) {
                    if (text instanceof BatchEditable) {
                        Iterator it = text.getAllSpans(SpanCache.class).iterator();
                        while (true) {
                            if (it.hasNext()) {
                                Object next = it.next();
                                // The first SpanCache for which h7.j_2.a accepts its spanType
                                // together with CursorDecorationFactory.class is kept.
                                if (h7.j_2.a(((SpanCache) next).spanType, CursorDecorationFactory.class)) {
                                    objectRef.f = next;
                                    break;
                                }
                            } else {
                                objectRef.f = null;
                                break;
                            }
                        }
                        if (((SpanCache) objectRef.f) == null) {
                            // Applying the cache to the text lets a later scan through another
                            // holder find it instead of creating a duplicate.
                            objectRef.f = new SpanCache(text, CursorDecorationFactory.class);
                            ((BatchEditable) text).applySpanToAll((TextSpan) objectRef.f, 0);
                        }
                    } else {
                        // Outside a BatchEditable the cache lives only in this holder.
                        objectRef.f = new SpanCache(text, CursorDecorationFactory.class);
                    }
                }
                SpanCache cache = (SpanCache) objectRef.f;
                h7.j_2.c(cache);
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
                                // Same first-match rule as above, here for ActionSpan.
                                if (h7.j_2.a(((SpanCache) next2).spanType, ActionSpan.class)) {
                                    objectRef2.f = next2;
                                    break;
                                }
                            } else {
                                objectRef2.f = null;
                                break;
                            }
                        }
                        if (((SpanCache) objectRef2.f) == null) {
                            objectRef2.f = new SpanCache(text2, ActionSpan.class);
                            ((BatchEditable) text2).applySpanToAll((TextSpan) objectRef2.f, 0);
                        }
                    } else {
                        objectRef2.f = new SpanCache(text2, ActionSpan.class);
                    }
                }
                SpanCache cache2 = (SpanCache) objectRef2.f;
                h7.j_2.c(cache2);
                return cache2.getSpanArray();
            default:
                h7.w_2 objectRef3 = this.holder;
                SpannedText text3 = target;
                if (objectRef3.f == null) {
                    if (text3 instanceof BatchEditable) {
                        Iterator it3 = text3.getAllSpans(SpanCache.class).iterator();
                        while (true) {
                            if (it3.hasNext()) {
                                Object next3 = it3.next();
                                if (h7.j_2.a(((SpanCache) next3).spanType, IndentSpan.class)) {
                                    objectRef3.f = next3;
                                    break;
                                }
                            } else {
                                objectRef3.f = null;
                                break;
                            }
                        }
                        if (((SpanCache) objectRef3.f) == null) {
                            // Created and attached exactly as in the other branches, for
                            // IndentSpan.
                            objectRef3.f = new SpanCache(text3, IndentSpan.class);
                            ((BatchEditable) text3).applySpanToAll((TextSpan) objectRef3.f, 0);
                        }
                    } else {
                        objectRef3.f = new SpanCache(text3, IndentSpan.class);
                    }
                }
                SpanCache cache3 = (SpanCache) objectRef3.f;
                h7.j_2.c(cache3);
                Span[] handles = cache3.getSpanHandles();
                // The copy means T6.m_2.I0 works on a new array, so the array returned by
                // getSpanHandles is left as it was.
                Span[] sortedHandles = Arrays.copyOf(handles, handles.length);
                // With zero or one handle the call is skipped and the plain copy is returned.
                if (sortedHandles.length > 1) {
                    T6.m_2.I0(sortedHandles, new H0.e_2(3));
                }
                return sortedHandles;
        }
    }
}
