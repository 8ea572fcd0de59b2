/*
 * Packs thirty single-argument functions into one Function, chosen by an integer kind fixed at
 * construction. Each apply casts its argument to the type that kind expects and then either builds
 * a printer, calls an accessor on the value, wraps it in a list or stream, or forwards it to one
 * static helper. The instance holds no state beyond the kind, so the same object gives the same
 * branch on every call.
 */
package com.github.javaparser.printer;

import com.github.javaparser.Range;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.printer.concretesyntaxmodel.CsmElement;
import com.github.javaparser.printer.concretesyntaxmodel.CsmMix;
import com.github.javaparser.printer.concretesyntaxmodel.CsmSequence;
import com.github.javaparser.printer.configuration.PrettyPrinterConfiguration;
import com.github.javaparser.resolution.TypeSolver;
import com.github.javaparser.resolution.declarations.ResolvedReferenceTypeDeclaration;
import com.github.javaparser.resolution.declarations.ResolvedTypeParameterDeclaration;
import com.github.javaparser.resolution.declarations.ResolvedValueDeclaration;
import com.github.javaparser.resolution.declarations.p_2;
import com.github.javaparser.resolution.model.Value;
import com.github.javaparser.resolution.types.ResolvedReferenceType;
import com.github.javaparser.resolution.types.ResolvedType;
import com.github.javaparser.resolution.types.ResolvedUnionType;
import com.github.javaparser.symbolsolver.SourceFileInfoExtractor;
import com.github.javaparser.symbolsolver.javaparsermodel.FailureHandler;
import com.github.javaparser.symbolsolver.javaparsermodel.JavaParserFacade;
import com.github.javaparser.symbolsolver.javaparsermodel.contexts.AnonymousClassDeclarationContext;
import com.github.javaparser.symbolsolver.javaparsermodel.contexts.TryWithResourceContext;
import com.github.javaparser.symbolsolver.javassistmodel.JavassistAnnotationMemberDeclaration;
import com.github.javaparser.symbolsolver.javassistmodel.JavassistTypeDeclarationAdapter;
import com.github.javaparser.symbolsolver.resolution.promotion.NumericConditionalExprHandler;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

// Shared function whose behaviour is selected by the kind index passed to the constructor.
public final class m_2 implements Function {
   /**
    * Branch selector; kinds 0 to 28 each have their own branch and every other value, negative
    * ones included, reaches the final branch.
    */
   public final int a;

   public m_2(int kind) {
      this.a = kind;
   }

   @Override
   public final Object apply(Object value) {
      switch(this.a) {
      case 0:
         // Builds a fresh PrettyPrintVisitor from the given configuration on every call, so no
         // visitor is shared between results.
         return new PrettyPrintVisitor((PrettyPrinterConfiguration)value);
      case 1:
         return CsmMix.a((CsmElement)value);
      case 2:
         return CsmSequence.a((CsmElement)value);
      case 3:
         return p_2.K((ResolvedReferenceTypeDeclaration)value);
      case 4:
         return p_2.L((ResolvedReferenceTypeDeclaration)value);
      case 5:
         return p_2.E((ResolvedReferenceType)value);
      case 6:
         // Kind 6 turns a type into its describe() string, for example when mapping a list of
         // types to readable names.
         return ((ResolvedType)value).describe();
      case 7:
         return ((ResolvedTypeParameterDeclaration.Bound)value).getType();
      case 8:
         return ResolvedReferenceType.k((ResolvedType)value);
      case 9:
         return ((ResolvedType)value).asReferenceType();
      case 10:
         return ResolvedUnionType.b((ResolvedReferenceType)value);
      case 11:
         return SourceFileInfoExtractor.a((Node)value);
      case 12:
         // Kinds 12 and 15 both take a Range but pass it to helpers on different classes, so
         // swapping these kinds changes the result without any cast failure.
         return SourceFileInfoExtractor.b((Range)value);
      case 13:
         return FailureHandler.a((Throwable)value);
      case 14:
         return JavaParserFacade.j((TypeSolver)value);
      case 15:
         return JavaParserFacade.h((Range)value);
      case 16:
         // Wraps one declaration in an immutable one-element list, so callers cannot add to the
         // returned list.
         return Collections.singletonList((ResolvedReferenceTypeDeclaration)value);
      case 17:
         return ((ResolvedReferenceType)value).getTypeDeclaration();
      case 18:
         return Value.from((ResolvedValueDeclaration)value);
      case 19:
         return AnonymousClassDeclarationContext.k((NodeList)value);
      case 20:
         return TryWithResourceContext.i((Expression)value);
      case 21:
         // Turns a List into its sequential stream, keeping the list order.
         return ((List)value).stream();
      case 22:
         // Kinds 22 to 27 take the same argument type and differ only in which static helper of
         // JavassistAnnotationMemberDeclaration receives it; P6.m_2 is qualified, so it names a
         // type other than this class.
         return JavassistAnnotationMemberDeclaration.d((P6.m_2)value);
      case 23:
         return JavassistAnnotationMemberDeclaration.a((P6.m_2)value);
      case 24:
         return JavassistAnnotationMemberDeclaration.c((P6.m_2)value);
      case 25:
         return JavassistAnnotationMemberDeclaration.b((P6.m_2)value);
      case 26:
         return JavassistAnnotationMemberDeclaration.e((P6.m_2)value);
      case 27:
         return JavassistAnnotationMemberDeclaration.f((P6.m_2)value);
      case 28:
         return JavassistTypeDeclarationAdapter.k((ResolvedReferenceTypeDeclaration)value);
      default:
         // Any kind outside 0 to 28 treats the value as a Map.Entry, so a wrong kind fails here
         // with ClassCastException rather than being rejected.
         return NumericConditionalExprHandler.b((Map.Entry)value);
      }
   }
}
