/*
 * Turns the declarations of a parsed Java tree into index elements as the TreeVisitor walk reaches
 * each node, calling the callback once per element with the element and its node. Types gather
 * their type parameters, superclass and interfaces, and members gather modifiers, parameters and
 * types, all through TypeConverter. Each element records its parent as a name string worked out
 * from the syntax tree, and its modifiers as java.lang.reflect.Modifier bits. Nodes of any other
 * kind are passed over, so which nodes arrive, and in what order, is up to the walk the caller
 * starts.
 */
package app.parser;

import app.index.ClassInfo;
import app.index.ClassTypeSignature;
import app.index.ConstructorInfo;
import app.index.ElementInfo;
import app.index.FieldNode;
import app.index.MethodInfo;
import app.index.PackageInfo;
import app.index.SpanTypeMapper;
import app.index.TypeConverter;

import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.PackageDeclaration;
import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.ConstructorDeclaration;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.nodeTypes.NodeWithImplements;
import com.github.javaparser.ast.nodeTypes.NodeWithModifiers;
import com.github.javaparser.ast.nodeTypes.NodeWithTypeParameters;
import com.github.javaparser.ast.type.ClassOrInterfaceType;
import com.github.javaparser.ast.visitor.TreeVisitor;

import java.util.ArrayList;

/**
 * Walks a parsed Java file and hands each declaration to the callback as (ElementInfo, Node): the package, every
 * class, interface, enum, record or annotation type (parent: the package or the enclosing type), and each field
 * variable, constructor and method (parent: the enclosing type). An element's doc is the URL of its reference page
 * (DispatchAction kind 13 opens it), which a source does not give: it stays null.
 */
public final class CallbackTreeVisitor extends TreeVisitor {
    /**
     * Takes (element, node) and is called synchronously from process, so it sees elements in the
     * walk's order.
     */
    public final kotlin.jvm.functions.Function2 callback;

    public CallbackTreeVisitor(kotlin.jvm.functions.Function2 callback) {
        this.callback = callback;
    }

    @Override
    public void process(Node node) {
        if (node instanceof PackageDeclaration) {
            callback.invoke(new PackageInfo(((PackageDeclaration) node).getNameAsString()), node);
        } else if (node instanceof TypeDeclaration) {
            // Interfaces, superclass and type parameters start empty, so a type declaring none of
            // them still gets empty lists and a null superclass; an annotation type keeps all
            // three that way.
            TypeDeclaration<?> type = (TypeDeclaration<?>) node;
            ClassTypeSignature superClass = null;
            ArrayList interfaces = new ArrayList();
            ArrayList typeParameters = new ArrayList();
            if (type instanceof ClassOrInterfaceDeclaration) {
                ClassOrInterfaceDeclaration declaration = (ClassOrInterfaceDeclaration) type;
                typeParameters = TypeConverter.toTypeParameters(declaration.getTypeParameters());
                NodeList<ClassOrInterfaceType> implemented = declaration.getImplementedTypes();
                // An interface's extends list stands as its interfaces, in place of any implements
                // list, and its superclass stays null.
                if (declaration.isInterface()) {
                    implemented = declaration.getExtendedTypes();
                } else if (declaration.getExtendedTypes().isNonEmpty()) {
                    // Only the first extended type of a class is taken as its superclass.
                    superClass = (ClassTypeSignature) signature(declaration.getExtendedTypes(0));
                }
                for (ClassOrInterfaceType implementedType : implemented) {
                    interfaces.add(signature(implementedType));
                }
            } else {
                // Other type kinds contribute type parameters and implemented types only through
                // the node interfaces their declaration class has.
                if (type instanceof NodeWithTypeParameters) {
                    typeParameters = TypeConverter.toTypeParameters(((NodeWithTypeParameters<?>) type).getTypeParameters());
                }
                if (type instanceof NodeWithImplements) {
                    for (ClassOrInterfaceType implementedType : ((NodeWithImplements<?>) type).getImplementedTypes()) {
                        interfaces.add(signature(implementedType));
                    }
                }
            }
            // The INTERFACE bit goes only to interfaces: a public interface gives 1 | 512 = 513,
            // while an annotation type gets no such bit.
            int modifiers = modifiers(type) | (type instanceof ClassOrInterfaceDeclaration
                    && ((ClassOrInterfaceDeclaration) type).isInterface() ? java.lang.reflect.Modifier.INTERFACE : 0);
            callback.invoke(new ClassInfo(parentOf(node), type.getNameAsString(), modifiers, typeParameters, superClass,
                    interfaces, null, deprecated(type)), node);
        } else if (node instanceof FieldDeclaration) {
            FieldDeclaration field = (FieldDeclaration) node;
            // One callback per declarator, with the declarator as node: int a, b; gives two
            // FieldNodes sharing the declaration's modifiers and deprecation.
            for (VariableDeclarator variable : field.getVariables()) {
                callback.invoke(new FieldNode(parentOf(node), variable.getNameAsString(), modifiers(field),
                        signature(variable.getType()), null, deprecated(field)), variable);
            }
        } else if (node instanceof ConstructorDeclaration) {
            ConstructorDeclaration constructor = (ConstructorDeclaration) node;
            // Constructors carry no name of their own; the parent name and parameter list tell
            // them apart.
            callback.invoke(new ConstructorInfo(parentOf(node), modifiers(constructor),
                    TypeConverter.toTypeParameters(constructor.getTypeParameters()), TypeConverter.toParameters(constructor.getParameters()),
                    null, deprecated(constructor)), node);
        } else if (node instanceof MethodDeclaration) {
            MethodDeclaration method = (MethodDeclaration) node;
            callback.invoke(new MethodInfo(parentOf(node), method.getNameAsString(), modifiers(method),
                    TypeConverter.toTypeParameters(method.getTypeParameters()), TypeConverter.toParameters(method.getParameters()),
                    signature(method.getType()), null, deprecated(method)), node);
        }
    }

