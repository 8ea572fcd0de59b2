/*
 * Forwards each consumed Expression, together with a visitor, a Void argument and three
 * AtomicBoolean flags fixed at construction, to one of two static printer helpers chosen by kind.
 * The flags are held by reference, so any value a helper sets on them is seen by every other
 * holder of the same flag objects.
 */
package com.github.javaparser.printer;

import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.visitor.VoidVisitor;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

// Shared consumer whose behaviour is selected by the kind index passed to the constructor.
public final class d_2 implements Consumer {
   public final int a;
   public final VoidVisitor f;
   public final Void b;
   public final AtomicBoolean c;
   public final AtomicBoolean d;
   public final AtomicBoolean e;

   public d_2(VoidVisitor visitor, Void arg, AtomicBoolean first, AtomicBoolean second, AtomicBoolean third, int kind) {
      this.a = kind;
      this.f = visitor;
      this.b = arg;
      this.c = first;
      this.d = second;
      this.e = third;
   }

   @Override
   public final void accept(Object value) {
      int kind = this.a;
      VoidVisitor visitor = this.f;
      Void arg = this.b;
      AtomicBoolean first = this.c;
      AtomicBoolean second = this.d;
      AtomicBoolean third = this.e;
      // The cast happens before the switch, so a value that is not an Expression fails for both
      // kinds alike.
      Expression expression = (Expression)value;
      switch(kind) {
      case 0:
         DefaultPrettyPrinterVisitor.d((DefaultPrettyPrinterVisitor)visitor, arg, first, second, third, expression);
         return;
      default:
         // Any kind other than 0 lands here and requires the visitor to be a PrettyPrintVisitor.
         PrettyPrintVisitor.n((PrettyPrintVisitor)visitor, arg, first, second, third, expression);
      }
   }
}
