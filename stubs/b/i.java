package b;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;

/**
 * Stand-in for AndroidX activity's ComponentActivity under its short name b.i: an Activity that is a LifecycleOwner
 * (its state follows the Activity's callbacks) and a ViewModelStoreOwner. reportFullyDrawn is the platform's.
 */
public class i extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    /**
     * A new store per instance: ComponentActivity carries its ViewModelStore over a configuration
     * change, so a recreated activity here starts empty.
     */
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private final ActivityLifecycle lifecycle = new ActivityLifecycle(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.move(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.move(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.move(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.move(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.move(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.move(Lifecycle.Event.ON_DESTROY);
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    static final class ActivityLifecycle extends Lifecycle {
        private final LifecycleOwner owner;
        private final ArrayList<LifecycleObserver> observers = new ArrayList<>();
        private State state = State.INITIALIZED;

        ActivityLifecycle(LifecycleOwner owner) {
            this.owner = owner;
        }

        void move(Event event) {
            state = event.getTargetState();
            for (LifecycleObserver observer : new ArrayList<>(observers)) {
                if (observer instanceof LifecycleEventObserver) {
                    ((LifecycleEventObserver) observer).onStateChanged(owner, event);
                }
            }
        }

        @Override
        public void addObserver(LifecycleObserver observer) {
            // Unlike LifecycleRegistry, a new observer is not brought up to the current state, a
            // duplicate is kept, and observers other than LifecycleEventObserver never hear
            // events.
            observers.add(observer);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }
    }
}
