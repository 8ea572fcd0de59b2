/*
 * Resolves, on each read, a value from a per-type Cacher over a spanned text: variant 0 gives the
 * absolute start index of a cursor span, variant 1 the cached span array of text spans, and any
 * other variant the span handles of handle spans. The Cacher is found or built on the first read
 * and stored in the holder passed to the constructor, so later reads skip the search. When the
 * text is a BatchEditable, an existing Cacher for the same span type is reused, and a newly built
 * one is applied to the text. Otherwise a fresh Cacher is kept only in the holder.
 */
package app.cursor;

import app.editor.action.Cacher;
import app.editor.action.HandleSpan;
import app.editor.action.TextSpan;
import app.text.BatchEditable;
import app.text.SpannedText;
import app.text.TextIndex;
import java.util.Iterator;

public final class CachedSpanLookup implements k7.a_2 {
    public final int variant;
    public final SpannedText spans;
    /**
     * Holder whose f field keeps the Cacher once it is found or built; it is null until the first
     * read.
     */
    public final h7.w_2 cachedSpans;

    public CachedSpanLookup(h7.w_2 objectRef, SpannedText spannedText, int i) {
        this.variant = i;
        this.cachedSpans = objectRef;
        this.spans = spannedText;
    }

    @Override
    public final Object a(Object obj, kotlin.reflect.KProperty1 property) {
        switch (this.variant) {
            case 0:
                h7.j_2.f("<unused var>", property);
                h7.w_2 objectRef = this.cachedSpans;
                // The search and creation run only while the holder is empty; once it is set, the
                // stored Cacher is used without checking that the text still carries it.
                if (objectRef.f == null) {
                    Object obj2 = this.spans;
                    BatchEditable batchEditable = obj2 instanceof BatchEditable ? (BatchEditable) this.spans : null;
                    if (batchEditable != null) {
                        Iterator it = batchEditable.getAllSpans(Cacher.class).iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                obj2 = null;
                                break;
                            }
                            obj2 = it.next();
                            // Matches on the Cacher's span type, so a Cacher for another span type
                            // on the same text is skipped; the first match wins.
                            if (h7.j_2.a(((Cacher) obj2).spanType, CursorSpan.class)) {
                                break;
                            }
                        }
                        Cacher cacher = (Cacher) obj2;
                        if (cacher == null) {
                            Cacher cacher2 = new Cacher(this.spans, CursorSpan.class);
                            objectRef.f = cacher2;
                            // The new Cacher is applied to the text with flag 0, so a later search
                            // over the text's Cacher spans can reach it.
                            batchEditable.applySpanToAll(cacher2, 0);
                        } else {
                            objectRef.f = cacher;
                        }
                    } else {
                        objectRef.f = new Cacher(this.spans, CursorSpan.class);
                    }
                }
                // A null result here, or a cursor span without a start position, makes the result
                // -1; otherwise the stored start is turned into an absolute index and boxed as the
                // Integer result.
                CursorSpan cursorSpan = (CursorSpan) T6.p_2.J0(((Cacher) objectRef.f).getSpans());
                TextIndex startPosition = cursorSpan != null ? cursorSpan.getStartPosition() : null;
                return startPosition != null ? TextIndex.absoluteIndex(startPosition.index) : -1;
            case 1:
                h7.j_2.f("<unused var>", property);
                h7.w_2 objectRef2 = this.cachedSpans;
                if (objectRef2.f == null) {
                    Object obj3 = this.spans;
                    BatchEditable batchEditable2 = obj3 instanceof BatchEditable ? (BatchEditable) this.spans : null;
                    if (batchEditable2 != null) {
                        Iterator it2 = batchEditable2.getAllSpans(Cacher.class).iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                obj3 = null;
                                break;
                            }
                            obj3 = it2.next();
                            if (h7.j_2.a(((Cacher) obj3).spanType, TextSpan.class)) {
                                break;
                            }
                        }
                        Cacher cacher3 = (Cacher) obj3;
                        if (cacher3 == null) {
                            Cacher cacher4 = new Cacher(this.spans, TextSpan.class);
                            objectRef2.f = cacher4;
                            batchEditable2.applySpanToAll(cacher4, 0);
                        } else {
                            objectRef2.f = cacher3;
                        }
                    } else {
                        objectRef2.f = new Cacher(this.spans, TextSpan.class);
                    }
                }
                // Same find-or-build path as variant 0, but keyed on TextSpan, and it returns the
                // span array instead of an index.
                return ((Cacher) objectRef2.f).getSpanArray();
            default:
                h7.j_2.f("<unused var>", property);
                h7.w_2 objectRef3 = this.cachedSpans;
                if (objectRef3.f == null) {
                    Object obj4 = this.spans;
                    BatchEditable batchEditable3 = obj4 instanceof BatchEditable ? (BatchEditable) this.spans : null;
                    if (batchEditable3 != null) {
                        Iterator it3 = batchEditable3.getAllSpans(Cacher.class).iterator();
                        while (true) {
                            if (!it3.hasNext()) {
                                obj4 = null;
                                break;
                            }
                            obj4 = it3.next();
                            if (h7.j_2.a(((Cacher) obj4).spanType, HandleSpan.class)) {
                                break;
                            }
                        }
                        Cacher cacher5 = (Cacher) obj4;
                        if (cacher5 == null) {
                            Cacher cacher6 = new Cacher(this.spans, HandleSpan.class);
                            objectRef3.f = cacher6;
                            batchEditable3.applySpanToAll(cacher6, 0);
                        } else {
                            objectRef3.f = cacher5;
                        }
                    } else {
                        objectRef3.f = new Cacher(this.spans, HandleSpan.class);
                    }
                }
                // Every variant other than 0 and 1 lands here.
                return ((Cacher) objectRef3.f).getSpanHandles();
        }
    }
}
