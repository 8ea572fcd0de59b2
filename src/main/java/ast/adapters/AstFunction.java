/*
 * Packs many one-argument operations over JavaParser nodes, comments, storage and strings into one
 * Function type, choosing the operation by an integer fixed at construction. apply casts its
 * argument to the type the chosen case expects and returns what that call returns, so an argument
 * of another type makes the cast throw ClassCastException. Some cases chain by type: kind 3 yields
 * a file name String that kind 4 accepts, and kind 10 yields a package name String that kind 11
 * accepts.
 */
package ast.adapters;

import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.PackageDeclaration;
import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.RecordDeclaration;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.comments.CommentsCollection;
import com.github.javaparser.ast.comments.JavadocComment;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.nodeTypes.d_2;
import com.github.javaparser.ast.stmt.BlockStmt;
import com.github.javaparser.ast.type.Type;
import com.github.javaparser.utils.Utils;

import java.util.function.Function;

public final class AstFunction implements Function<Object, Object> {

    /**
     * Selects the case in apply. It is final, so an instance always performs the same operation.
     */
    public final int kind;

    public AstFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Kinds 0 to 28 have their own case, and every other value, negative ones included, falls
        // to the default.
        switch (this.kind) {
            case 0:
                return CommentsCollection.a((Comment) obj);
            case 1:
                return CommentsCollection.f((Comment) obj);
            case 2:
                return CommentsCollection.i((Comment) obj);
            case 3:
                return ((CompilationUnit.Storage) obj).getFileName();
            case 4:
                return Utils.removeFileExtension((String) obj);
            case 5:
                return CompilationUnit.s((TypeDeclaration) obj);
            case 6:
                return CompilationUnit.w((TypeDeclaration) obj);
            case 7:
                return CompilationUnit.C((TypeDeclaration) obj);
            case 8:
                return CompilationUnit.x((TypeDeclaration) obj);
            case 9:
                return CompilationUnit.z((TypeDeclaration) obj);
            case 10:
                return ((PackageDeclaration) obj).getNameAsString();
            case 11:
                return CompilationUnit.Storage.b((String) obj);
            case 12:
                // Builds a fresh Modifier on each call, so results are never shared between calls.
                return new Modifier((Modifier.Keyword) obj);
            case 13:
                return Node.m((CompilationUnit) obj);
            case 14:
                return Node.c((CompilationUnit) obj);
            case 15:
                return ((Node) obj).toString();
            case 16:
                return ((Type) obj).asString();
            case 17:
                return ClassOrInterfaceDeclaration.B((Node) obj);
            case 18:
                return FieldDeclaration.q((ClassOrInterfaceDeclaration) obj);
            case 19:
                return RecordDeclaration.C((BodyDeclaration) obj);
            case 20:
                return RecordDeclaration.D((Node) obj);
            case 21:
                return TypeDeclaration.A((BodyDeclaration) obj);
            case 22:
                return TypeDeclaration.r((TypeDeclaration) obj);
            case 23:
                return TypeDeclaration.v((Node) obj);
            case 24:
                return TypeDeclaration.z((PackageDeclaration) obj);
            case 25:
                return TypeDeclaration.q((Node) obj);
            case 26:
                return Expression.r((Expression) obj);
            case 27:
                return com.github.javaparser.ast.nodeTypes.b_2.g((Expression) obj);
            case 28:
                return d_2.c((BlockStmt) obj);
            default:
                // The fallback expects a JavadocComment and returns its parsed form. A mistyped
                // kind therefore surfaces as a ClassCastException here rather than as an error
                // about the kind.
                return ((JavadocComment) obj).parse();
        }
    }

}