    private static app.index.ResolvedType signature(com.github.javaparser.ast.type.Type type) {
        return TypeConverter.toTypeSignature(type, new SpanTypeMapper(0));
    }

    /** The qualified name of the enclosing type, or the package (null in the default package) for a top-level type. */
    private static String parentOf(Node node) {
        // Members and nested types are named after the enclosing declaration, and the fully
        // qualified name falls back to the simple one when it cannot be built. A method of an
        // anonymous class, or a local class itself, has no TypeDeclaration parent and so gets the
        // package name.
        Node parent = node.getParentNode().orElse(null);
        if (parent instanceof TypeDeclaration) {
            TypeDeclaration<?> type = (TypeDeclaration<?>) parent;
            return type.getFullyQualifiedName().orElse(type.getNameAsString());
        }
        // Null when the file has no package declaration or the node is not inside a compilation
        // unit.
        return node.findCompilationUnit().flatMap(unit -> unit.getPackageDeclaration()).map(p -> p.getNameAsString()).orElse(null);
    }

    /**
     * Only the ten listed keywords set bits; others such as default or strictfp add nothing. For
     * example, public static final gives 1 | 8 | 16 = 25.
     */
    private static int modifiers(Node node) {
        int bits = 0;
        if (node instanceof NodeWithModifiers) {
            for (Object modifier : ((NodeWithModifiers<?>) node).getModifiers()) {
                switch (((Modifier) modifier).getKeyword()) {
                    case PUBLIC: bits |= java.lang.reflect.Modifier.PUBLIC; break;
                    case PRIVATE: bits |= java.lang.reflect.Modifier.PRIVATE; break;
                    case PROTECTED: bits |= java.lang.reflect.Modifier.PROTECTED; break;
                    case STATIC: bits |= java.lang.reflect.Modifier.STATIC; break;
                    case FINAL: bits |= java.lang.reflect.Modifier.FINAL; break;
                    case ABSTRACT: bits |= java.lang.reflect.Modifier.ABSTRACT; break;
                    case SYNCHRONIZED: bits |= java.lang.reflect.Modifier.SYNCHRONIZED; break;
                    case NATIVE: bits |= java.lang.reflect.Modifier.NATIVE; break;
                    case TRANSIENT: bits |= java.lang.reflect.Modifier.TRANSIENT; break;
                    case VOLATILE: bits |= java.lang.reflect.Modifier.VOLATILE; break;
                    default: break;
                }
            }
        }
        return bits;
    }

    private static boolean deprecated(BodyDeclaration<?> declaration) {
        return declaration.isAnnotationPresent("Deprecated");
    }
}
