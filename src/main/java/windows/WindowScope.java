package windows;

/** Receiver of a window's top-bar and action composables. */
public interface WindowScope {
}
