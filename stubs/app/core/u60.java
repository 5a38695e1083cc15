// Stand-in for the ads SDK: delivers something to a target.
package app.core;

public interface u60 {
    void dispatch(Object target);
}
