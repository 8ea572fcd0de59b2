/*
 * Resolves the types of JavaParser expressions against a ClassIndex, next to a few unrelated
 * Android resource and configuration helpers. resolveExpression dispatches on the expression kind:
 * simple names, this and super go to the ScopeLookup, array access takes the component type, and
 * scoped field accesses and method calls resolve the receiver through resolveScopeType, list its
 * members through collectMembers, then take the first match by name and, for methods, argument
 * count. collectMembers walks the class, its superclass chain or java.lang.Object, and its
 * interfaces, and substituteType replaces generic type variables with the receiver's type
 * arguments so member types come out concrete.
 */
package app.index;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;

import app.ui.ScopeLookup;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.expr.ArrayAccessExpr;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.FieldAccessExpr;
import com.github.javaparser.ast.expr.MethodCallExpr;
import com.github.javaparser.ast.expr.NameExpr;
import com.github.javaparser.ast.expr.SuperExpr;
import com.github.javaparser.ast.expr.ThisExpr;
import com.github.javaparser.ast.nodeTypes.NodeWithOptionalScope;
import com.github.javaparser.ast.nodeTypes.NodeWithScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

public abstract class TypeResolutionUtils {
    /**
     * Builds the members visible on a type: its own members with generics substituted for this
     * owner, then inherited non-constructor members of the superclass or java.lang.Object, then
     * those of each interface. Type kinds other than class, array and type variable return
     * T6.x_2.f.
     */
    public static final List collectMembers(ResolvedType2 resolvedType2, ClassIndex classIndex) {
        if (resolvedType2 instanceof ClassTypeSignature) {
            ClassTypeSignature classTypeSignature = (ClassTypeSignature) resolvedType2;
            ClassInfo classInfo = classIndex.findClass(classTypeSignature.name);
            if (classInfo == null) {
                // A class missing from the index returns T6.x_2.f at once, so its supertypes are
                // not visited either.
                return T6.x_2.f;
            }
            List<ElementInfo> members = classIndex.listMembers(classTypeSignature.name);
            ArrayList arrayList = new ArrayList(T6.r_2.q0(members));
            for (ElementInfo elementInfo : members) {
                // Packages, nested classes and constructors are added as they are; only fields and
                // methods get their types rewritten.
                if (!(elementInfo instanceof PackageInfo) && !(elementInfo instanceof ClassInfo)) {
                    if (elementInfo instanceof FieldNode) {
                        FieldNode fieldNode = (FieldNode) elementInfo;
                        // The field type becomes concrete for this owner, e.g. a field of type E
                        // read through a List<String> owner becomes String.
                        elementInfo = FieldNode.copy$default(fieldNode, substituteType(fieldNode.type, resolvedType2, classIndex), false, 55);
                    } else if (!(elementInfo instanceof ConstructorInfo)) {
                        if (!(elementInfo instanceof MethodInfo)) {
                            // Any other member kind throws kotlin.NoWhenBranchMatchedException.
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        MethodInfo methodInfo = (MethodInfo) elementInfo;
                        Iterable iterable = methodInfo.parameters;
                        ArrayList arrayList2 = new ArrayList(T6.r_2.q0(iterable));
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            ParameterInfo parameterInfo = (ParameterInfo) it.next();
                            // Each parameter type is substituted the same way, so a method of
                            // Map<String, Integer> reports String and Integer where the class
                            // declares K and V.
                            arrayList2.add(ParameterInfo.copy$default(parameterInfo, substituteType(parameterInfo.type, resolvedType2, classIndex), false, 5));
                        }
                        // The copy carries the rewritten parameter list and the substituted return
                        // type.
                        elementInfo = MethodInfo.copy$default(methodInfo, arrayList2, substituteType(methodInfo.returnType, resolvedType2, classIndex), false, 207);
                    }
                }
                arrayList.add(elementInfo);
            }
            // Order matters: declared members are added first, so the first-match searches in
            // resolveExpression see a class's own declaration before an inherited one with the
            // same name.
            U6.c_2 result = j7.a_2.E();
            result.addAll(arrayList);
            ClassTypeSignature superClass = classInfo.superClass;
            if (superClass != null) {
                // The superclass signature is passed as owner, so its type variables map to the
                // arguments written in the extends clause; e.g. extends ArrayList<E> maps
                // ArrayList's E to this class's E, which is not replaced further here.
                Iterable superMembers = collectMembers(superClass, classIndex);
                ArrayList arrayList3 = new ArrayList();
                for (Object obj : superMembers) {
                    // Constructors are not inherited, so they are removed from the supertype's
                    // members.
                    if (!(((ElementInfo) obj) instanceof ConstructorInfo)) {
                        arrayList3.add(obj);
                    }
                }
                result.addAll(arrayList3);
            } else if (!h7.j_2.a(classInfo.name(), "java.lang.Object")) {
                result.addAll(collectMembers(new ClassTypeSignature("java.lang.Object", (List) T6.x_2.f), classIndex));
            }
            // Each interface's members, minus constructors, are gathered into one list and
            // appended after the superclass members.
            Iterable<ClassTypeSignature> iterable2 = classInfo.interfaces;
            ArrayList arrayList4 = new ArrayList();
            Iterator<ClassTypeSignature> it2 = iterable2.iterator();
            while (it2.hasNext()) {
                Iterable interfaceMembers = collectMembers(it2.next(), classIndex);
                ArrayList arrayList5 = new ArrayList();
                for (Object obj2 : interfaceMembers) {
                    if (!(((ElementInfo) obj2) instanceof ConstructorInfo)) {
                        arrayList5.add(obj2);
                    }
                }
                T6.v_2.u0(arrayList4, arrayList5);
            }
            result.addAll(arrayList4);
            return j7.a_2.z(result);
        }
        // Arrays expose a length field of type int, owned by the name "Array", followed by
        // java.lang.Object's members.
        if (resolvedType2 instanceof ArrayType2) {
            U6.c_2 arrayMembers = j7.a_2.E();
            arrayMembers.add(new FieldNode("Array", "length", 1, IntType.INSTANCE, null, false));
            arrayMembers.addAll(collectMembers(new ClassTypeSignature("java.lang.Object", (List) T6.x_2.f), classIndex));
            return j7.a_2.z(arrayMembers);
        }
        // A type variable offers the members of each of its bounds in order, e.g. T extends
        // Comparable<T> gives Comparable's members; a variable with no bounds yields an empty
        // result.
        if (resolvedType2 instanceof TypeVariable) {
            U6.c_2 boundMembers = j7.a_2.E();
            Iterator it3 = ((TypeVariable) resolvedType2).bounds.iterator();
            while (it3.hasNext()) {
                boundMembers.addAll(collectMembers((ResolvedType2) it3.next(), classIndex));
            }
            return j7.a_2.z(boundMembers);
        }
        return T6.x_2.f;
    }

