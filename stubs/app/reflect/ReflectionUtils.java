// Stand-in for the ads SDK: bindings of its request graph: the shared listeners' executor, and
// the lifecycle state.
package app.reflect;

import app.core.Binding;
import app.core.LifecycleState;
import app.core.SharedFactory;

public final class ReflectionUtils {
    public static final SharedFactory accessor = new SharedFactory("ReflectionUtils.accessor");
    public static final Binding lifecycleFactory = new Binding(LifecycleState.class, "ReflectionUtils.lifecycleFactory");

    private ReflectionUtils() {
    }
}
