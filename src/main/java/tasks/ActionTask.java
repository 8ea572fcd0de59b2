package tasks;

/** A function run as a task of an executor; kind 1 (the only one made) runs it and drops its result. */
public final class ActionTask implements Runnable {
    public final int kind;
    public final kotlin.jvm.functions.Function0 block;

    public ActionTask(int kind, kotlin.jvm.functions.Function0 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
