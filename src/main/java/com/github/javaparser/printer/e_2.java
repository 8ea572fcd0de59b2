/*
 * Routes each consumed Type, Comment or ModuleDeclaration to one of four static
 * DefaultPrettyPrinterVisitor helpers, passing along the visitor and Void argument stored at
 * construction.
 */
package com.github.javaparser.printer;

import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.modules.ModuleDeclaration;
import com.github.javaparser.ast.type.Type;

import java.util.function.Consumer;

// Shared consumer whose behaviour is selected by the kind index passed to the constructor.
public final class e_2 implements Consumer {
   public final int a;
   public final DefaultPrettyPrinterVisitor b;
   public final Void c;

   public e_2(DefaultPrettyPrinterVisitor visitor, Void arg, int kind) {
      this.a = kind;
      this.b = visitor;
      this.c = arg;
   }

   @Override
   public final void accept(Object value) {
      int kind = this.a;
      DefaultPrettyPrinterVisitor visitor = this.b;
      Void arg = this.c;
      // Kinds 0 and 1 both expect a Type but call different helpers, kind 2 expects a Comment, and
      // every other kind, negative ones included, treats the value as a ModuleDeclaration.
      switch(kind) {
      case 0:
         DefaultPrettyPrinterVisitor.g(visitor, arg, (Type)value);
         return;
      case 1:
         DefaultPrettyPrinterVisitor.n(visitor, arg, (Type)value);
         return;
      case 2:
         DefaultPrettyPrinterVisitor.m(visitor, arg, (Comment)value);
         return;
      default:
         DefaultPrettyPrinterVisitor.k(visitor, arg, (ModuleDeclaration)value);
      }
   }
}
