/*
 * Keeps only the worker class and input data; AndroidX requests also carry an id and constraints.
 */
package androidx.work;

/** Stand-in for AndroidX WorkManager's OneTimeWorkRequest: a worker class and its input data. */
public final class OneTimeWorkRequest {
    public final Class<? extends s2.r_2> workerClass;
    public final Data inputData;

    OneTimeWorkRequest(Class<? extends s2.r_2> workerClass, Data inputData) {
        this.workerClass = workerClass;
        this.inputData = inputData;
    }

    public static final class Builder {
        private final Class<? extends s2.r_2> workerClass;
        private Data inputData = new Data.Builder().build();

        public Builder(Class<? extends s2.r_2> workerClass) {
            this.workerClass = workerClass;
        }

        public Builder setInputData(Data inputData) {
            this.inputData = inputData;
            return this;
        }

        public OneTimeWorkRequest build() {
            return new OneTimeWorkRequest(workerClass, inputData);
        }
    }
}
