package app.editor.action;

/**
 * The background thread of an EditorBidiWatcher: while the watcher is active it runs the check once the text has
 * not been edited for timeoutMillis. An interrupt (the watcher switched on or off, or closed) makes it look again.
 */
public final class CheckWorker extends Thread {
    public final EditorBidiWatcher watcher;

    public CheckWorker(EditorBidiWatcher watcher) {
        super("EditorBidiWatcher");
        this.watcher = watcher;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (!watcher.closed) {
            long wait = watcher.timeoutMillis;
            if (watcher.active && !watcher.isUpToDate()) {
                long idle = (System.nanoTime() - watcher.lastEditTime) / 1000000;
                if (idle >= wait) {
                    watcher.evaluateCondition();
                } else {
                    wait -= idle;
                }
            }
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                // look again
            }
        }
    }
}
