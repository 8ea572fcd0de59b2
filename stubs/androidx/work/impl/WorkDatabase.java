package androidx.work.impl;

/** Stand-in for AndroidX WorkManager's WorkDatabase (its Room store of work); the in-process WorkManager keeps none. */
public abstract class WorkDatabase {
}
