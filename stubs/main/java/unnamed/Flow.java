// Stand-in for kotlinx.coroutines.flow.Flow as the Java code sees it.
package unnamed;

public interface Flow {
    Object collect(FlowCollector collector, Continuation continuation);
}
