/*
 * Two index affinities; TextIndex stores DOWNSTREAM as a negated index.
 */
package app.text;

public enum Affinity {
    UPSTREAM,
    DOWNSTREAM
}
