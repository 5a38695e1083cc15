// Stand-in for the ads SDK: a worker thread a component is given.
package app.core;

public class ThreadPool {
}
