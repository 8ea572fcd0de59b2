/*
 * Reads a SQLite index of classes and their fields, constructors and methods, and turns stored
 * rows into ClassInfo, PackageInfo, FieldNode, ConstructorInfo and MethodInfo values. NameUtils
 * splits a qualified name into a parent and a simple name, which together key the "classes" table;
 * member tables are keyed by the parent column alone. Text columns holding type parameters, super
 * types, interfaces, parameters and types are parsed through SignatureUtils, and the integer
 * deprecated column becomes a flag that is true when nonzero. All lookups share the one database
 * opened in the constructor, and each cursor is closed by try-with-resources.
 */
package app.index;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import builders.ElementList;
import collections.ListUtils;
import parser.StringCursor;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class ClassIndex {
   /**
    * Shared by every lookup below; it is public, so callers can also query it directly.
    */
   public final SQLiteDatabase db;

   /**
    * Any exception thrown by SignatureUtils.openDatabase propagates out of the constructor,
    * leaving no instance.
    */
   public ClassIndex(File file) {
      SQLiteDatabase database = SignatureUtils.openDatabase(file, 1);
      this.db = database;
   }

   /**
    * Splits qualifiedName into parent and simple name and looks for a matching row. It returns
    * true on the first query that yields a row, and returns false only after every pass has come
    * up empty, so a miss costs one query per listed table name.
    */
   public final boolean containsClass(String qualifiedName) {
      SQLiteDatabase db = this.db;
      String parent = NameUtils.parentName(qualifiedName);
      String name = NameUtils.simpleName(qualifiedName);

      // Every pass looks in the classes table.
      for (String table : Arrays.asList("classes", "fields", "constructors", "methods")) {
         boolean found;
         // The limit "1" stops SQLite after the first match, since only existence matters;
         // moveToNext is true exactly when a row came back.
         try (Cursor cursor = db.query("classes", null, "parent=? AND name=?", new String[]{parent, name}, null, null, null, "1")) {
            found = cursor.moveToNext();
         }

         if (found) {
            return true;
         }
      }

      return false;
   }

   /**
    * Returns the class row for qualifiedName as a ClassInfo, or null when no row matches both
    * parent and simple name; with duplicate rows, the limit "1" means only one is read.
    */
   public final ClassInfo findClass(String qualifiedName) {
      SQLiteDatabase db = this.db;
      String parent = NameUtils.parentName(qualifiedName);
      String name = NameUtils.simpleName(qualifiedName);

      try (Cursor cursor = db.query("classes", null, "parent=? AND name=?", new String[]{parent, name}, null, null, null, "1")) {
         if (!cursor.moveToNext()) {
            return null;
         }

         // Columns are looked up by name, so the code does not depend on the table's column order.
         int nameIndex = cursor.getColumnIndex("name");
         int modifiersIndex = cursor.getColumnIndex("modifiers");
         int typeParametersIndex = cursor.getColumnIndex("type_parameters");
         int superClassIndex = cursor.getColumnIndex("super_class");
         int interfacesIndex = cursor.getColumnIndex("interfaces");
         int docIndex = cursor.getColumnIndex("doc");
         int deprecatedIndex = cursor.getColumnIndex("deprecated");
         String className = cursor.getString(nameIndex);
         int modifiers = cursor.getInt(modifiersIndex);
         String typeParameters = cursor.getString(typeParametersIndex);
         // Signature columns are stored as text and decoded here; a null super_class, checked
         // below, yields a null super type instead of being parsed.
         List typeParameterList = SignatureUtils.parseClassSignatures(typeParameters);
         String superClass = cursor.getString(superClassIndex);
         ClassTypeSignature superType;
         if (superClass != null) {
            // The cast assumes the stored super_class text parses to a class type; any other
            // ResolvedType throws ClassCastException here.
            superType = (ClassTypeSignature)SignatureUtils.parseType(new StringCursor(0, superClass));
         } else {
            superType = null;
         }

         String interfaces = cursor.getString(interfacesIndex);
         List interfaceList = SignatureUtils.parseClassTypes(interfaces);
         String doc = cursor.getString(docIndex);
         // deprecated is stored as an integer: 0 means false, and any other value, such as 1,
         // means true.
         boolean deprecated = cursor.getInt(deprecatedIndex) != 0;

         // The ClassInfo takes the parent from the split name, which equals the parent column of
         // the matched row.
         return new ClassInfo(parent, className, modifiers, typeParameterList, superType, interfaceList, doc, deprecated);
      }
   }

   /**
    * Lists what sits directly under parent: sub-packages, then classes, then fields, constructors
    * and methods. A null parent lists top-level packages and the default package's classes, with no
    * members.
    */
   public final ElementList listMembers(String parent) {
      SQLiteDatabase db = this.db;
      ElementList result = ListUtils.newElementList();
      Cursor cursor;
      if (parent != null) {
         // LIKE with parent + "%" pulls in the parent's own classes and every row in deeper
         // packages; for example, "java.util" matches "java.util" and "java.util.concurrent". It
         // also matches unrelated prefixes such as "java.utilities", and SQLite's LIKE ignores
         // ASCII case, so rows are filtered again below.
         cursor = db.query("classes", null, "parent like ?", new String[]{parent + "%"}, null, null, null, null);
      } else {
         cursor = db.query("classes", null, null, null, null, null, null, null);
      }

      // A set, so that many classes in the same sub-package report that package only once; its
      // iteration order, and so the order of packages in the result, is not fixed.
      HashSet<String> packages = new HashSet<>();
      ArrayList classes = new ArrayList();

      try (Cursor classCursor = cursor) {
         int parentIndex = classCursor.getColumnIndex("parent");
         int nameIndex = classCursor.getColumnIndex("name");
         int modifiersIndex = classCursor.getColumnIndex("modifiers");
         int typeParametersIndex = classCursor.getColumnIndex("type_parameters");
         int superClassIndex = classCursor.getColumnIndex("super_class");
         int interfacesIndex = classCursor.getColumnIndex("interfaces");
         int docIndex = classCursor.getColumnIndex("doc");
         int deprecatedIndex = classCursor.getColumnIndex("deprecated");

         while (classCursor.moveToNext()) {
            String classParent = classCursor.getString(parentIndex);
            // A row whose parent equals the requested one (for null, "<default>" as insertEntry stores it) is a
            // class. Any other row only reports the next package level under parent.
            if (!Objects.equals(classParent, parent == null ? "<default>" : parent)) {
               // Deeper rows only contribute the next package level below the parent.
               if (parent != null) {
                  // This case-sensitive check with the trailing dot drops rows that LIKE let
                  // through but that are not truly below parent, such as "java.utilities" for
                  // "java.util".
                  if (!classParent.startsWith(parent + ".")) {
                     continue;
                  }
               }

               int end;
               if (parent == null) {
                  // For a null parent the first segment is taken; for example, "java.util" gives
                  // "java", and a parent with no dot is used whole.
                  end = classParent.indexOf('.');
                  if (end == -1) {
                     end = classParent.length();
                  }
               } else {
                  // Starting the search at parent.length() + 1 skips the dot after parent and
                  // finds the end of the next segment. For parent "java.util" (length 9) and row
                  // parent "java.util.concurrent.atomic", the search starts at 10 and finds the
                  // dot at 20, so the package is "java.util.concurrent"; with no further dot the
                  // whole row parent is used.
                  end = classParent.indexOf('.', parent.length() + 1);
                  if (end == -1) {
                     end = classParent.length();
                  }
               }

               String packageName = classParent.substring(0, end);
               packages.add(packageName);
               continue;
            }

            String className = classCursor.getString(nameIndex);
            int modifiers = classCursor.getInt(modifiersIndex);
            String typeParameters = classCursor.getString(typeParametersIndex);
            List typeParameterList = SignatureUtils.parseClassSignatures(typeParameters);
            String superClass = classCursor.getString(superClassIndex);
            ClassTypeSignature superType;
            if (superClass != null) {
               superType = (ClassTypeSignature)SignatureUtils.parseType(new StringCursor(0, superClass));
            } else {
               superType = null;
            }

            String interfaces = classCursor.getString(interfacesIndex);
            List interfaceList = SignatureUtils.parseClassTypes(interfaces);
            String doc = classCursor.getString(docIndex);
            boolean deprecated = classCursor.getInt(deprecatedIndex) != 0;

            // The ClassInfo gets the requested parent, so for a null request its parent is null
            // rather than the stored "<default>".
            classes.add(new ClassInfo(parent, className, modifiers, typeParameterList, superType, interfaceList, doc, deprecated));
         }
      }

      // Packages are placed before classes in one list, which ListUtils.build turns into the value
      // added to result.
      ElementList entries = ListUtils.newElementList();
      for (String packageName : packages) {
         entries.add(new PackageInfo(packageName));
      }
      entries.addAll(classes);
      result.addAll(ListUtils.build(entries));

      // Members are only looked up for a named parent, so a null parent skips the three member
      // queries.
      if (parent != null) {
         ArrayList fields = new ArrayList();
         // Exact equality here, unlike the LIKE above, so only members whose parent column is
         // exactly parent are listed.
         try (Cursor fieldCursor = db.query("fields", null, "parent=?", new String[]{parent}, null, null, null, null)) {
            int nameIndex = fieldCursor.getColumnIndex("name");
            int modifiersIndex = fieldCursor.getColumnIndex("modifiers");
            int typeIndex = fieldCursor.getColumnIndex("type");
            int docIndex = fieldCursor.getColumnIndex("doc");
            int deprecatedIndex = fieldCursor.getColumnIndex("deprecated");

            while (fieldCursor.moveToNext()) {
               String fieldName = fieldCursor.getString(nameIndex);
               int modifiers = fieldCursor.getInt(modifiersIndex);
               String type = fieldCursor.getString(typeIndex);
               ResolvedType fieldType = SignatureUtils.parseType(new StringCursor(0, type));
               String doc = fieldCursor.getString(docIndex);
               boolean deprecated = fieldCursor.getInt(deprecatedIndex) != 0;
               fields.add(new FieldNode(parent, fieldName, modifiers, fieldType, doc, deprecated));
            }
         }
         result.addAll(fields);

         ArrayList constructors = new ArrayList();
         try (Cursor constructorCursor = db.query("constructors", null, "parent=?", new String[]{parent}, null, null, null, null)) {
            int modifiersIndex = constructorCursor.getColumnIndex("modifiers");
            int typeParametersIndex = constructorCursor.getColumnIndex("type_parameters");
            int parametersIndex = constructorCursor.getColumnIndex("parameters");
            int docIndex = constructorCursor.getColumnIndex("doc");
            int deprecatedIndex = constructorCursor.getColumnIndex("deprecated");

            while (constructorCursor.moveToNext()) {
               int modifiers = constructorCursor.getInt(modifiersIndex);
               String typeParameters = constructorCursor.getString(typeParametersIndex);
               List typeParameterList = SignatureUtils.parseClassSignatures(typeParameters);
               String parameters = constructorCursor.getString(parametersIndex);
               List parameterList = SignatureUtils.parseParameters(parameters);
               String doc = constructorCursor.getString(docIndex);
               boolean deprecated = constructorCursor.getInt(deprecatedIndex) != 0;
               // Constructors carry no name column; the owning parent identifies them.
               constructors.add(new ConstructorInfo(parent, modifiers, typeParameterList, parameterList, doc, deprecated));
            }
         }
         result.addAll(constructors);

         ArrayList methods = new ArrayList();
         try (Cursor methodCursor = db.query("methods", null, "parent=?", new String[]{parent}, null, null, null, null)) {
            int nameIndex = methodCursor.getColumnIndex("name");
            int modifiersIndex = methodCursor.getColumnIndex("modifiers");
            int typeParametersIndex = methodCursor.getColumnIndex("type_parameters");
            int returnTypeIndex = methodCursor.getColumnIndex("return_type");
            int parametersIndex = methodCursor.getColumnIndex("parameters");
            int docIndex = methodCursor.getColumnIndex("doc");
            int deprecatedIndex = methodCursor.getColumnIndex("deprecated");

            while (methodCursor.moveToNext()) {
               String methodName = methodCursor.getString(nameIndex);
               int modifiers = methodCursor.getInt(modifiersIndex);
               String typeParameters = methodCursor.getString(typeParametersIndex);
               List typeParameterList = SignatureUtils.parseClassSignatures(typeParameters);
               String parameters = methodCursor.getString(parametersIndex);
               List parameterList = SignatureUtils.parseParameters(parameters);
               String returnType = methodCursor.getString(returnTypeIndex);
               // The return type is parsed from its stored text the same way field types are.
               ResolvedType returnSignature = SignatureUtils.parseType(new StringCursor(0, returnType));
               String doc = methodCursor.getString(docIndex);
               boolean deprecated = methodCursor.getInt(deprecatedIndex) != 0;
               methods.add(new MethodInfo(parent, methodName, modifiers, typeParameterList, parameterList, returnSignature, doc, deprecated));
            }
         }
         result.addAll(methods);
      }

      // result is built once more after the member lists are appended, so the returned value holds
      // the built packages and classes followed by fields, constructors and methods.
      return ListUtils.build(result);
   }
}
