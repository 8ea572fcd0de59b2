/*
 * Checks the class index stored in a SQLite file. A Before step writes a small set of classes and
 * members through SignatureUtils. Each test then opens the file with ClassIndex to read them back,
 * resolve members through type arguments, or round-trip the text forms of signatures. The rows are
 * Object with hashCode, String, a generic deprecated demo.Box<E> with a field, a constructor and a
 * method, and demo.sub.Leaf, all recorded against one source file. The setup closes its database
 * before any test opens the index.
 */
package app.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.github.javaparser.StaticJavaParser;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClassIndexTest {
    /**
     * Shared raw empty list, used for every empty list argument below.
     */
    private static final List NONE = Collections.emptyList();
    private final ClassTypeSignature object = new ClassTypeSignature("java.lang.Object");
    private final ClassTypeSignature string = new ClassTypeSignature("java.lang.String");
    /**
     * Unbounded type variable E: Box's parameter and the type of its field, constructor parameter
     * and get result.
     */
    private final TypeVariable e = new TypeVariable("E", NONE);
    private File file;

    @Before
    public void buildIndex() {
        file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "index/java.db");
        File source = new File("Box.java");
        // clearTables runs first so rows left by an earlier test don't add to these.
        SQLiteDatabase db = SignatureUtils.openDatabase(file, 0);
        SignatureUtils.clearTables(db);
        SignatureUtils.insertEntry(db, new ClassInfo("java.lang", "Object", 1, NONE, null, NONE, null, false), source);
        SignatureUtils.insertEntry(db, new MethodInfo("java.lang.Object", "hashCode", 1, NONE, NONE, IntType.INSTANCE, null, false), source);
        SignatureUtils.insertEntry(db, new ClassInfo("java.lang", "String", 17, NONE, object, NONE, "Text.", false), source);
        // Box takes E as its type parameter and extends Object. Its last argument, true, is read
        // back below as deprecated.
        SignatureUtils.insertEntry(db, new ClassInfo("demo", "Box", 1, Collections.singletonList(e), object, NONE, null, true), source);
        SignatureUtils.insertEntry(db, new FieldNode("demo.Box", "item", 1, e, null, false), source);
        SignatureUtils.insertEntry(db, new ConstructorInfo("demo.Box", 1, NONE,
                Collections.singletonList(new ParameterInfo("item", e, false)), null, false), source);
        SignatureUtils.insertEntry(db, new MethodInfo("demo.Box", "get", 1, NONE, NONE, e, null, false), source);
        SignatureUtils.insertEntry(db, new ClassInfo("demo.sub", "Leaf", 1, NONE, null, NONE, null, false), source);
        // insertEntry rejects a PackageInfo with IllegalArgumentException. Packages are listed
        // from the classes' names instead, as demo.sub shows below.
        assertThrows(IllegalArgumentException.class, () -> SignatureUtils.insertEntry(db, new PackageInfo("demo"), source));
        db.close();
    }

    @Test
    public void readsClassesAndMembersBack() {
        ClassIndex index = new ClassIndex(file);
        assertTrue(index.containsClass("demo.Box"));
        assertFalse(index.containsClass("demo.Crate"));
        // An unknown name gives false from containsClass and null from findClass rather than an
        // exception.
        assertNull(index.findClass("demo.Crate"));
        ClassInfo box = index.findClass("demo.Box");
        assertEquals(Collections.singletonList(e), box.typeParameters);
        assertEquals(object, box.superClass);
        assertTrue(box.deprecated);

        List members = new ArrayList(index.listMembers("demo"));
        // Listing a package gives the subpackage demo.sub, which comes only from Leaf's package,
        // before the class Box.
        assertEquals(Arrays.asList(new PackageInfo("demo.sub"), box), members);
        List boxMembers = new ArrayList(index.listMembers("demo.Box"));
        // Box's own members come back as field, constructor, method. Object's hashCode is not
        // among them: listMembers gives only the class's own entries.
        assertEquals(3, boxMembers.size());
        assertEquals(new FieldNode("demo.Box", "item", 1, e, null, false), boxMembers.get(0));
        assertTrue(boxMembers.get(1) instanceof ConstructorInfo);
        assertEquals("get", ((MethodInfo) boxMembers.get(2)).name);
    }

    @Test
    public void resolvesMembersWithTypeArguments() {
        ClassIndex index = new ClassIndex(file);
        ClassTypeSignature boxOfString = new ClassTypeSignature("demo.Box", Collections.singletonList(string));
        // collectMembers substitutes String for E and appends inherited members. So index 0 is the
        // field typed String, 2 is get returning String, and 3 is Object's hashCode.
        List members = TypeResolutionUtils.collectMembers(boxOfString, index);
        assertEquals(string, ((FieldNode) members.get(0)).type);
        assertEquals(string, ((MethodInfo) members.get(2)).returnType);
        assertEquals("hashCode", ((MethodInfo) members.get(3)).name);

        // The lambda resolves bare names: here box is a Box<String> value. The call then resolves
        // to String. The boolean is false for a value and, as the next assert shows, true when the
        // expression names a class.
        Resolution call = TypeResolutionUtils.resolveExpression(StaticJavaParser.parseExpression("box.get()"), index,
                (name, arity) -> "box".equals(name) ? new Resolution(boxOfString, false) : null);
        assertEquals(new Resolution(string, false), call);
        assertEquals(new Resolution(new ClassTypeSignature("demo.Box"), true),
                TypeResolutionUtils.resolveExpression(StaticJavaParser.parseExpression("demo.Box"), index, (name, arity) -> null));
        // A method missing from the index makes the whole expression resolve to null.
        assertNull(TypeResolutionUtils.resolveExpression(StaticJavaParser.parseExpression("box.missing()"), index,
                (name, arity) -> new Resolution(boxOfString, false)));
    }

    @Test
    public void signatureStringsReadBack() {
        ResolvedType type = new ClassTypeSignature("java.util.Map", Arrays.asList(string,
                new ArrayType(new WildcardTypeSignature(new TypeBound(e, Variance.LOWER_BOUND)))));
        String text = SignatureUtils.formatType(type);
        // In this form, a class type is L and its name, with arguments after a colon and ';'
        // closing each. '[' marks an array, T and a name a type variable, and ?- a lower-bounded
        // wildcard.
        assertEquals("Ljava.util.Map:Ljava.lang.String;[?-TE;;;", text);
        assertEquals(type, SignatureUtils.parseType(new text.StringCursor(0, text)));

        List params = Arrays.asList(new ParameterInfo("n", IntType.INSTANCE, false), new ParameterInfo(null, new ArrayType(string), true));
        // Parameters are joined by commas, and a name follows its type after a blank. The unnamed
        // parameter has none, and a trailing '.' marks varargs.
        assertEquals("I n,[Ljava.lang.String;.", SignatureUtils.formatParameters(params));
        assertEquals(params, SignatureUtils.parseParameters(SignatureUtils.formatParameters(params)));

        List vars = Arrays.asList(new TypeVariable("K", Collections.singletonList(object)), e);
        assertEquals(vars, SignatureUtils.parseClassSignatures(SignatureUtils.formatTypeParameters(vars)));

        // A string that isn't a known type form fails with AssertionError.
        assertThrows(AssertionError.class, () -> SignatureUtils.parseType(new text.StringCursor(0, "X")));
    }
}
