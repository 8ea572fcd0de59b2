package prefetch;

import android.view.View;
import java.util.ArrayList;

/** Stands in for Jetpack Compose's Android prefetch scheduler: posted on its view, it takes the queued requests.
 * Nothing is composed ahead in the stand-in, so a run just empties the queue. */
public final class PrefetchScheduler implements Runnable {
    public View view;
    public final ArrayList<PrefetchRequest> queue = new ArrayList<>();
    public boolean scheduled;

    @Override
    public void run() {
        queue.clear();
        scheduled = false;
    }
}
