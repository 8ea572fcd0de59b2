package B7;

/** Stands in for kotlinx.coroutines.flow.FlowCollector under its short name B7.i. */
public interface i extends kotlinx.coroutines.flow.FlowCollector {
}
