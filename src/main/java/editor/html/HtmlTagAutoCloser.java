/*
 * Edit listener that adds a closing tag when the user types the '>' that ends an opening HTML tag.
 * onEditBegin and onTextEdited only pass the text to BidiResolver, and onEditEnd does the work. It
 * finds the '<' of the tag, skips closing tags and the names in VoidElements, and counts matching
 * opening and closing tags to see whether this tag is still unclosed. If it is, it runs
 * CloseTagEdit at the position just after the '>'.
 */
package editor.html;

import app.editor.action.EditListener;
import app.editor.action.MarkerListener;
import app.editor.action.TextSpan;
import app.editor.action.TreeListener;
import app.editor.delimiter.MarkupTags;
import bidi.BidiResolver;
import app.text.EditableText2;

import jvm.Intrinsics;

import spans.TextSpanUtilsKt;

import strings.CharSequences;
import strings.StringUtils;

public final class HtmlTagAutoCloser extends TextSpan implements EditListener, TreeListener, MarkerListener {
   public static final HtmlTagAutoCloser INSTANCE = new HtmlTagAutoCloser();

   @Override
   public void onEditBegin(EditableText2 text) {
      BidiResolver.beginEdit(text);
   }

   @Override
   public void onTextEdited(EditableText2 text, int start, int oldLen, int newLen) {
      BidiResolver.textEdited(text);
   }

   @Override
   public void onEditEnd(EditableText2 text, int offset, int var3, int insertLen) {
      Intrinsics.checkParameter("text", text);
      // Only a one-character insert that replaced nothing, is '>', and comes from a user action
      // goes on; any other edit returns at once.
      if (var3 == 0 && insertLen == 1 && text.store.charAt(offset) == '>' && TextSpanUtilsKt.isUserAction(text)) {
         int var6 = MarkupTags.findTagOpen(offset, text);
         // A result of -1 means no '<' was found for this '>'.
         if (var6 != -1) {
            Character var7 = CharSequences.getOrNull(var6 + 1, text);
            // A '/' right after '<' means a closing tag such as </div> was just finished, and that
            // needs no partner.
            if (var7 != null && var7 == '/') {
               return;
            }

            String tagName = MarkupTags.tagName(var6, text);
            // Once a '<' has been found, a tag name is expected there, and a null name fails here.
            Intrinsics.checkNotNull(tagName);
            // void elements never get a closing tag
            if (VoidElements.VOID_TAGS.matches(tagName)) {
               tagName = null;
            }

            if (tagName == null) {
               return;
            }

            // Scans the whole text from the start, counting opening and closing tags with exactly
            // this name.
            int var11 = text.store.length();
            int depth = 0;

            // count unclosed tags of the same name before the cursor
            for (int i = 0; i < var11 && (offset > i || depth != 0); ++i) {
               if (text.store.charAt(i) == '<') {
                  int nameStart = i + 1;
                  Character var8 = CharSequences.getOrNull(nameStart, text);
                  boolean opening;
                  if (var8 == null || var8 != '/') {
                     opening = true;
                  } else {
                     nameStart = i + 2;
                     opening = false;
                  }

                  if (StringUtils.matchesAt(text, nameStart, tagName.length(), tagName)
                        && isNameEnd(CharSequences.getOrNull(nameStart + tagName.length(), text))) {
                     if (opening) {
                        ++depth;
                     } else {
                        --depth;
                        // Clamping at 0 keeps extra closing tags earlier in the text from
                        // cancelling a later opening tag.
                        if (depth < 0) {
                           depth = 0;
                        }
                     }
                  }
               }
            }

            if (depth == 0) {
               return;
            }

            // The closing-tag edit is handed to forEachSpanAt with the position just after the
            // '>'.
            TextSpanUtilsKt.forEachSpanAt(text, offset + 1, new CloseTagEdit(text, tagName, 0));
         }
      }
   }

   /**
    * Letters, digits, '-', ':', '_' and '.' continue a tag name; any other character, or the end
    * of the text, ends it.
    */
   private static boolean isNameEnd(Character c) {
      return c == null || !(Character.isLetterOrDigit(c) || c == '-' || c == ':' || c == '_' || c == '.');
   }

   @Override
   public int getPriority() {
      return 7;
   }
}
