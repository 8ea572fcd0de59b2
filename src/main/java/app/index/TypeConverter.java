/*
 * Turns JavaParser type nodes into ResolvedType trees that SignatureUtils can format and store.
 * toTypeSignature recurses over void, primitive, class, array and type-parameter nodes, and
 * resolves class names through the Evaluator it is given. toParameters and toTypeParameters run it
 * over whole node lists and pass a new SpanTypeMapper(0) as the resolver. Primitive kinds go
 * through the PrimitiveSwitchMap table, so the case numbers in the switch here must keep matching
 * that table.
 */
package app.index;

import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.type.ClassOrInterfaceType;
import com.github.javaparser.ast.type.PrimitiveType;
import com.github.javaparser.ast.type.TypeParameter;
import com.github.javaparser.ast.type.VoidType;

import collect.EmptyListHolder;

import collect.ListUtils;

import optionals.OptionalExt;

import checks.NullChecks;

import functions.Evaluator;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public abstract class TypeConverter
{
    /**
     * Converts each parameter in order. A vararg is both wrapped in an ArrayType and flagged, so
     * formatParameters writes its type with a leading '[' and a '.' after it.
     */
    public static final ArrayList toParameters(final NodeList list) {
        final ArrayList list2 = new ArrayList(ListUtils.defaultCapacity(list));
        for (final Parameter next : (NodeList<Parameter>)list) {
            final com.github.javaparser.ast.type.Type type = next.getType();
            NullChecks.checkExpressionNotNull("getType(...)", type);
            ResolvedType resolvedType = toTypeSignature(type, (Evaluator)new SpanTypeMapper(0));
            if (next.isVarArgs()) {
                resolvedType = (ResolvedType)new ArrayType(resolvedType);
            }
            list2.add(new ParameterInfo(next.getNameAsString(), resolvedType, next.isVarArgs()));
        }
        return (ArrayList)list2;
    }
    
    public static final ResolvedType toTypeSignature(final com.github.javaparser.ast.type.Type type, final Evaluator evaluator) {
        // The resolver is required even for void and primitive types, which never use it.
        NullChecks.checkParameterNotNull("resolver", (Object)evaluator);
        if (type instanceof VoidType) {
            return (ResolvedType)VoidTypeSignature.INSTANCE;
        }
        if (type instanceof PrimitiveType) {
            final PrimitiveType.Primitive type2 = ((PrimitiveType)type).getType();
            NullChecks.checkNotNull((Object)type2);
            // The case numbers are those filled into PrimitiveSwitchMap: 1 BOOLEAN, 2 CHAR, 3
            // BYTE, 4 SHORT, 5 INT, 6 LONG, 7 FLOAT, 8 DOUBLE. So SHORT gives VoidType2, FLOAT
            // ByteType and DOUBLE BooleanType, the types parseType reads from 'S', 'F' and 'D'. A
            // slot left at 0 throws in default.
            switch (PrimitiveSwitchMap.$SwitchMap$com$github$javaparser$ast$type$PrimitiveType$Primitive[type2.ordinal()]) {
                default: {
                    throw new NoWhenBranchMatchedException();
                }
                case 8: {
                    return (ResolvedType)BooleanType.INSTANCE;
                }
                case 7: {
                    return (ResolvedType)ByteType.INSTANCE;
                }
                case 6: {
                    return (ResolvedType)LongType.INSTANCE;
                }
                case 5: {
                    return (ResolvedType)IntType.INSTANCE;
                }
                case 4: {
                    return (ResolvedType)VoidType2.INSTANCE;
                }
                case 3: {
                    return (ResolvedType)ByteTypeSignature.INSTANCE;
                }
                case 2: {
                    return (ResolvedType)CharTypeSignature.INSTANCE;
                }
                case 1: {
                    return (ResolvedType)BooleanTypeSignature.INSTANCE;
                }
            }
        }
        if (type instanceof ClassOrInterfaceType) {
            final ClassOrInterfaceType classOrInterfaceType = (ClassOrInterfaceType)type;
            // The scoped name, such as "Map.Entry", is handed to the evaluator, and its result,
            // cast to String, becomes the stored class name.
            final String nameWithScope = classOrInterfaceType.asClassOrInterfaceType().getNameWithScope();
            NullChecks.checkExpressionNotNull("getNameWithScope(...)", nameWithScope);
            final String s = (String)evaluator.resolve(nameWithScope);
            final Optional typeArguments = classOrInterfaceType.asClassOrInterfaceType().getTypeArguments();
            NullChecks.checkExpressionNotNull("getTypeArguments(...)", typeArguments);
            // Absent type arguments become the shared empty list, so formatType writes no ':'
            // part. Present ones are converted recursively with the same evaluator.
            final NodeList nodeList = (NodeList)OptionalExt.orNull((Optional<?>)typeArguments);
            List list = null;
            if (nodeList != null) {
                final ArrayList list2 = new ArrayList(ListUtils.defaultCapacity((Iterable)nodeList));
                for (final com.github.javaparser.ast.type.Type type3 : (Iterable<com.github.javaparser.ast.type.Type>)nodeList) {
                    NullChecks.checkNotNull((Object)type3);
                    list2.add(toTypeSignature(type3, evaluator));
                }
                list = list2;
            }
            if (list == null) {
                list = (List)EmptyListHolder.EMPTY;
            }
            return (ResolvedType)new ClassTypeSignature(s, list);
        }
        // Arrays recurse on the component, so int[][] becomes ArrayType(ArrayType(IntType)).
        if (type instanceof com.github.javaparser.ast.type.ArrayType) {
            final com.github.javaparser.ast.type.Type componentType = ((com.github.javaparser.ast.type.ArrayType)type).asArrayType().getComponentType();
            NullChecks.checkExpressionNotNull("getComponentType(...)", componentType);
            return (ResolvedType)new ArrayType(toTypeSignature(componentType, evaluator));
        }
        // A wildcard node, or any other kind not handled above, ends in AssertionError.
        if (!(type instanceof TypeParameter)) {
            throw new AssertionError((Object)("Unknown type " + type));
        }
        final TypeParameter typeParameter = (TypeParameter)type;
        // A type parameter keeps its own name unresolved, while each bound goes through the
        // evaluator as a class type.
        final String s2 = typeParameter.getNameAsString();
        NullChecks.checkExpressionNotNull("getNameAsString(...)", s2);
        final Iterable typeBound = typeParameter.getTypeBound();
        NullChecks.checkExpressionNotNull("getTypeBound(...)", typeBound);
        final ArrayList list3 = new ArrayList(ListUtils.defaultCapacity(typeBound));
        for (final ClassOrInterfaceType classOrInterfaceType2 : (Iterable<ClassOrInterfaceType>)typeBound) {
            NullChecks.checkNotNull((Object)classOrInterfaceType2);
            list3.add(toTypeSignature(classOrInterfaceType2, evaluator));
        }
        return (ResolvedType)new TypeVariable(s2, list3);
    }
    
    /**
     * Does the same conversion as the TypeParameter branch of toTypeSignature over a declaration's
     * type parameters, but uses a new SpanTypeMapper(0) for each bound instead of a caller's
     * evaluator. An unbounded K yields TypeVariable("K", []), which formatTypeParameters writes as
     * "TK;".
     */
    public static final ArrayList toTypeParameters(final NodeList list) {
        final ArrayList list2 = new ArrayList(ListUtils.defaultCapacity(list));
        for (final TypeParameter typeParameter : (NodeList<TypeParameter>)list) {
            final String s = typeParameter.getNameAsString();
            NullChecks.checkExpressionNotNull("getNameAsString(...)", s);
            final Iterable typeBound = typeParameter.getTypeBound();
            NullChecks.checkExpressionNotNull("getTypeBound(...)", typeBound);
            final ArrayList list3 = new ArrayList(ListUtils.defaultCapacity(typeBound));
            for (final ClassOrInterfaceType classOrInterfaceType : (Iterable<ClassOrInterfaceType>)typeBound) {
                NullChecks.checkNotNull((Object)classOrInterfaceType);
                list3.add(toTypeSignature((com.github.javaparser.ast.type.Type)classOrInterfaceType, (Evaluator)new SpanTypeMapper(0)));
            }
            list2.add(new TypeVariable(s, list3));
        }
        return (ArrayList)list2;
    }
}
