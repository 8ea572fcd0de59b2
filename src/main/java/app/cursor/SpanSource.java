/*
 * Works as a read-only property delegate that fetches data from one kind of span on a text through
 * a Cacher span. The kind chosen at construction selects the span type and what is returned. On
 * the first read, the Cacher for that type is found among the text's Cacher spans, or created and
 * attached when the text is a BatchEditable. The result is stored in the ObjectRef passed in, so
 * later reads through the same reference skip the scan.
 */
package app.cursor;

import app.editor.action.CachedSpan;
import app.editor.action.Cacher;
import app.editor.action.SpanFilter;
import app.editor.action.TextSpan;
import app.editor.action.ThemedSpan;
import app.text.BatchEditable;
import app.text.SpannedText;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import java.util.Collection;
import java.util.Iterator;

public final class SpanSource implements ReadOnlyProperty {
   /**
    * 0, 1 and 2 are handled explicitly; any other value falls into the ThemedSpan branch.
    */
   public final int kind;

   // Lazily filled with the Cacher of the span type this source reads.
   public final Ref.ObjectRef cache;
   public final SpannedText text;

   public SpanSource(Ref.ObjectRef cache, SpannedText text, int kind) {
      this.kind = kind;
      this.cache = cache;
      this.text = text;
   }

   // Each kind looks up (or creates and attaches) the Cacher for one span type.
   @Override
   public final Object getValue(Object thisRef, KProperty property) {
      switch(this.kind) {
      // CursorSettingsSpan lookup: returns the first such span, or null when the text holds none.
      case 0: {
         // The property must be non-null but is otherwise ignored, as in every branch.
         Intrinsics.checkNotNullParameter(property, "<unused var>");
         Ref.ObjectRef cacheRef = this.cache;
         // The scan runs only while the shared reference is empty; after that, the stored Cacher
         // is reused.
         if (cacheRef.element == null) {
            SpannedText spannedText = this.text;
            // Only a BatchEditable can take a new span; any other text gets a Cacher that is kept
            // here but never attached.
            if (spannedText instanceof BatchEditable) {
               Collection cachers = p7.k_2.p(spannedText.getAllSpans(Cacher.class));
               Iterator iterator = cachers.iterator();
               Object candidate;

               // Cachers of other span types are skipped and the loop stops at the first match; if
               // none matches, the candidate is null.
               while(true) {
                  if (iterator.hasNext()) {
                     candidate = iterator.next();
                     if (!Intrinsics.areEqual(((Cacher) candidate).spanType, CursorSettingsSpan.class)) {
                        continue;
                     }
                  } else {
                     candidate = null;
                  }

                  cacheRef.element = (Cacher) candidate;
                  // With no match, a new Cacher is created and attached across the text, so a
                  // later scan of this text's Cacher spans finds it instead of building another.
                  if ((Cacher) candidate == null) {
                     cacheRef.element = new Cacher(spannedText, CursorSettingsSpan.class);
                     ((BatchEditable) spannedText).applySpanToAll((TextSpan) cacheRef.element, 0);
                  }
                  break;
               }
            } else {
               cacheRef.element = new Cacher(spannedText, CursorSettingsSpan.class);
            }
         }

         Object cacher = cacheRef.element;
         // Every path above sets the reference, so this check only guards that invariant.
         Intrinsics.checkNotNull(cacher);
         return CollectionsKt.firstOrNull(((Cacher) cacher).getSpans());
      }
      // CachedSpan lookup, returning the Cacher's span array.
      case 1: {
         Intrinsics.checkNotNullParameter(property, "<unused var>");
         Ref.ObjectRef cacheRef = this.cache;
         if (cacheRef.element == null) {
            SpannedText spannedText = this.text;
            if (spannedText instanceof BatchEditable) {
               Collection cachers = p7.k_2.p(spannedText.getAllSpans(Cacher.class));
               Iterator iterator = cachers.iterator();
               Object candidate;

               while(true) {
                  if (iterator.hasNext()) {
                     candidate = iterator.next();
                     if (!Intrinsics.areEqual(((Cacher) candidate).spanType, CachedSpan.class)) {
                        continue;
                     }
                  } else {
                     candidate = null;
                  }

                  cacheRef.element = (Cacher) candidate;
                  if ((Cacher) candidate == null) {
                     cacheRef.element = new Cacher(spannedText, CachedSpan.class);
                     ((BatchEditable) spannedText).applySpanToAll((TextSpan) cacheRef.element, 0);
                  }
                  break;
               }
            } else {
               cacheRef.element = new Cacher(spannedText, CachedSpan.class);
            }
         }

         Object cacher = cacheRef.element;
         Intrinsics.checkNotNull(cacher);
         return ((Cacher) cacher).getSpanArray();
      }
      // SpanFilter lookup, returning the Cacher's span handles.
      case 2: {
         Intrinsics.checkNotNullParameter(property, "<unused var>");
         Ref.ObjectRef cacheRef = this.cache;
         if (cacheRef.element == null) {
            SpannedText spannedText = this.text;
            if (spannedText instanceof BatchEditable) {
               Collection cachers = p7.k_2.p(spannedText.getAllSpans(Cacher.class));
               Iterator iterator = cachers.iterator();
               Object candidate;

               while(true) {
                  if (iterator.hasNext()) {
                     candidate = iterator.next();
                     if (!Intrinsics.areEqual(((Cacher) candidate).spanType, SpanFilter.class)) {
                        continue;
                     }
                  } else {
                     candidate = null;
                  }

                  cacheRef.element = (Cacher) candidate;
                  if ((Cacher) candidate == null) {
                     cacheRef.element = new Cacher(spannedText, SpanFilter.class);
                     ((BatchEditable) spannedText).applySpanToAll((TextSpan) cacheRef.element, 0);
                  }
                  break;
               }
            } else {
               cacheRef.element = new Cacher(spannedText, SpanFilter.class);
            }
         }

         Object cacher = cacheRef.element;
         Intrinsics.checkNotNull(cacher);
         return ((Cacher) cacher).getSpanHandles();
      }
      // ThemedSpan lookup, used for every other kind: yields the theme of the first such span, or
      // null when there is none.
      default: {
         Intrinsics.checkNotNullParameter(property, "<unused var>");
         Ref.ObjectRef cacheRef = this.cache;
         Object current = cacheRef.element;
         if (current == null) {
            SpannedText spannedText = this.text;
            if (spannedText instanceof BatchEditable) {
               Collection cachers = p7.k_2.p(spannedText.getAllSpans(Cacher.class));
               Iterator iterator = cachers.iterator();
               Object candidate;

               while(true) {
                  if (iterator.hasNext()) {
                     candidate = iterator.next();
                     if (!Intrinsics.areEqual(((Cacher) candidate).spanType, ThemedSpan.class)) {
                        continue;
                     }
                  } else {
                     candidate = null;
                  }

                  cacheRef.element = (Cacher) candidate;
                  if ((Cacher) candidate == null) {
                     cacheRef.element = new Cacher(spannedText, ThemedSpan.class);
                     ((BatchEditable) spannedText).applySpanToAll((TextSpan) cacheRef.element, 0);
                  }
                  break;
               }
            } else {
               cacheRef.element = new Cacher(spannedText, ThemedSpan.class);
            }
         }

         Object cacher = cacheRef.element;
         Intrinsics.checkNotNull(cacher);
         ThemedSpan first = (ThemedSpan) CollectionsKt.firstOrNull(((Cacher) cacher).getSpans());
         return first != null ? first.getTheme() : null;
      }
      }
   }
}
