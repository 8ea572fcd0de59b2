/*
 * Declares an abstract class with no members, so it can never be instantiated directly.
 */
package com.github.javaparser.printer;

public abstract class g_2 {
}
