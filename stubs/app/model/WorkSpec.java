package app.model;

/** Stands in for AndroidX WorkManager's WorkSpec (the stored description of one piece of work). */
public class WorkSpec {
}
