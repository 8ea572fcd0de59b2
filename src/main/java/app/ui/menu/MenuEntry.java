/*
 * Common contract for menu rows: order, path and text, extending raw Comparable.
 */
package app.ui.menu;

public interface MenuEntry extends Comparable {
   int getOrder();

   t7.a_2 getPath();

   String getText();
}
