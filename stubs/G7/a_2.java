package G7;

/** Stands in for kotlinx.coroutines.sync.Mutex under its short name G7.a_2. */
public interface a_2 extends kotlinx.coroutines.sync.Mutex {
}
