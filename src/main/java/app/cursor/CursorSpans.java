/*
 * Builds the settings delegate for a text, and installs new cursor settings as a span only when
 * they differ from those already in effect.
 */
package app.cursor;

import app.text.BatchEditable;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;

public abstract class CursorSpans {
   public static final KProperty[] properties = new KProperty[]{new PropertyReference0Impl(CallableReference.NO_RECEIVER, CursorSpans.class, "span", "<v#0>", 1)};
   public static final CursorSettings defaultSettings = new CursorSettings();

   public static final WindowHolder createSpan(BatchEditable text) {
      Intrinsics.checkNotNullParameter(text, "text");
      // A fresh holder on each call gives each delegate its own cached lookup; kind 0 selects the
      // CursorSettingsSpan lookup in SpanSource.
      Ref.ObjectRef cache = new Ref.ObjectRef();
      return new WindowHolder(0, new SpanSource(cache, text, 0));
   }

   // Replaces the cursor settings span only when the settings actually change.
   public static final void applySettings(BatchEditable text, CursorSettings settings) {
      Intrinsics.checkNotNullParameter(text, "<this>");
      CursorSettingsSpan span = (CursorSettingsSpan)text.getFirstSpanOfType(CursorSettingsSpan.class);
      CursorSettings current;
      // With no settings span present, the comparison is against the defaults, so applying default
      // settings to such a text adds nothing. The settings argument must be non-null.
      if (span == null || (current = span.settings) == null) {
         current = defaultSettings;
      }

      if (!settings.equals(current)) {
         text.applySpanToAll(new CursorSettingsSpan(settings.cursorColor, settings.selectionForegroundColor, settings.selectionBackgroundColor, settings.handleColor, settings.currentLineBackground), 0);
      }
   }
}
