package css;

import chars.CharClass;
import common.FileActions;
import app.editor.delimiter.CompletionProvider;
import editor.EditorViews;
import editor.html.HtmlElement;
import editor.html.HtmlElementRegistry;
import app.indent.IndentKt;
import app.indent.NameMatchKt;
import app.indent.Selector;
import app.text.Span;
import app.text.SpannedText;
import app.text.TextRanges;
import app.operations.ThreadUtils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class CssCompletionTrigger implements CompletionProvider {
    /**
     * The seven shared instances use ids 0 to 6, in the order the switches below test them;
     * CssMetaKeys passes all of them to one completion engine.
     */
    public static final CssCompletionTrigger atRuleTrigger = new CssCompletionTrigger(0);
    public static final CssCompletionTrigger attributeTrigger = new CssCompletionTrigger(1);
    public static final CssCompletionTrigger elementTrigger = new CssCompletionTrigger(2);
    public static final CssCompletionTrigger propertyTrigger = new CssCompletionTrigger(3);
    public static final CssCompletionTrigger pseudoClassTrigger = new CssCompletionTrigger(4);
    public static final CssCompletionTrigger pseudoElementTrigger = new CssCompletionTrigger(5);
    public static final CssCompletionTrigger valueTrigger = new CssCompletionTrigger(6);
    // Selects which of the triggers above this instance implements.
    public final int id;

    public CssCompletionTrigger(int id) {
        this.id = id;
    }

    // Finds the property name whose value the cursor is in, or null when there is none.
    public static String findNameBefore(SpannedText spannedText, int position) {
        // Off the main thread, the call is handed to ThreadUtils.callOnMain with a
        // FindNameBeforeCall for the same text and position, and its result is cast to String, so
        // the scope searches below run only on the main thread.
        if (!ThreadUtils.isMainThread()) {
            return (String) ThreadUtils.callOnMain(new FindNameBeforeCall(spannedText, position, 0));
        }

        Selector selector = CssMetaKeys.propertyNameKey;
        // First case: the cursor lies in a span of the property-name scope, and that span's text,
        // passed through q7.j_2.j0, is the name.
        Span span = IndentKt.findScopeSpan(spannedText, selector, position, position);
        if (span != null) {
            return q7.j_2.j0(spannedText.substring(span.getStart(), span.getEnd())).toString();
        }
        // Otherwise the nearest ':' or ';' at or before pos is looked up, as in the property test;
        // the line start is taken from offset 0 when position is 0, so no negative offset is used.
        int pos = position - 1;
        int begin = TextRanges.getLineStart(pos < 0 ? 0 : pos, spannedText);
        int colon = q7.j_2.T(spannedText, new char[]{':', ';'}, pos, false);
        Character atColon = q7.j_2.K(colon, spannedText);
        // Only a ':' leads to a name, since a nearer ';' means the declaration before it has
        // ended, and the colon must lie on the cursor's line.
        if (atColon != null && atColon.charValue() == ':') {
            int beforeColon = colon - 1;
            if (beforeColon >= 0 && colon >= begin) {
                // Trace for "color : |": position is 8, the colon is at 6, whitespace is skipped
                // back from 5 to the 'r' at 4, and the property-name scope is searched at offset
                // 5.
                int nameStart = NameMatchKt.skipWhitespaceBackward(beforeColon, spannedText) + 1;
                Span scopeSpan = IndentKt.findScopeSpan(spannedText, selector, nameStart, nameStart);
                if (scopeSpan != null) {
                    return q7.j_2.j0(spannedText.substring(scopeSpan.getStart(), scopeSpan.getEnd())).toString();
                }
            }
        }
        // No property-name span, no colon on this line, or a ';' nearer than any colon gives null,
        // and value completion then returns its fallback list.
        return null;
    }

    @Override
    public final boolean isApplicable(SpannedText text, int position) {
        // Each case reads only the text behind position, except case 4, which also reads the char
        // right after the colon, which can be the one at the cursor.
        switch (id) {
            case 0: {
                // At-rule completion opens only when the char before the cursor is '@' and the
                // cursor is outside the comment scope; a null lookup gives false.
                Character before = q7.j_2.K(position - 1, text);
                return before != null && before.charValue() == '@' && !IndentKt.hasScopeAt(text, scopes.ScopeKeys.of("comment"), position);
            }
            case 1: {
                // Same test as case 0 with '[', the start of an attribute selector such as
                // a[href].
                Character before = q7.j_2.K(position - 1, text);
                return before != null && before.charValue() == '[' && !IndentKt.hasScopeAt(text, scopes.ScopeKeys.of("comment"), position);
            }
            case 2: {
                int previous = position - 1;
                // Position 0 has no text before it and counts as the start of a selector, so it
                // returns true.
                if (previous != -1) {
                    // Scan from the end of the last rule block up to the cursor.
                    int index = q7.j_2.S(text, '}', previous, 4) + 1;
                    // The loop tracks comments by hand: a '/' followed by '*' opens one, a '/'
                    // preceded by '*' closes it, and any other char inside a comment is ignored.
                    boolean inComment = false;
                    // afterSeparator stays true only while nothing but whitespace or comments
                    // follows the starting point or the latest ','; a '{' outside a comment means
                    // the cursor is inside a declaration block.
                    boolean afterSeparator = true;
                    for (; index < position; index++) {
                        char ch = text.charAt(index);
                        if (ch == '/') {
                            Character next = q7.j_2.K(index + 1, text);
                            if (next == null || next.charValue() != '*') {
                                Character prev = q7.j_2.K(index - 1, text);
                                if (prev != null && prev.charValue() == '*') {
                                    inComment = false;
                                }
                            } else {
                                inComment = true;
                            }
                        } else {
                            if (!inComment && ch == '{') {
                                return false;
                            }
                            if (!inComment && ch == ',') {
                                afterSeparator = true;
                            } else if (!inComment && !CharClass.isWhitespace(ch)) {
                                afterSeparator = false;
                            }
                        }
                    }
                    // Examples: "a, |" gives true, "a |" gives false because 'a' cleared the flag,
                    // and "a { |" returns false at the '{'; ending inside an unclosed comment also
                    // gives false.
                    if (inComment || !afterSeparator) {
                        return false;
                    }
                }
                return true;
            }
            case 3: {
                // Find the last '{' or ';' that is not inside a comment.
                int boundary = position;
                while (true) {
                    // When no delimiter is found, or the search would have to continue from offset
                    // 0, boundary becomes -1 and the result is false; position 0 takes this path
                    // at once.
                    if (boundary != 0) {
                        boundary = q7.j_2.T(text, new char[]{'{', ';'}, boundary - 1, false);
                        if (boundary != -1) {
                            if (!IndentKt.hasScopeAt(text, scopes.ScopeKeys.of("comment"), boundary)) {
                                break;
                            }
                            continue;
                        }
                    }
                    boundary = -1;
                    break;
                }
                boolean result = false;
                if (boundary != -1) {
                    boolean inComment = false;
                    // Between the boundary and the cursor only whitespace and comments may appear:
                    // "a { color: red; |" gives true, while "a { co|" returns false at the 'c'.
                    for (int index = boundary + 1; index < position; index++) {
                        char ch = text.charAt(index);
                        if (ch == '/') {
                            Character next = q7.j_2.K(index + 1, text);
                            if (next == null || next.charValue() != '*') {
                                Character prev = q7.j_2.K(index - 1, text);
                                if (prev != null && prev.charValue() == '*') {
                                    inComment = false;
                                }
                            } else {
                                inComment = true;
                            }
                        } else if (!inComment && !CharClass.isWhitespace(ch)) {
                            return false;
                        }
                    }
                    // An unclosed comment at the cursor gives false.
                    result = !inComment;
                }
                return result;
            }
            case 4: {
                int previous = position - 1;
                if (previous != -1) {
                    // Pseudo-class: the last non-whitespace char before the cursor must be a colon
                    // in the selector scope with no ':' on either side, so "a:|" qualifies while
                    // "a::|" and "a:|:" do not; case 5 handles the former.
                    int colon = NameMatchKt.skipWhitespaceBackward(previous, text);
                    if (colon >= 0 && text.charAt(colon) == ':') {
                        int beforeColon = colon - 1;
                        Character before = q7.j_2.K(beforeColon, text);
                        if (before == null || before.charValue() != ':') {
                            Character after = q7.j_2.K(colon + 1, text);
                            if ((after == null || after.charValue() != ':')
                                    && IndentKt.hasScopeAt(text, CssMetaKeys.selectorKey, colon) && beforeColon >= 0) {
                                // The word is found by skipping whitespace back from the colon and
                                // then word chars, so "div :" yields "div"; it is lowercased with
                                // Locale.US so the default locale cannot change letters such as
                                // 'I'.
                                int wordEnd = NameMatchKt.skipWhitespaceBackward(beforeColon, text);
                                String word = q7.j_2.j0(text.substring(NameMatchKt.skipWordCharsBackward(wordEnd, text) + 1, wordEnd + 1)).toString();
                                Locale locale = Locale.US;
                                String lower = word.toLowerCase(locale);
                                Iterable elements = HtmlElementRegistry.elements;
                                // The word before the colon must be one that the element list
                                // offers (its own filter), so "di:" gives way to the
                                // pseudo-classes as "div:" does. A null registry list gives no
                                // completion.
                                if (elements != null) {
                                    Iterator iterator = elements.iterator();
                                    while (iterator.hasNext()) {
                                        if (((HtmlElement) iterator.next()).matches(lower)) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return false;
            }
            case 5: {
                int previous = position - 1;
                if (previous != -1) {
                    int colon = NameMatchKt.skipWhitespaceBackward(previous, text);
                    if (colon >= 0 && text.charAt(colon) == ':') {
                        Character before = q7.j_2.K(colon - 1, text);
                        // Pseudo-element: the last non-whitespace char before the cursor and the
                        // char before it must form "::" in the selector scope, as in "p::|".
                        if (before != null && before.charValue() == ':' && IndentKt.hasScopeAt(text, CssMetaKeys.selectorKey, colon)) {
                            int beforeColons = colon - 2;
                            // beforeColons >= 0 needs at least one char before the "::"; unlike
                            // case 4, the word is compared with h7.j_2.a against each element's
                            // name field rather than through HtmlElement.matches.
                            if (beforeColons >= 0) {
                                int wordEnd = NameMatchKt.skipWhitespaceBackward(beforeColons, text);
                                String word = q7.j_2.j0(text.substring(NameMatchKt.skipWordCharsBackward(wordEnd, text) + 1, wordEnd + 1)).toString();
                                Locale locale = Locale.US;
                                String lower = word.toLowerCase(locale);
                                Iterable elements = HtmlElementRegistry.elements;
                                if (elements != null) {
                                    Iterator iterator = elements.iterator();
                                    while (iterator.hasNext()) {
                                        if (h7.j_2.a(((HtmlElement) iterator.next()).name, lower)) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return false;
            }
            default: {
                int index = position - 1;
                Character before = q7.j_2.K(index, text);
                // Value completion starts only after whitespace following the colon: "color: |"
                // goes on to the checks below, while "color:|" and "color: r|" give false.
                if (before == null || CharClass.isWhitespace(before)) {
                    // Walk back over whitespace to the colon after the property name.
                    while (true) {
                        // Reaching the start of the text without meeting a colon gives false, as
                        // does any other non-whitespace char on the way.
                        if (-1 >= index) {
                            index = -1;
                            break;
                        }
                        char ch = text.charAt(index);
                        if (ch == ':') {
                            break;
                        }
                        if (!CharClass.isWhitespace(ch)) {
                            return false;
                        }
                        index--;
                    }
                    if (index == -1) {
                        return false;
                    }
                    // The nearest non-whitespace char before the colon decides, and it must lie in
                    // the property-name scope, so a colon whose preceding word carries only the
                    // selector scope gives false.
                    for (int nameIndex = index - 1; -1 < nameIndex; nameIndex--) {
                        if (!CharClass.isWhitespace(text.charAt(nameIndex))) {
                            return IndentKt.hasScopeAt(text, CssMetaKeys.propertyNameKey, nameIndex);
                        }
                    }
                    return false;
                }
                return false;
            }
        }
    }

    @Override
    public final List getItems(SpannedText text, int position) {
        switch (id) {
            case 0: {
                // The editor view showing this text supplies the Context needed to open the
                // database; with no view or no Context, or on any exception while loading,
                // T6.x_2.f is returned.
                View view = EditorViews.findView(text);
                List result = T6.x_2.f;
                if (view != null) {
                    Context context = view.getContext();
                    if (context != null) {
                        try {
                            // Reads every row of at_rules sorted by name, fetching the name and
                            // desc columns by index, and turns each row into a CssAtRuleItem.
                            Cursor cursor = FileActions.openCssDatabase(context)
                                    .query("at_rules", null, null, null, null, null, "name ASC");
                            ArrayList list;
                            try {
                                list = new ArrayList<>();
                                int nameIndex = cursor.getColumnIndex("name");
                                int descIndex = cursor.getColumnIndex("desc");
                                while (cursor.moveToNext()) {
                                    String name = cursor.getString(nameIndex);
                                    String desc = cursor.getString(descIndex);
                                    h7.j_2.c(name);
                                    h7.j_2.c(desc);
                                    list.add(new CssAtRuleItem(name, desc));
                                }
                            } catch (Throwable t) {
                                // Close the cursor while keeping the original failure.
                                R3.a_2.r(cursor, t);
                                throw t;
                            }
                            // The success path also passes the cursor to R3.a_2.r, with null in
                            // place of a failure.
                            R3.a_2.r(cursor, null);
                            return list;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return result;
            }
            case 1:
                // Attribute and element completion return the static HtmlElementRegistry lists as
                // they are, without a database query.
                return HtmlElementRegistry.attributes;
            case 2:
                return HtmlElementRegistry.elements;
            case 3: {
                View view = EditorViews.findView(text);
                if (view != null) {
                    Context context = view.getContext();
                    if (context != null) {
                        // Property items come from FileActions.loadCssProperties; the default case
                        // uses the same call to resolve the property named by each value row.
                        return FileActions.loadCssProperties(context);
                    }
                }
                return T6.x_2.f;
            }
            case 4: {
                View view = EditorViews.findView(text);
                List result = T6.x_2.f;
                if (view != null) {
                    Context context = view.getContext();
                    if (context != null) {
                        try {
                            Cursor cursor = FileActions.openCssDatabase(context)
                                    .query("pseudo_classes", null, null, null, null, null, "name ASC");
                            ArrayList list;
                            try {
                                list = new ArrayList<>();
                                int nameIndex = cursor.getColumnIndex("name");
                                int descIndex = cursor.getColumnIndex("desc");
                                while (cursor.moveToNext()) {
                                    String name = cursor.getString(nameIndex);
                                    String desc = cursor.getString(descIndex);
                                    h7.j_2.c(name);
                                    h7.j_2.c(desc);
                                    list.add(new CssPseudoClassItem(name, desc));
                                }
                            } catch (Throwable t) {
                                R3.a_2.r(cursor, t);
                                throw t;
                            }
                            R3.a_2.r(cursor, null);
                            return list;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return result;
            }
            case 5: {
                View view = EditorViews.findView(text);
                List result = T6.x_2.f;
                if (view != null) {
                    Context context = view.getContext();
                    if (context != null) {
                        try {
                            Cursor cursor = FileActions.openCssDatabase(context)
                                    .query("pseudo_elements", null, null, null, null, null, "name ASC");
                            ArrayList list;
                            try {
                                list = new ArrayList<>();
                                int nameIndex = cursor.getColumnIndex("name");
                                int descIndex = cursor.getColumnIndex("desc");
                                while (cursor.moveToNext()) {
                                    String name = cursor.getString(nameIndex);
                                    String desc = cursor.getString(descIndex);
                                    h7.j_2.c(name);
                                    h7.j_2.c(desc);
                                    list.add(new CssPseudoElementItem(name, desc));
                                }
                            } catch (Throwable t) {
                                R3.a_2.r(cursor, t);
                                throw t;
                            }
                            R3.a_2.r(cursor, null);
                            return list;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return result;
            }
            default: {
                View view = EditorViews.findView(text);
                List result = T6.x_2.f;
                if (view != null) {
                    Context context = view.getContext();
                    if (context != null) {
                        // Value completion needs the property being typed; findNameBefore returns
                        // null outside a declaration, and the fallback list is returned then.
                        String property = findNameBefore(text, position);
                        if (property != null) {
                            List values;
                            try {
                                SQLiteDatabase database = FileActions.openCssDatabase(context);
                                // An exception from opening the database, loading properties or
                                // reading the 'values' rows is printed, and values falls back to
                                // result, so the filtering below still runs on that list.
                                List properties = FileActions.loadCssProperties(context);
                                Cursor cursor = database.query("'values'", null, null, null, null, null, "name ASC");
                                ArrayList loaded;
                                try {
                                    loaded = new ArrayList<>();
                                    int nameIndex = cursor.getColumnIndex("name");
                                    int descIndex = cursor.getColumnIndex("desc");
                                    int propertyIndex = cursor.getColumnIndex("property");
                                    while (cursor.moveToNext()) {
                                        String name = cursor.getString(nameIndex);
                                        String desc = cursor.getString(descIndex);
                                        String propertyName = cursor.getString(propertyIndex);
                                        h7.j_2.c(name);
                                        h7.j_2.c(desc);
                                        Object match = null;
                                        // Each row's property column is resolved by a linear scan
                                        // over the loaded properties, taking the first
                                        // CssPropertyItem with that name.
                                        for (Object candidate : properties) {
                                            if (h7.j_2.a(((CssPropertyItem) candidate).name, propertyName)) {
                                                match = candidate;
                                                break;
                                            }
                                        }
                                        h7.j_2.c(match);
                                        loaded.add(new CssValueItem(name, desc, (CssPropertyItem) match));
                                    }
                                } catch (Throwable t) {
                                    R3.a_2.r(cursor, t);
                                    throw t;
                                }
                                R3.a_2.r(cursor, null);
                                values = loaded;
                            } catch (Exception e) {
                                e.printStackTrace();
                                values = result;
                            }
                            ArrayList matching = new ArrayList<>();
                            // Keeps only the values whose property name equals the one at the
                            // cursor, in the table's name order.
                            for (Object item : values) {
                                if (h7.j_2.a(((CssValueItem) item).property.name, property)) {
                                    matching.add(item);
                                }
                            }
                            boolean takesColors = false;
                            for (Object item : matching) {
                                // takesColors is set by the first kept value for which q7.j_2.E
                                // reports a match against "color"; when none does, the filtered
                                // list is returned unchanged.
                                if (q7.j_2.E(((CssValueItem) item).name, "color", false)) {
                                    takesColors = true;
                                    break;
                                }
                            }
                            if (!takesColors) {
                                return matching;
                            }
                            // Replace the generic color values with the named colors.
                            ArrayList withoutColor = new ArrayList<>();
                            for (Object item : matching) {
                                if (!q7.j_2.E(((CssValueItem) item).name, "color", false)) {
                                    withoutColor.add(item);
                                }
                            }
                            try {
                                Cursor cursor = FileActions.openCssDatabase(context)
                                        .query("'colors'", null, null, null, null, null, "name ASC");
                                ArrayList colors;
                                try {
                                    colors = new ArrayList<>();
                                    int nameIndex = cursor.getColumnIndex("name");
                                    int valueIndex = cursor.getColumnIndex("value");
                                    while (cursor.moveToNext()) {
                                        String name = cursor.getString(nameIndex);
                                        // Color values are hex text parsed as a long and then
                                        // narrowed to int, which accepts eight digits that
                                        // Integer.parseInt would reject: "ffffffff" gives
                                        // 4294967295, narrowed to -1.
                                        int value = (int) Long.parseLong(cursor.getString(valueIndex), 16);
                                        h7.j_2.c(name);
                                        colors.add(new CssColorItem(name, value));
                                    }
                                } catch (Throwable t) {
                                    R3.a_2.r(cursor, t);
                                    throw t;
                                }
                                R3.a_2.r(cursor, null);
                                // If loading colors fails, result keeps the fallback list, so
                                // T6.p_2.T0 receives withoutColor together with that list instead
                                // of the colors.
                                result = colors;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            result = T6.p_2.T0(withoutColor, result);
                        }
                    }
                }
                return result;
            }
        }
    }

    @Override
    public final String toString() {
        // Names each trigger by id; any id other than 0 to 5 reports ValueTrigger, matching the
        // default branches above.
        switch (id) {
            case 0:
                return "AtRuleTrigger";
            case 1:
                return "AttributeTrigger";
            case 2:
                return "ElementTrigger";
            case 3:
                return "PropertyTrigger";
            case 4:
                return "PseudoClassTrigger";
            case 5:
                return "PseudoElementTrigger";
            default:
                return "ValueTrigger";
        }
    }
}
