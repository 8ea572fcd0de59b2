package app.ui;

/**
 * Looks a name up in the scope around the caret for Java completion: g(name, arity) gives the
 * name's app.index.Resolution, or null; arity is -1 for a variable and the argument count for a
 * method call.
 */
public interface ScopeLookup {
    Object g(Object name, Object arity);
}
