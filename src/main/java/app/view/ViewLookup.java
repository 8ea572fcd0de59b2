/*
 * Looks up one thing about the View it is called with, and the constant mode picks what. Mode 0
 * returns the view's parent when that parent is itself a View. Any other mode returns the tag
 * stored under a fixed key when that tag is a ViewTagValue.
 */
package app.view;

import android.view.View;
import android.view.ViewParent;

import functions.Evaluator;

import jvm.ArityFunction;
import jvm.Intrinsics;

public final class ViewLookup extends ArityFunction implements Evaluator {
   public static final ViewLookup PARENT = new ViewLookup(1, 0);
   public static final ViewLookup TAG = new ViewLookup(1, 1);
   public final int mode;

   public ViewLookup(int arity, int mode) {
      super(arity);
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object vObj) {
      int selector = this.mode;
      View view = (View) vObj;
      switch (selector) {
         case 0:
            Intrinsics.checkParameter("view", view);
            ViewParent parent = view.getParent();
            // A parent that is not a View, or no parent at all, gives null rather than a cast
            // failure.
            return parent instanceof View ? (View) parent : null;
         default:
            Intrinsics.checkParameter("view", view);
            Object tag = view.getTag(2131362297);
            // A missing tag or a tag of another type also gives null.
            return tag instanceof ViewTagValue ? (ViewTagValue) tag : null;
      }
   }
}
