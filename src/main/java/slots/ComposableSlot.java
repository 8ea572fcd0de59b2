package slots;

/**
 * A queue of items drawn by one composable (the file manager's dialogs): add queues an item, remove drops it, and
 * invoke draws each queued item with the given content (item as receiver). Changes recompose.
 */
public final class ComposableSlot {
    public final int capacity;
    public final androidx.compose.runtime.snapshots.SnapshotStateList<Object> items = new androidx.compose.runtime.snapshots.SnapshotStateList<>();

    public ComposableSlot(int capacity) {
        this.capacity = capacity;
    }

    public void add(Object item) {
        items.add(item);
    }

    public void remove(Object item) {
        items.remove(item);
    }

    public void invoke(Object content, R.q_2 composer, int changed) {
        for (Object item : new java.util.ArrayList<>(items)) {
            ((g7.f_2) content).f(item, composer, 0);
        }
    }
}
