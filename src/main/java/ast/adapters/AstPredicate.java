/*
 * Packs many boolean tests over JavaParser nodes into one Predicate type, picking the test by an
 * integer kind given at construction. test casts the argument to the node type its case needs and
 * returns the delegated result, so a wrongly typed argument raises ClassCastException. Kinds 0 to
 * 13 test comments, body declarations, constructors and general nodes. Kinds 14 to 24, 26 to 28
 * and the default send assert, yield, union type, lambda, module, switch expression, instanceof,
 * class, text block, record, class literal, enum and for-each nodes to Java1_0Validator checks.
 */
package ast.adapters;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.ConstructorDeclaration;
import com.github.javaparser.ast.body.EnumDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.RecordDeclaration;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.comments.CommentsCollection;
import com.github.javaparser.ast.expr.ClassExpr;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.InstanceOfExpr;
import com.github.javaparser.ast.expr.LambdaExpr;
import com.github.javaparser.ast.expr.Name;
import com.github.javaparser.ast.expr.SwitchExpr;
import com.github.javaparser.ast.expr.TextBlockLiteralExpr;
import com.github.javaparser.ast.modules.ModuleDeclaration;
import com.github.javaparser.ast.nodeTypes.k_2;
import com.github.javaparser.ast.nodeTypes.o_2;
import com.github.javaparser.ast.stmt.AssertStmt;
import com.github.javaparser.ast.stmt.ForEachStmt;
import com.github.javaparser.ast.stmt.YieldStmt;
import com.github.javaparser.ast.type.UnionType;
import com.github.javaparser.ast.validator.language_level_validations.Java1_0Validator;

import java.util.function.Predicate;

public final class AstPredicate implements Predicate<Object> {

    /**
     * Chooses the case in test and stays fixed for the instance's lifetime.
     */
    public final int kind;

    public AstPredicate(int i) {
        this.kind = i;
    }

    @Override
    public final boolean test(Object obj) {
        // Every value outside 0 to 28 reaches the default, the for-each check.
        switch (this.kind) {
            case 0:
                return CommentsCollection.j((Comment) obj);
            case 1:
                return CommentsCollection.g((Comment) obj);
            case 2:
                return CommentsCollection.b((Comment) obj);
            case 3:
                return RecordDeclaration.B((BodyDeclaration) obj);
            case 4:
                return TypeDeclaration.y((BodyDeclaration) obj);
            case 5:
                return Expression.q((Node) obj);
            case 6:
                return Name.q((Node) obj);
            case 7:
                // Kind 7 is the only comment test not taken from CommentsCollection.
                return k_2.i((Comment) obj);
            case 8:
                return o_2.S((BodyDeclaration) obj);
            case 9:
                return o_2.N((BodyDeclaration) obj);
            case 10:
                return o_2.M((ConstructorDeclaration) obj);
            case 11:
                return o_2.U((BodyDeclaration) obj);
            case 12:
                return o_2.K((BodyDeclaration) obj);
            case 13:
                return o_2.P((BodyDeclaration) obj);
            case 14:
                return Java1_0Validator.v((AssertStmt) obj);
            case 15:
                return Java1_0Validator.u((YieldStmt) obj);
            case 16:
                return Java1_0Validator.m((UnionType) obj);
            case 17:
                return Java1_0Validator.D((LambdaExpr) obj);
            case 18:
                return Java1_0Validator.i((ModuleDeclaration) obj);
            case 19:
                return Java1_0Validator.c((SwitchExpr) obj);
            case 20:
                return Java1_0Validator.J((InstanceOfExpr) obj);
            case 21:
                // Kinds 21, 24 and 26 all take a ClassOrInterfaceDeclaration but reach different
                // validator checks.
                return Java1_0Validator.z((ClassOrInterfaceDeclaration) obj);
            case 22:
                return Java1_0Validator.k((TextBlockLiteralExpr) obj);
            case 23:
                return Java1_0Validator.o((RecordDeclaration) obj);
            case 24:
                return Java1_0Validator.C((ClassOrInterfaceDeclaration) obj);
            case 25:
                // This is the only case that answers from the node itself rather than through a
                // static helper. A null argument passes the cast and then throws
                // NullPointerException here.
                return ((Parameter) obj).isVarArgs();
            case 26:
                return Java1_0Validator.G((ClassOrInterfaceDeclaration) obj);
            case 27:
                return Java1_0Validator.n((ClassExpr) obj);
            case 28:
                return Java1_0Validator.e((EnumDeclaration) obj);
            default:
                return Java1_0Validator.l((ForEachStmt) obj);
        }
    }

}
