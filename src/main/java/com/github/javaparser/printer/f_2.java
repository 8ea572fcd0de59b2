/*
 * Pairs a visitor, a fixed VariableDeclarator and a Void argument with each consumed value and
 * forwards them to one of two static DefaultPrettyPrinterVisitor helpers.
 */
package com.github.javaparser.printer;

import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.nodeTypes.NodeWithVariables;
import com.github.javaparser.ast.type.Type;

import java.util.function.Consumer;

// Shared consumer whose behaviour is selected by the kind index passed to the constructor.
public final class f_2 implements Consumer {
   public final int a;
   public final DefaultPrettyPrinterVisitor b;
   public final VariableDeclarator c;
   public final Void d;

   public f_2(DefaultPrettyPrinterVisitor visitor, VariableDeclarator declarator, Void arg, int kind) {
      this.a = kind;
      this.b = visitor;
      this.c = declarator;
      this.d = arg;
   }

   @Override
   public final void accept(Object value) {
      int kind = this.a;
      DefaultPrettyPrinterVisitor visitor = this.b;
      VariableDeclarator declarator = this.c;
      Void arg = this.d;
      // Kind 0 expects the value to be a NodeWithVariables and any other kind expects a Type; the
      // declarator stays the same across every call on one instance.
      switch(kind) {
      case 0:
         DefaultPrettyPrinterVisitor.b(visitor, declarator, arg, (NodeWithVariables)value);
         return;
      default:
         DefaultPrettyPrinterVisitor.i(visitor, declarator, arg, (Type)value);
      }
   }
}
