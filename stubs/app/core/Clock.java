// Stand-in for the ads SDK: the clock its components read.
package app.core;

public class Clock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