    /**
     * Prefers a color state list loaded through h1.f_2.c by resource id, falling back to
     * styledAttributes.y(i) when the attribute is absent, holds no resource id, or that load
     * returns null.
     */
    public static ColorStateList getColorStateList(Context context, F6.f_2 styledAttributes, int i) {
        TypedArray typedArray = (TypedArray) styledAttributes.C;
        int resourceId;
        // getResourceId returns the default 0 when the attribute is not a resource reference, so
        // an inline color skips the id-based load.
        if (typedArray.hasValue(i) && (resourceId = typedArray.getResourceId(i, 0)) != 0) {
            ColorStateList colorStateList = h1.f_2.c(context, resourceId);
            if (colorStateList != null) {
                return colorStateList;
            }
        }
        return styledAttributes.y(i);
    }

    /**
     * Same lookup order as getColorStateList, but on a plain TypedArray whose own
     * getColorStateList is the fallback.
     */
    public static ColorStateList loadColorStateList(Context context, TypedArray typedArray, int i) {
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = h1.f_2.c(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(i);
    }

    /**
     * Loads by resource id through s2.A_2.u first and falls back to TypedArray.getDrawable when
     * there is no id or that load returns null.
     */
    public static Drawable loadDrawable(Context context, TypedArray typedArray, int i) {
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                Drawable drawable = s2.A_2.u(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return typedArray.getDrawable(i);
    }

    /**
     * Finds the type of the receiver before the dot, such as list in list.get(0); nodes that have
     * no scope, or whose optional scope is empty, return null.
     */
    public static final ResolvedType2 resolveScopeType(Node node, ClassIndex classIndex, ScopeLookup scopeLookup) {
        Expression scope;
        // Field accesses carry a mandatory scope, while method calls may have none, as in an
        // unqualified foo().
        if (node instanceof NodeWithScope) {
            scope = ((NodeWithScope) node).getScope();
        } else if (node instanceof NodeWithOptionalScope) {
            Optional<Expression> optionalScope = ((NodeWithOptionalScope) node).getScope();
            h7.j_2.e("getScope(...)", optionalScope);
            scope = (Expression) h4.a_2.c(optionalScope);
            if (scope == null) {
                return null;
            }
        } else {
            return null;
        }
        h7.j_2.c(scope);
        // Only the type is kept; whether the receiver named a class or an instance is dropped.
        Resolution resolution = resolveExpression(scope, classIndex, scopeLookup);
        if (resolution != null) {
            return resolution.type;
        }
        return null;
    }

    public static boolean isFontScaleLarge(Context context) {
        // A font scale of 1.3 or more counts as large, e.g. 1.3 returns true and 1.15 returns
        // false.
        return context.getResources().getConfiguration().fontScale >= 1.3F;
    }

    public static final boolean isNightMode(R.q_2 composer) {
        // 0x30 masks the night bits of uiMode, 32 is the "night" value
        return (((Configuration) composer.m(A0.j0_2.a)).uiMode & 0x30) == 32;
    }

    public static boolean isUserUnlocked(Context context) {
        // The user-unlock state (direct boot) exists only from API 24, so older devices are
        // reported as unlocked without calling p1.m_2.a.
        if (Build.VERSION.SDK_INT >= 24) {
            return p1.m_2.a(context);
        }
        return true;
    }

    // Alternates the characters of both strings; the first may be at most one character longer.
    public static String interleave(String first, String second) {
        int lengthDifference = first.length() - second.length();
        // e.g. ("ace", "bd") gives "abcde", while ("ab", "abc") or ("abc", "a") throws.
        if (lengthDifference < 0 || lengthDifference > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        int length = first.length();
        int capacity = second.length() + length;
        StringBuilder builder = new StringBuilder(capacity);
        for (int index = 0; index < first.length(); index++) {
            builder.append(first.charAt(index));
            // Skips the second string on the last step when first is one character longer.
            if (second.length() > index) {
                builder.append(second.charAt(index));
            }
        }
        return builder.toString();
    }

    // Replaces type variables of the owner's class with the owner's type arguments.
    public static final ResolvedType2 substituteType(ResolvedType2 type, ResolvedType2 owner, ClassIndex classIndex) {
        // Owners that are not class types have no type arguments to apply, so the type is returned
        // unchanged.
        if (!(owner instanceof ClassTypeSignature)) {
            return type;
        }
        ResolvedType2 substituted;
        if (type instanceof TypeVariable) {
            ClassTypeSignature ownerSignature = (ClassTypeSignature) owner;
            ClassInfo classInfo = classIndex.findClass(ownerSignature.name);
            if (classInfo == null) {
                return type;
            }
            // Finds the variable's position by name among the class's declared type parameters;
            // e.g. Map<K, V> with V gives index 1, and owner Map<String, Integer> then supplies
            // Integer.
            Iterator iterator = classInfo.typeParameters.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (h7.j_2.a(((TypeVariable) iterator.next()).name, ((TypeVariable) type).name)) {
                    break;
                }
                index++;
            }
            // A variable the owner's class does not declare, such as a method's own type
            // parameter, stays as it is.
            if (index == -1) {
                return type;
            }
            substituted = (ResolvedType2) T6.p_2.K0(index, ownerSignature.typeArguments);
            // A null here, as for a raw owner with no type arguments, keeps the variable
            // unchanged.
            if (substituted == null) {
                return type;
            }
        } else {
            // Arrays, primitives and other kinds are returned as they are.
            if (!(type instanceof ClassTypeSignature)) {
                return type;
            }
            // Class types are rebuilt with each argument substituted recursively, e.g. List<T>
            // under an owner Box<String> whose class declares T becomes List<String>.
            ClassTypeSignature signature = (ClassTypeSignature) type;
            Iterable typeArguments = (Iterable) signature.typeArguments;
            ArrayList list = new ArrayList(T6.r_2.q0(typeArguments));
            for (ResolvedType2 argument : (Iterable<ResolvedType2>) typeArguments) {
                list.add(substituteType(argument, owner, classIndex));
            }
            String name = signature.name;
            h7.j_2.f("qualifiedName", name);
            substituted = new ClassTypeSignature(name, list);
        }
        return substituted;
    }

    /**
     * Returns the type of an expression and whether it names a class, or null when any step cannot
     * be resolved; literals and other expression kinds not handled below also give null.
     */
    public static final Resolution resolveExpression(Expression expression, ClassIndex classIndex, ScopeLookup scopeLookup) {
        // -1 is passed as the arity for lookups that are not method calls
        Integer variableArity = -1;
        Resolution resolution;
        if (expression instanceof NameExpr) {
            String name = ((NameExpr) expression).getNameAsString();
            h7.j_2.e("getNameAsString(...)", name);
            resolution = (Resolution) scopeLookup.g(name, variableArity);
        } else {
            if (!(expression instanceof FieldAccessExpr)) {
                if (!(expression instanceof MethodCallExpr)) {
                    // For a[i], resolves a and returns its component type as a non-static value;
                    // if a does not resolve to an array the result is null.
                    if (expression instanceof ArrayAccessExpr) {
                        Expression arrayExpression = ((ArrayAccessExpr) expression).getName();
                        h7.j_2.e("getName(...)", arrayExpression);
                        Resolution arrayResolution = resolveExpression(arrayExpression, classIndex, scopeLookup);
                        ResolvedType2 arrayType;
                        if (arrayResolution != null) {
                            arrayType = arrayResolution.type;
                        } else {
                            arrayType = null;
                        }
                        ArrayType2 array;
                        if (arrayType instanceof ArrayType2) {
                            array = (ArrayType2) arrayType;
                        } else {
                            array = null;
                        }
                        if (array == null) {
                            return null;
                        }
                        return new Resolution(array.componentType, false);
                    }
                    if (expression instanceof ThisExpr) {
                        return (Resolution) scopeLookup.g("this", variableArity);
                    }
                    if (expression instanceof SuperExpr) {
                        return (Resolution) scopeLookup.g("super", variableArity);
                    }
                } else {
                    MethodCallExpr methodCall = (MethodCallExpr) expression;
                    // An unscoped call such as foo(x, y) is handed to scopeLookup.g with its
                    // argument count, here 2, as the arity.
                    if (!methodCall.getScope().isPresent()) {
                        String name = methodCall.getNameAsString();
                        h7.j_2.e("getNameAsString(...)", name);
                        return (Resolution) scopeLookup.g(name, methodCall.getArguments().size());
                    }
                    ResolvedType2 scopeType = resolveScopeType(expression, classIndex, scopeLookup);
                    if (scopeType == null) {
                        return null;
                    }
                    String name = methodCall.getNameAsString();
                    // Each filtered member is cast to MethodInfo below; matching uses name and
                    // parameter count only, so among overloads of equal arity the first in
                    // collectMembers order wins, declared before inherited.
                    p7.g_2 methods = p7.k_2.n(T6.p_2.B0((Iterable) collectMembers(scopeType, classIndex)), new MemberFilter(2));
                    p7.f_2 iterator = new p7.f_2(methods);
                    Object candidate;
                    MethodInfo method;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                        method = (MethodInfo) candidate;
                    } while (!h7.j_2.a(method.name, name) || method.parameters.size() != methodCall.getArguments().size());
                    MethodInfo found = (MethodInfo) candidate;
                    if (found != null) {
                        ResolvedType2 returnType = found.returnType;
                        if (returnType != null) {
                            // The return type is made concrete for the receiver, e.g. get on a
                            // List<String> gives String instead of E.
                            ResolvedType2 substituted = substituteType(returnType, scopeType, classIndex);
                            if (substituted != null) {
                                return new Resolution(substituted, false);
                            }
                        }
                    }
                }
            } else {
                // First tries to read the chain as a dotted class name: parts are gathered from
                // the rightmost name towards the left.
                FieldAccessExpr fieldAccess = (FieldAccessExpr) expression;
                U6.c_2 nameParts = j7.a_2.E();
                Expression current = fieldAccess;
                String qualifiedName;
                while (true) {
                    if (current != null) {
                        if (current instanceof FieldAccessExpr) {
                            FieldAccessExpr currentAccess = (FieldAccessExpr) current;
                            String part = currentAccess.getNameAsString();
                            h7.j_2.e("getNameAsString(...)", part);
                            nameParts.add(part);
                            current = currentAccess.getScope();
                            continue;
                        }
                        // A scope that is neither a field access nor a name, such as a call or
                        // this, means the chain cannot be a class name.
                        if (!(current instanceof NameExpr)) {
                            qualifiedName = null;
                            break;
                        }
                        String part = ((NameExpr) current).getNameAsString();
                        h7.j_2.e("getNameAsString(...)", part);
                        nameParts.add(part);
                    }
                    U6.c_2 parts = j7.a_2.z(nameParts);
                    StringBuilder builder = new StringBuilder();
                    // Joins the parts from last to first; for a.b.C the list holds [C, b, a] and
                    // the result is "a.b.C".
                    for (int index = T6.q_2.l0(parts); -1 < index; index--) {
                        builder.append((String) parts.get(index));
                        if (index > 0) {
                            builder.append('.');
                        }
                    }
                    qualifiedName = builder.toString();
                    h7.j_2.e("toString(...)", qualifiedName);
                    break;
                }
                ElementInfo element;
                if (qualifiedName != null) {
                    element = classIndex.findClass(qualifiedName);
                } else {
                    element = null;
                }
                // A chain that names an indexed class resolves as a static reference to that
                // class, ahead of any variable with the same spelling.
                if (element != null) {
                    ClassTypeSignature signature = new ClassTypeSignature(element.name());
                    return new Resolution(signature, true);
                }
                // Otherwise it is a real field access: resolve the receiver's type and take the
                // first FieldNode with this name, then substitute its type for that receiver.
                ResolvedType2 scopeType = resolveScopeType(expression, classIndex, scopeLookup);
                if (scopeType == null) {
                    return null;
                }
                String fieldName = fieldAccess.getNameAsString();
                p7.g_2 fields = p7.k_2.n(T6.p_2.B0((Iterable) collectMembers(scopeType, classIndex)), new MemberFilter(1));
                p7.f_2 iterator = new p7.f_2(fields);
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!h7.j_2.a(((FieldNode) candidate).name, fieldName));
                FieldNode field = (FieldNode) candidate;
                if (field != null) {
                    ResolvedType2 fieldType = field.type;
                    if (fieldType != null) {
                        ResolvedType2 substituted = substituteType(fieldType, scopeType, classIndex);
                        if (substituted != null) {
                            return new Resolution(substituted, false);
                        }
                    }
                }
            }
            // Reached when no matching field or method is found, or when the expression kind is
            // not handled.
            resolution = null;
        }
        return resolution;
    }
}
