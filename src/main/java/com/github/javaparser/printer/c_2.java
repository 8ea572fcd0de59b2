/*
 * Packs eleven different four-argument callbacks into one Consumer. The constructor stores three
 * captured objects and an integer kind, and each accept call casts those objects and the consumed
 * value to the types that kind expects, then hands all four to one static helper. The captured
 * objects are typed only as Object, so a kind that does not match them is not caught at
 * construction but fails with ClassCastException on the first accept.
 */
package com.github.javaparser.printer;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.body.ConstructorDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.ReceiverParameter;
import com.github.javaparser.ast.body.RecordDeclaration;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.stmt.Statement;
import com.github.javaparser.ast.type.VarType;
import com.github.javaparser.ast.validator.ProblemReporter;
import com.github.javaparser.ast.validator.language_level_validations.chunks.RecordDeclarationValidator;
import com.github.javaparser.ast.validator.language_level_validations.chunks.VarValidator;
import com.github.javaparser.resolution.Context;
import com.github.javaparser.resolution.declarations.ResolvedFieldDeclaration;
import com.github.javaparser.resolution.declarations.ResolvedReferenceTypeDeclaration;
import com.github.javaparser.resolution.declarations.p_2;
import com.github.javaparser.resolution.logic.InferenceVariableType;
import com.github.javaparser.resolution.types.ResolvedReferenceType;
import com.github.javaparser.resolution.types.ResolvedType;
import com.github.javaparser.symbolsolver.javaparsermodel.contexts.IfStatementContext;
import com.github.javaparser.symbolsolver.javaparsermodel.declarations.JavaParserClassDeclaration;
import com.github.javaparser.symbolsolver.javaparsermodel.declarations.JavaParserInterfaceDeclaration;
import com.github.javaparser.symbolsolver.resolution.typeinference.constraintformulas.ExpressionCompatibleWithType;

import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

// Shared consumer whose behaviour is selected by the kind index passed to the constructor.
public final class c_2 implements Consumer {
   /**
    * Branch selector read on every accept; since it is final, one instance takes the same branch
    * for every element it consumes.
    */
   public final int a;
   public final Object b;
   public final Object c;
   public final Object d;

   /**
    * Argument order differs from the field letters: first goes to b, second to c, third to d and
    * kind to a, and accept reads them back in that same pairing.
    */
   public c_2(Object first, Object second, Object third, int kind) {
      this.a = kind;
      this.b = first;
      this.c = second;
      this.d = third;
   }

   @Override
   public final void accept(Object value) {
      int kind = this.a;
      Object second = this.c;
      Object third = this.d;
      Object first = this.b;
      switch(kind) {
      case 0:
         DefaultPrettyPrinterVisitor.f((DefaultPrettyPrinterVisitor)first, (Void)second, (MethodDeclaration)third, (ReceiverParameter)value);
         return;
      case 1:
         DefaultPrettyPrinterVisitor.o((DefaultPrettyPrinterVisitor)first, (Void)second, (ConstructorDeclaration)third, (ReceiverParameter)value);
         return;
      case 2:
         PrettyPrintVisitor.b((PrettyPrintVisitor)first, (Void)second, (MethodDeclaration)third, (ReceiverParameter)value);
         return;
      case 3:
         // Kind 3 captures a Deque and a List and passes both by reference, so the helper works on
         // the same collection instances the creator of this consumer holds.
         p_2.J((ResolvedReferenceType)first, (Deque)second, (List)third, (ResolvedReferenceTypeDeclaration)value);
         return;
      case 4:
         IfStatementContext.j((Node)first, (ArrayList)second, (Context)third, (Statement)value);
         return;
      case 5:
         // Kinds 5 and 6 share one argument shape, a List and a ResolvedReferenceType plus the
         // consumed field, and differ only in whether the first captured object is a class or an
         // interface declaration.
         JavaParserClassDeclaration.e((JavaParserClassDeclaration)first, (List)second, (ResolvedReferenceType)third, (ResolvedFieldDeclaration)value);
         return;
      case 6:
         JavaParserInterfaceDeclaration.c((JavaParserInterfaceDeclaration)first, (List)second, (ResolvedReferenceType)third, (ResolvedFieldDeclaration)value);
         return;
      case 7:
         RecordDeclarationValidator.d((Parameter)first, (ProblemReporter)second, (RecordDeclaration)third, (MethodDeclaration)value);
         return;
      case 8:
         VarValidator.d((VarValidator)first, (ProblemReporter)second, (VarType)third, (VariableDeclarator)value);
         return;
      case 9:
         InferenceVariableType.c((InferenceVariableType)first, (Set)second, (HashSet)third, (ResolvedType)value);
         return;
      default:
         // Catches every kind outside 0 to 9, negative ones included, so a wrong kind is not
         // rejected here but is cast as if it were this branch, which fails with
         // ClassCastException when the stored objects have other types.
         ExpressionCompatibleWithType.c((ExpressionCompatibleWithType)first, (LinkedList)second, (ResolvedType)third, (Expression)value);
      }
   }
}
