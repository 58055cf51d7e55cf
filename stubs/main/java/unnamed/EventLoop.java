// Stand-in for kotlinx EventLoop: the loop a blocking coroutine keeps.
package unnamed;

public class EventLoop {
}
