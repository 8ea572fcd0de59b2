package app.lang.jvm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import app.editor.delimiter.CompletionProvider;
import app.index.ArrayType;
import app.index.ClassIndex;
import app.index.ClassTypeSignature;
import app.index.ConstructorInfo;
import app.index.ElementInfo;
import app.index.PackageInfo;
import app.index.Resolution;
import app.index.ResolvedType;
import app.index.SignatureUtils;
import app.index.TypeResolutionUtils;
import app.operations.ThreadUtils;
import app.parser.CallbackTreeVisitor;
import app.text.SpannedText;
import app.ui.ScopeLookup;

import com.daltalin.core.AppContext;
import com.github.javaparser.StaticJavaParser;

import completion.IndexHolder;

import java.io.File;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Java completion from the class index (files/java/index.db, kept up to date by buildIndex from the source folder of
 * the Java file opened, updateIndex). Kind 1 applies right after a '.': the members of the expression's type (static
 * ones after a class name), or what a package or class name holds. Kind 0 applies at the start of a name: the
 * top-level packages, the default package's classes, the java.lang classes, those of the file's package and the
 * classes the file imports.
 */
public final class JvmCompletionSource implements CompletionProvider {
    private static final Pattern IMPORT = Pattern.compile("import\\s+([\\w.]+)\\s*;");
    private static final Pattern PACKAGE = Pattern.compile("package\\s+([\\w.]+)\\s*;");
    private static final Pattern CLASS = Pattern.compile("\\b(?:class|interface|enum|record)\\s+(\\w+)");
    public final AppContext context;
    public final int kind;

