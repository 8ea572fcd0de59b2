/*
 * Converts between ResolvedType trees and a compact string form, and stores those strings in an
 * SQLite index of classes, fields, constructors and methods. parseType reads one type from a
 * StringCursor and formatType writes one, using the same letters. The list parsers and formatters
 * repeat this per element, and insertEntry uses the formatters to fill table columns. openDatabase
 * must run first to get a database at schema version 6; clearTables then empties its tables in one
 * transaction, and insertEntry adds or replaces rows. The Compose functions drawModifier and
 * showPreview use none of the signature code.
 */
package app.index;

import span.SpanLifecycle;

import content.ContentLambda;

import app.ui.menu.ScreenNavigator;

import runtime.RestartScope;

import runtime.ComposeContext;

import host.ContentHost;

import lambdas.LambdaFactory;

import preview.BlockPreviewContext;

import app.subscription.NavigationLambda;

import app.regex.ComposeHelpers;

import kotlin.NoWhenBranchMatchedException;

import builders.ListAccumulator;

import collect.EmptyListHolder;

import listing.Builders;

import text.StringCursor;

import text.Cloneables;

import checks.NullChecks;

import theme.ThemeMode;

import functions.Evaluator;

import tokens.Token;

import androidx.compose.ui.draw.DrawModifierKt;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SignatureUtils {
    public abstract Object resolveValue(Token token);

    public abstract boolean matches(Token token);

    /**
     * Emits ComposeHelpers.ComposeBoxLayout with the modifier from
     * DrawModifierKt.drawBehind(themeMode, evaluator), and skips that work when both arguments are
     * known to be unchanged.
     */
    public static final void drawModifier(final ThemeMode themeMode, final Evaluator evaluator, final ComposeContext composerImpl, final int n) {
        composerImpl.startRestartGroup(-932836462);
        int n2;
        // Bits 0x2 to 0x8 of n carry the caller's change state for themeMode. When they are 0, the
        // composer is asked, and 4 (changed) or 2 (same) is merged in. The next test does the same
        // for evaluator in bits 0x10 to 0x40, with 32 or 16.
        if ((n & 0xE) == 0x0) {
            n2 = ((composerImpl.changed(themeMode) ? 4 : 2) | n);
        }
        else {
            n2 = n;
        }
        int n3;
        if ((n & 0x70) == 0x0) {
            n3 = (n2 | (composerImpl.changedInstance(evaluator) ? 32 : 16));
        }
        else {
            n3 = n2;
        }
        // Skips only when both arguments are marked unchanged (2 | 16 = 0x12), bits 0x1, 0x8 and
        // 0x40 are clear, and the composer allows skipping. For example, n = 0 with neither
        // argument changed gives n3 = 0x12, and the body is skipped.
        if ((n3 & 0x5B) == 0x12 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        else {
            ComposeHelpers.ComposeBoxLayout(composerImpl, DrawModifierKt.drawBehind(themeMode, evaluator));
        }
        // endRestartGroup may return null, and then no block is stored. Otherwise the scope keeps
        // a SpanLifecycle built from the same two arguments and the original n.
        final RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SpanLifecycle(themeMode, evaluator, n, 8);
        }
    }
    
    public static final void showPreview(final ScreenNavigator screenNavigator, final ComposeContext composerImpl, final int n) {
        composerImpl.startRestartGroup(1312739397);
        int n2;
        // This is the same change-tracking scheme with one argument: bits 0x2 to 0x4 of n describe
        // screenNavigator, which is compared by instance, and the body is skipped when the low two
        // bits equal 0x2.
        if ((n & 0x6) == 0x0) {
            n2 = ((composerImpl.changedInstance(screenNavigator) ? 4 : 2) | n);
        }
        else {
            n2 = n;
        }
        if ((n2 & 0x3) == 0x2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        else {
            // Shows ContentHost with BlockPreviewContext.DEFAULT, and passes the screen content as
            // a lambda from LambdaFactory.create that wraps screenNavigator.
            ContentHost.show(BlockPreviewContext.DEFAULT, null, LambdaFactory.create(composerImpl, 804240523, new ContentLambda(13, screenNavigator)), null, null, null, composerImpl, 390, 122);
        }
        final RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new NavigationLambda(n, 0, screenNavigator);
        }
    }
    
    /**
     * Parses a run of back-to-back class signatures, the form insertEntry writes for interfaces:
     * "LA;LB;" gives two ClassTypeSignature entries. An empty string returns the shared empty list
     * without creating a cursor. An entry that is not a class type fails the cast with
     * ClassCastException.
     */
    public static final List parseClassTypes(final String s) {
        if (s.length() == 0) {
            return (List)EmptyListHolder.EMPTY;
        }
        final ListAccumulator list = Builders.createList();
        final StringCursor stringCursor = new StringCursor(0, s);
        while (stringCursor.hasNext()) {
            list.add((ClassTypeSignature)parseType(stringCursor));
        }
        return Builders.build(list);
    }
    
    public static final List parseParameters(final String s) {
        if (s.length() == 0) {
            return (List)EmptyListHolder.EMPTY;
        }
        final StringCursor stringCursor = new StringCursor(0, s);
        final ArrayList list = new ArrayList();
        while (stringCursor.hasNext()) {
            final ResolvedType type = parseType(stringCursor);
            boolean vararg;
            // The char right after the type decides vararg: only '.' sets it. At the end of input
            // the last entry is a plain parameter.
            if (stringCursor.hasNext()) {
                if (stringCursor.nextChar() == '.') {
                    vararg = true;
                }
                else {
                    stringCursor.advance();
                    vararg = false;
                }
            }
            else {
                vararg = false;
            }
            final boolean hasNext = stringCursor.hasNext();
            String substring = null;
            if (hasNext) {
                final char nextChar2 = stringCursor.nextChar();
                // A space starts the name, which runs until ',' or the end of input. The ',' ends
                // the loop and is not appended, so a name can never contain a comma.
                if (nextChar2 == ' ') {
                    final StringBuilder sb = new StringBuilder();
                    while (stringCursor.hasNext()) {
                        final char nextChar3 = stringCursor.nextChar();
                        if (nextChar3 == ',') {
                            break;
                        }
                        sb.append(nextChar3);
                    }
                    substring = sb.toString();
                    NullChecks.checkExpressionNotNull("toString(...)", substring);
                }
                else if (nextChar2 != ',') {
                    // Any char other than ' ' or ',' at this point fails with
                    // IllegalStateException naming that char.
                    throw new IllegalStateException("Unknown char " + nextChar2);
                }
            }
            list.add(new ParameterInfo(substring, type, vararg));
        }
        return (List)list;
    }
    
    // Reads one type: a primitive letter, '[' for arrays, 'L...;' for classes, 'T...;' for type variables or '?' for wildcards.
    public static final ResolvedType parseType(final StringCursor stringCursor) {
        // Consumes the leading char. Primitives return shared INSTANCE objects, so 'S' yields
        // VoidType2, 'F' ByteType and 'D' BooleanType, which are the classes formatType turns back
        // into those letters.
        final char nextChar = stringCursor.nextChar();
        if (nextChar == 'Z') {
            return (ResolvedType)BooleanTypeSignature.INSTANCE;
        }
        if (nextChar == 'B') {
            return (ResolvedType)ByteTypeSignature.INSTANCE;
        }
        if (nextChar == 'S') {
            return (ResolvedType)VoidType2.INSTANCE;
        }
        if (nextChar == 'I') {
            return (ResolvedType)IntType.INSTANCE;
        }
        if (nextChar == 'J') {
            return (ResolvedType)LongType.INSTANCE;
        }
        if (nextChar == 'F') {
            return (ResolvedType)ByteType.INSTANCE;
        }
        if (nextChar == 'D') {
            return (ResolvedType)BooleanType.INSTANCE;
        }
        if (nextChar == 'C') {
            return (ResolvedType)CharTypeSignature.INSTANCE;
        }
        if (nextChar == 'V') {
            return (ResolvedType)VoidTypeSignature.INSTANCE;
        }
        // Arrays nest by recursion: "[[I" becomes ArrayType(ArrayType(IntType)).
        if (nextChar == '[') {
            return (ResolvedType)new ArrayType(parseType(stringCursor));
        }
        if (nextChar == 'L') {
            // Name chars accumulate until ';' closes the class. A ':' switches to type arguments,
            // which are parsed one after another until the char after an argument is ';'. For
            // example, "LBox:LItem;;" gives ClassTypeSignature("Box", [ClassTypeSignature("Item",
            // [])]).
            final StringBuilder sb = new StringBuilder();
            final ArrayList list = new ArrayList();
            while (true) {
                final char nextChar2 = stringCursor.nextChar();
                if (nextChar2 == ';') {
                    final String string = sb.toString();
                    NullChecks.checkExpressionNotNull("toString(...)", string);
                    return (ResolvedType)new ClassTypeSignature(string, (List)list);
                }
                char s;
                if (nextChar2 == ':') {
                    do {
                        list.add(parseType(stringCursor));
                        s = stringCursor.nextChar();
                        stringCursor.advance();
                    } while (s != ';');
                }
                else {
                    sb.append(nextChar2);
                }
            }
        }
        else if (nextChar == 'T') {
            // Type variables use the same layout, with bounds in place of type arguments:
            // "TT:LNum;;" gives TypeVariable("T", [ClassTypeSignature("Num", [])]).
            final StringBuilder sb2 = new StringBuilder();
            final ArrayList list2 = new ArrayList();
            while (true) {
                final char nextChar3 = stringCursor.nextChar();
                if (nextChar3 == ';') {
                    final String string2 = sb2.toString();
                    NullChecks.checkExpressionNotNull("toString(...)", string2);
                    return (ResolvedType)new TypeVariable(string2, (List)list2);
                }
                char s2;
                if (nextChar3 == ':') {
                    do {
                        list2.add(parseType(stringCursor));
                        s2 = stringCursor.nextChar();
                        stringCursor.advance();
                    } while (s2 != ';');
                }
                else {
                    sb2.append(nextChar3);
                }
            }
        }
        else {
            // '?' at the end of input, or followed by ';', is an unbounded wildcard with a null
            // bound. '+' reads an UPPER_BOUND type and '-' a LOWER_BOUND type, and each must be
            // followed by ';' or an AssertionError is thrown.
            if (nextChar == '?') {
                TypeBound resolvedType = null;
                if (stringCursor.hasNext()) {
                    final char nextChar4 = stringCursor.nextChar();
                    if (nextChar4 == '+') {
                        final ResolvedType type = parseType(stringCursor);
                        final Variance upper_BOUND = Variance.UPPER_BOUND;
                        resolvedType = new TypeBound(type, upper_BOUND);
                        if (stringCursor.nextChar() != ';') {
                            throw new AssertionError("Unknown char '" + stringCursor.advance() + "'");
                        }
                    }
                    else if (nextChar4 == '-') {
                        final ResolvedType type2 = parseType(stringCursor);
                        final Variance lower_BOUND = Variance.LOWER_BOUND;
                        resolvedType = new TypeBound(type2, lower_BOUND);
                        if (stringCursor.nextChar() != ';') {
                            throw new AssertionError("Unknown char '" + stringCursor.advance() + "'");
                        }
                    }
                    else if (nextChar4 != ';') {
                        throw new AssertionError("Unknown char '" + stringCursor.advance() + "'");
                    }
                }
                return (ResolvedType)new WildcardTypeSignature(resolvedType);
            }
            // Any other leading char fails with AssertionError, an Error rather than an exception,
            // unlike the IllegalStateException in parseParameters.
            throw new AssertionError((Object)("Unknown char '" + stringCursor.advance() + "'"));
        }
    }
    
    /**
     * Reverses formatTypeParameters: "TK;TV:LNum;;" splits into TypeVariable("K", []) and
     * TypeVariable("V", [Num]). An empty string gives the shared empty list, and an entry that is
     * not a type variable fails the cast.
     */
    public static final List parseClassSignatures(final String s) {
        if (s.length() == 0) {
            return (List)EmptyListHolder.EMPTY;
        }
        final ListAccumulator list = Builders.createList();
        final StringCursor stringCursor = new StringCursor(0, s);
        while (stringCursor.hasNext()) {
            list.add((TypeVariable)parseType(stringCursor));
        }
        return Builders.build(list);
    }
    
    public static final String formatParameters(final List list) {
        final StringBuilder sb = new StringBuilder();
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            final ParameterInfo parameterInfo = (ParameterInfo)iterator.next();
            sb.append(formatType(parameterInfo.type));
            if (parameterInfo.vararg) {
                sb.append(".");
            }
            final String name = parameterInfo.name;
            if (name != null) {
                sb.append(' ');
                sb.append(name);
            }
            sb.append(",");
        }
        if (sb.length() > 0) {
            Cloneables.removeLast(sb, 1);
        }
        String string = sb.toString();
        NullChecks.checkExpressionNotNull("toString(...)", string);
        return string;
    }
    
    /**
     * Prints one type in the letters parseType reads. Class types and type variables print their
     * name, then ':' and their arguments or bounds back to back, but only when that list is
     * non-empty. Each class, variable and wildcard ends with ';', so Box<Item> gives
     * "LBox:LItem;;".
     */
    public static final String formatType(final ResolvedType resolvedType) {
        String s;
        if (resolvedType instanceof BooleanTypeSignature) {
            s = "Z";
        }
        else if (resolvedType instanceof ByteTypeSignature) {
            s = "B";
        }
        else if (resolvedType instanceof VoidType2) {
            s = "S";
        }
        else if (resolvedType instanceof IntType) {
            s = "I";
        }
        else if (resolvedType instanceof LongType) {
            s = "J";
        }
        else if (resolvedType instanceof ByteType) {
            s = "F";
        }
        else if (resolvedType instanceof BooleanType) {
            s = "D";
        }
        else if (resolvedType instanceof CharTypeSignature) {
            s = "C";
        }
        else if (resolvedType instanceof VoidTypeSignature) {
            s = "V";
        }
        else if (resolvedType instanceof ArrayType) {
            // Array components recurse, adding one '[' per dimension.
            s = "[" + formatType(((ArrayType)resolvedType).componentType);
        }
        else {
            StringBuilder sb;
            if (resolvedType instanceof ClassTypeSignature) {
                sb = new StringBuilder("L");
                final ClassTypeSignature classTypeSignature = (ClassTypeSignature)resolvedType;
                sb.append(classTypeSignature.name);
                if (!classTypeSignature.typeArguments.isEmpty()) {
                    sb.append(':');
                    final Iterator iterator = classTypeSignature.typeArguments.iterator();
                    while (iterator.hasNext()) {
                        sb.append(formatType((ResolvedType)iterator.next()));
                    }
                }
            }
            else if (resolvedType instanceof TypeVariable) {
                sb = new StringBuilder("T");
                final TypeVariable typeVariable = (TypeVariable)resolvedType;
                sb.append(typeVariable.name);
                if (!typeVariable.bounds.isEmpty()) {
                    sb.append(':');
                    final Iterator iterator2 = typeVariable.bounds.iterator();
                    while (iterator2.hasNext()) {
                        sb.append(formatType((ResolvedType)iterator2.next()));
                    }
                }
            }
            else {
                // Any ResolvedType subtype not handled above throws NoWhenBranchMatchedException.
                if (!(resolvedType instanceof WildcardTypeSignature)) {
                    throw new NoWhenBranchMatchedException();
                }
                sb = new StringBuilder("?");
                final WildcardTypeSignature wildcardTypeSignature = (WildcardTypeSignature)resolvedType;
                final TypeBound bound = wildcardTypeSignature.bound;
                if (bound != null) {
                    // Variance ordinal 0 is written as '+' (char 43) and ordinal 1 as '-' (char
                    // 45), and any other ordinal throws. A null bound writes nothing after '?',
                    // which gives "?;".
                    final int ordinal = bound.variance.ordinal();
                    int n2;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        n2 = 45;
                    }
                    else {
                        n2 = 43;
                    }
                    sb.append((char)n2);
                    sb.append(formatType(wildcardTypeSignature.bound.type));
                }
            }
            // This terminator is shared by the three compound forms; primitives and arrays never
            // get one.
            sb.append(';');
            s = sb.toString();
            NullChecks.checkExpressionNotNull("toString(...)", s);
        }
        return s;
    }
    
    /**
     * Concatenates the variables with no separator, since each ends with ';'. An empty list gives
     * "", which parseClassSignatures turns back into the empty list.
     */
    public static final String formatTypeParameters(final List list) {
        final StringBuilder sb = new StringBuilder();
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            sb.append(formatType((TypeVariable)iterator.next()));
        }
        final String string = sb.toString();
        NullChecks.checkExpressionNotNull("toString(...)", string);
        return string;
    }
    
    public static final boolean sameInt(final int n, final int n2) {
        return n == n2;
    }
    
    /**
     * Opens or creates the index file and creates its parent directories first. The result always
     * reports schema version 6.
     */
    public static final SQLiteDatabase openDatabase(final File file, int n) {
        NullChecks.checkParameterNotNull("file", (Object)file);
        final File parentFile = file.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        // Existence is recorded before opening, because the open call itself creates the file.
        // Only a file that is missing at this point gets the tables.
        final boolean exists = file.exists();
        // 0x10000000 is SQLiteDatabase.CREATE_IF_NECESSARY, ORed into the caller's flags.
        n |= 0x10000000;
        final SQLiteDatabase openDatabase = SQLiteDatabase.openDatabase(file.getPath(), (SQLiteDatabase.CursorFactory)null, n);
        openDatabase.execSQL("PRAGMA case_sensitive_like = true");
        String sql;
        if (!exists) {
            // The existing-file check below compares against this number, so a schema change has
            // to update both places together.
            openDatabase.setVersion(6);
            // Each table's primary key is what insertEntry's replace-on-conflict matches: parent
            // and name for classes and fields, parent and parameters for constructors, and parent,
            // name and parameters for methods. Each table also gets an index on parent.
            openDatabase.execSQL("CREATE TABLE classes (\n    parent VARCHAR(255),\n    name VARCHAR(255),\n    modifiers INTEGER,\n    type_parameters VARCHAR(255),\n    super_class VARCHAR(255),\n    interfaces VARCHAR(255),\n    doc TEXT,\n    deprecated INTEGER,\n    file TEXT,\n    PRIMARY KEY(parent, name)\n)");
            openDatabase.execSQL("CREATE INDEX class_index ON classes(parent)");
            openDatabase.execSQL("CREATE TABLE fields (\n    parent VARCHAR(255),\n    name VARCHAR(255),\n    modifiers INTEGER,\n    type VARCHAR(255),\n    doc TEXT,\n    deprecated INTEGER,\n    file TEXT,\n    PRIMARY KEY(parent, name)\n)");
            openDatabase.execSQL("CREATE INDEX field_index ON fields(parent)");
            openDatabase.execSQL("CREATE TABLE constructors (\n    parent VARCHAR(255),\n    modifiers INTEGER,\n    type_parameters VARCHAR(255),\n    parameters VARCHAR(255),\n    doc TEXT,\n    deprecated INTEGER,\n    file TEXT,\n    PRIMARY KEY(parent, parameters)\n)");
            openDatabase.execSQL("CREATE INDEX constructor_index ON constructors(parent)");
            openDatabase.execSQL("CREATE TABLE methods (\n    parent VARCHAR(255),\n    name VARCHAR(255),\n    modifiers INTEGER,\n    type_parameters VARCHAR(255),\n    parameters VARCHAR(255),\n    return_type VARCHAR(255),\n    doc TEXT,\n    deprecated INTEGER,\n    file TEXT,\n    PRIMARY KEY(parent, name, parameters)\n)");
            openDatabase.execSQL("CREATE INDEX method_index ON methods(parent)");
            // The timestamps table is keyed by file and gets its own index on that column below.
            sql = "CREATE TABLE timestamps (\n    file TEXT PRIMARY KEY,\n    time INTEGER\n)";
        }
        else {
            // An index from another schema version is dropped and rebuilt.
            if (openDatabase.getVersion() != 6) {
                // The handle is closed before the file is deleted. The recursive call then finds
                // no file and builds a fresh schema, with the create flag already set in n.
                openDatabase.close();
                SQLiteDatabase.deleteDatabase(file);
                return openDatabase(file, n);
            }
            // A file at the matching version is returned as it is; nothing beyond the version
            // number is checked.
            return openDatabase;
        }
        openDatabase.execSQL(sql);
        openDatabase.execSQL("CREATE INDEX timestamp_index ON timestamps(file)");
        return openDatabase;
    }
    
    /**
     * Empties all five tables inside one transaction. If any delete throws,
     * setTransactionSuccessful is never reached and endTransaction rolls back every delete. The
     * tables and the version stay, so openDatabase still accepts the file.
     */
    public static final void clearTables(final SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.beginTransaction();
        try {
            sqLiteDatabase.delete("classes", null, null);
            sqLiteDatabase.delete("fields", null, null);
            sqLiteDatabase.delete("constructors", null, null);
            sqLiteDatabase.delete("methods", null, null);
            sqLiteDatabase.delete("timestamps", null, null);
            sqLiteDatabase.setTransactionSuccessful();
        }
        finally {
            sqLiteDatabase.endTransaction();
        }
    }
    
    /**
     * Stores one element as a row of its table, with types written by the format* methods and the
     * file as its absolute path. Packages are rejected with IllegalArgumentException, and any
     * other unknown subtype with NoWhenBranchMatchedException.
     */
    public static final void insertEntry(final SQLiteDatabase sqLiteDatabase, final ElementInfo elementInfo, final File file) {
        if (elementInfo instanceof PackageInfo) {
            throw new IllegalArgumentException("Packages can't be stored in a database");
        }
        if (elementInfo instanceof ClassInfo) {
            final ClassInfo classInfo = (ClassInfo)elementInfo;
            final ContentValues contentValues = new ContentValues();
            final String parent = classInfo.parent;
            // A class without a parent is keyed under "<default>", so such rows still share one
            // parent value and replace each other by name.
            String s = "<default>";
            if (parent != null) {
                s = parent;
            }
            contentValues.put("parent", s);
            contentValues.put("name", classInfo.name);
            contentValues.put("modifiers", classInfo.modifiers);
            contentValues.put("type_parameters", formatTypeParameters(classInfo.typeParameters));
            final ClassTypeSignature superClass = classInfo.superClass;
            String formatType = null;
            // super_class stays NULL when there is none, while interfaces become "" for an empty
            // list.
            if (superClass != null) {
                formatType = formatType(superClass);
            }
            contentValues.put("super_class", formatType);
            contentValues.put("doc", classInfo.doc);
            // Booleans are stored as 1 or 0 in the INTEGER column.
            contentValues.put("deprecated", Integer.valueOf(classInfo.deprecated ? 1 : 0));
            contentValues.put("file", file.getAbsolutePath());
            // Interfaces are written back to back, for example "LA;LB;", the form parseClassTypes
            // reads.
            final StringBuilder sb = new StringBuilder();
            final Iterator iterator = classInfo.interfaces.iterator();
            while (iterator.hasNext()) {
                sb.append(formatType((ClassTypeSignature)iterator.next()));
            }
            final String string = sb.toString();
            NullChecks.checkExpressionNotNull("toString(...)", string);
            contentValues.put("interfaces", string);
            // A row with the same parent and name is replaced.
            sqLiteDatabase.insertWithOnConflict("classes", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
            return;
        }
        if (elementInfo instanceof ConstructorInfo) {
            final ConstructorInfo constructorInfo = (ConstructorInfo)elementInfo;
            final ContentValues contentValues2 = new ContentValues();
            contentValues2.put("parent", constructorInfo.parent);
            contentValues2.put("modifiers", constructorInfo.modifiers);
            contentValues2.put("type_parameters", formatTypeParameters(constructorInfo.typeParameters));
            contentValues2.put("parameters", formatParameters(constructorInfo.parameters));
            contentValues2.put("doc", constructorInfo.doc);
            contentValues2.put("deprecated", Integer.valueOf(constructorInfo.deprecated ? 1 : 0));
            contentValues2.put("file", file.getAbsolutePath());
            // A row with the same parent and parameter string is replaced. Fields and methods below
            // use the same rule for their keys.
            sqLiteDatabase.insertWithOnConflict("constructors", null, contentValues2, SQLiteDatabase.CONFLICT_REPLACE);
            return;
        }
        if (elementInfo instanceof FieldNode) {
            final FieldNode fieldNode = (FieldNode)elementInfo;
            final ContentValues contentValues3 = new ContentValues();
            contentValues3.put("parent", fieldNode.parent);
            contentValues3.put("name", fieldNode.name);
            contentValues3.put("modifiers", fieldNode.modifiers);
            contentValues3.put("type", formatType((ResolvedType)fieldNode.type));
            contentValues3.put("doc", fieldNode.doc);
            contentValues3.put("deprecated", Integer.valueOf(fieldNode.deprecated ? 1 : 0));
            contentValues3.put("file", file.getAbsolutePath());
            sqLiteDatabase.insertWithOnConflict("fields", null, contentValues3, SQLiteDatabase.CONFLICT_REPLACE);
            return;
        }
        if (elementInfo instanceof MethodInfo) {
            final MethodInfo methodInfo = (MethodInfo)elementInfo;
            final ContentValues contentValues4 = new ContentValues();
            contentValues4.put("parent", methodInfo.parent);
            contentValues4.put("name", methodInfo.name);
            contentValues4.put("modifiers", methodInfo.modifiers);
            contentValues4.put("type_parameters", formatTypeParameters(methodInfo.typeParameters));
            // parameters is also part of the methods key, so overloads with different parameter
            // strings become separate rows.
            contentValues4.put("return_type", formatType(methodInfo.returnType));
            contentValues4.put("parameters", formatParameters(methodInfo.parameters));
            contentValues4.put("doc", methodInfo.doc);
            contentValues4.put("deprecated", Integer.valueOf(methodInfo.deprecated ? 1 : 0));
            contentValues4.put("file", file.getAbsolutePath());
            sqLiteDatabase.insertWithOnConflict("methods", null, contentValues4, SQLiteDatabase.CONFLICT_REPLACE);
            return;
        }
        // Any ElementInfo subtype other than the five tested above ends here.
        throw new NoWhenBranchMatchedException();
    }
}
