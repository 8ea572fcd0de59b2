/*
 * Packs many no-argument factories into one Supplier type, chosen by an integer kind fixed at
 * construction, with get returning whatever the chosen case creates or returns. The cases cover
 * JavaParser comment and node helpers, symbol-solver contexts and type solvers, fresh collections
 * and fresh exception objects. The class caches nothing, so each get call re-runs its case.
 */
package ast.adapters;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.comments.CommentsCollection;
import com.github.javaparser.ast.expr.VariableDeclarationExpr;
import com.github.javaparser.ast.type.VarType;
import com.github.javaparser.resolution.Navigator;
import com.github.javaparser.symbolsolver.JavaSymbolSolver;
import com.github.javaparser.symbolsolver.javaparsermodel.JavaParserFacade;
import com.github.javaparser.symbolsolver.javaparsermodel.TypeExtractor;
import com.github.javaparser.symbolsolver.javaparsermodel.contexts.AbstractJavaParserContext;
import com.github.javaparser.symbolsolver.javaparsermodel.contexts.AnonymousClassDeclarationContext;
import com.github.javaparser.symbolsolver.javaparsermodel.contexts.JavaParserTypeDeclarationAdapter;
import com.github.javaparser.symbolsolver.resolution.typesolvers.ClassLoaderTypeSolver;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class AstSupplier implements Supplier<Object> {

    /**
     * Selects the case in get. Kinds 0 to 28 are explicit, and every other value reaches the
     * default.
     */
    public final int kind;

    public AstSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return CommentsCollection.e();
            case 1:
                return CommentsCollection.d();
            case 2:
                return CommentsCollection.h();
            case 3:
                return Node.f();
            case 4:
                // A new NodeList is created on every call, so a caller may fill it without
                // affecting any other result.
                return new NodeList();
            case 5:
                return VariableDeclarationExpr.s();
            case 6:
                return VariableDeclarationExpr.t();
            case 7:
                return VarType.q();
            case 8:
                return VarType.r();
            case 9:
                // Exceptions in kinds 9, 11 and 28 are returned, not thrown, so they are raised
                // only by a caller that throws the result, as Optional.orElseThrow does with its
                // supplier. Each is created without a message.
                return new AssertionError();
            case 10:
                return JavaSymbolSolver.c();
            case 11:
                return new IllegalStateException();
            case 12:
                return JavaParserFacade.a();
            case 13:
                return TypeExtractor.b();
            case 14:
                return TypeExtractor.j();
            case 15:
                return AbstractJavaParserContext.b();
            case 16:
                return AbstractJavaParserContext.d();
            case 17:
                return AbstractJavaParserContext.g();
            case 18:
                return AbstractJavaParserContext.e();
            case 19:
                return AbstractJavaParserContext.c();
            case 20:
                return AnonymousClassDeclarationContext.p();
            case 21:
                return JavaParserTypeDeclarationAdapter.f();
            case 22:
                return JavaParserTypeDeclarationAdapter.b();
            case 23:
                return JavaParserTypeDeclarationAdapter.h();
            case 24:
                return JavaParserTypeDeclarationAdapter.e();
            case 25:
                return JavaParserTypeDeclarationAdapter.g();
            case 26:
                // A raw ArrayList, new on each call like kind 4, whose element type is left to the
                // caller.
                return new ArrayList();
            case 27:
                return Navigator.d();
            case 28:
                return new IllegalArgumentException();
            default:
                return ClassLoaderTypeSolver.a();
        }
    }

}