    public JvmCompletionSource(AppContext context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** Where the class index is kept. */
    public static File indexFile(Context context) {
        return new File(context.getFilesDir(), "java/index.db");
    }

    /**
     * Brings the class index up to date with the .java files under the given folders (or files): a file whose time
     * differs from the one its timestamps row holds is indexed again, and the entries of files no longer there go.
     */
    public static synchronized void buildIndex(Context context, List<File> sources) {
        SQLiteDatabase db = SignatureUtils.openDatabase(indexFile(context), 0);
        db.beginTransaction();
        try {
            HashMap<String, Long> times = new HashMap<>();
            try (Cursor cursor = db.query("timestamps", new String[] {"file", "time"}, null, null, null, null, null)) {
                while (cursor.moveToNext()) {
                    times.put(cursor.getString(0), cursor.getLong(1));
                }
            }
            ArrayList<File> files = new ArrayList<>();
            for (File source : sources) {
                collect(source, files);
            }
            for (File file : files) {
                Long time = times.remove(file.getAbsolutePath());
                if (time != null && time == file.lastModified()) {
                    continue;
                }
                forget(db, file.getAbsolutePath());
                try {
                    new CallbackTreeVisitor((element, node) -> {
                        if (!(element instanceof PackageInfo)) {
                            SignatureUtils.insertEntry(db, (ElementInfo) element, file);
                        }
                        return kotlin.Unit.INSTANCE;
                    }).visitPreOrder(StaticJavaParser.parse(file));
                    ContentValues values = new ContentValues();
                    values.put("file", file.getAbsolutePath());
                    values.put("time", file.lastModified());
                    db.insertWithOnConflict("timestamps", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            for (String gone : times.keySet()) {
                forget(db, gone);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    /**
     * Updates the index off the main thread from the source folder of the Java file at uri: the folder its package
     * declaration names the root of, else the file's own folder.
     */
    public static void updateIndex(Context context, Uri uri, CharSequence source) {
        if (!"file".equals(uri.getScheme())) {
            return;
        }
        File folder = new File(uri.getPath()).getParentFile();
        Matcher pkg = PACKAGE.matcher(source);
        String[] names = pkg.find() ? pkg.group(1).split("\\.") : new String[0];
        File root = folder;
        int i = names.length - 1;
        for (; i >= 0 && root != null && root.getName().equals(names[i]); i--) {
            root = root.getParentFile();
        }
        File sources = i < 0 && root != null ? root : folder;
        ThreadUtils.executor.execute(() -> buildIndex(context, Collections.singletonList(sources)));
    }

    private static void forget(SQLiteDatabase db, String file) {
        for (String table : new String[] {"classes", "fields", "constructors", "methods", "timestamps"}) {
            db.delete(table, "file=?", new String[] {file});
        }
    }

    private static void collect(File file, List<File> files) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                collect(child, files);
            }
        } else if (file.getName().endsWith(".java")) {
            files.add(file);
        }
    }

    @Override
    public boolean isApplicable(SpannedText text, int position) {
        if (kind == 1) {
            return position > 0 && text.charAt(position - 1) == '.';
        }
        return position < text.length() && Character.isJavaIdentifierStart(text.charAt(position))
                && (position == 0 || !Character.isJavaIdentifierPart(text.charAt(position - 1)) && text.charAt(position - 1) != '.');
    }

    @Override
    public List getItems(SpannedText text, int position) {
        // an index update in progress (buildIndex holds the same lock) is waited for
        synchronized (JvmCompletionSource.class) {
            return items(text, position);
        }
    }

    private List items(SpannedText text, int position) {
        File file = indexFile(context);
        if (!file.exists()) {
            return Collections.emptyList();
        }
        String source = text.substring(0, position);
        ClassIndex index = new ClassIndex(file);
        ArrayList items = new ArrayList();
        try {
            if (kind == 1) {
                String expression = expressionBefore(source, position - 1);
                Resolution resolution = null;
                try {
                    resolution = TypeResolutionUtils.resolveExpression(StaticJavaParser.parseExpression(expression), index, lookup(source, index));
                } catch (Exception e) {
                    // not an expression the index can resolve: maybe a package or class name
                }
                if (resolution != null) {
                    for (Object member : TypeResolutionUtils.collectMembers(resolution.type, index)) {
                        ElementInfo element = (ElementInfo) member;
                        if (!(element instanceof ConstructorInfo) && (!resolution.isStatic || (element.getModifiers() & Modifier.STATIC) != 0)) {
                            items.add(new IndexHolder(context, element));
                        }
                    }
                } else if (!expression.isEmpty()) {
                    add(items, index.listMembers(expression));
                }
            } else {
                add(items, index.listMembers(null));
                add(items, index.listMembers("java.lang"));
                Matcher pkg = PACKAGE.matcher(source);
                if (pkg.find()) {
                    add(items, index.listMembers(pkg.group(1)));
                }
                Matcher imports = IMPORT.matcher(source);
                while (imports.find()) {
                    ElementInfo element = index.findClass(imports.group(1));
                    if (element != null) {
                        items.add(new IndexHolder(context, element));
                    }
                }
            }
        } finally {
            index.db.close();
        }
        return items;
    }

    private void add(List items, List elements) {
        for (Object element : elements) {
            if (!(element instanceof ConstructorInfo)) {
                items.add(new IndexHolder(context, (ElementInfo) element));
            }
        }
    }

    /** The expression that ends just before the '.' at dot: names, dots and balanced brackets. */
    static String expressionBefore(String source, int dot) {
        int depth = 0;
        int i = dot - 1;
        for (; i >= 0; i--) {
            char c = source.charAt(i);
            if (c == ')' || c == ']') {
                depth++;
            } else if (c == '(' || c == '[') {
                if (depth == 0) {
                    break;
                }
                depth--;
            } else if (depth == 0 && !Character.isJavaIdentifierPart(c) && c != '.') {
                break;
            }
        }
        return source.substring(i + 1, Math.max(i + 1, dot)).trim();
    }

    /**
     * Looks names up in the text before the caret: this (the class declared last), a variable by its declaration,
     * else a class name by the imports, the package and java.lang.
     */
    static ScopeLookup lookup(String source, ClassIndex index) {
        return (nameObject, arity) -> {
            String name = (String) nameObject;
            if (((Number) arity).intValue() != -1) {
                return null;
            }
            if (name.equals("this")) {
                String type = null;
                for (Matcher m = CLASS.matcher(source); m.find(); ) {
                    type = m.group(1);
                }
                String qualified = type == null ? null : resolveClass(type, source, index);
                return qualified == null ? null : new Resolution(new ClassTypeSignature(qualified), false);
            }
            Matcher declaration = Pattern.compile("([A-Za-z_][\\w.]*)\\s*(?:<[^;(){}=]*>)?\\s*((?:\\[\\s*\\])*)\\s+" + Pattern.quote(name) + "\\s*[=;,):]").matcher(source);
            Resolution found = null;
            while (declaration.find()) {
                String qualified = resolveClass(declaration.group(1), source, index);
                if (qualified != null) {
                    ResolvedType type = new ClassTypeSignature(qualified);
                    for (int d = declaration.group(2).split("\\[", -1).length - 1; d > 0; d--) {
                        type = new ArrayType(type);
                    }
                    found = new Resolution(type, false);
                }
            }
            if (found != null) {
                return found;
            }
            String qualified = resolveClass(name, source, index);
            return qualified == null ? null : new Resolution(new ClassTypeSignature(qualified), true);
        };
    }

    static String resolveClass(String name, String source, ClassIndex index) {
        ArrayList<String> candidates = new ArrayList<>();
        candidates.add(name);
        for (Matcher m = IMPORT.matcher(source); m.find(); ) {
            if (m.group(1).endsWith("." + name)) {
                candidates.add(m.group(1));
            }
        }
        Matcher pkg = PACKAGE.matcher(source);
        boolean packaged = pkg.find();
        if (packaged) {
            candidates.add(pkg.group(1) + "." + name);
        }
        candidates.add("java.lang." + name);
        for (String candidate : candidates) {
            // a name without a dot is a default-package class, seen only from a file without a package line
            if ((candidate.indexOf('.') > 0 || !packaged) && index.containsClass(candidate)) {
                return candidate;
            }
        }
        return null;
    }
}
