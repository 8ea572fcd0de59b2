package androidx.work;

/** Stand-in for AndroidX WorkManager's WorkerParameters: the input data of one run, in field b. */
public final class WorkerParameters {
    public final Data b;

    public WorkerParameters(Data inputData) {
        b = inputData;
    }
}
