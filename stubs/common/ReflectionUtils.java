// Stand-in for the ads SDK: bindings of its container.
package common;

import app.core.Binding;
import app.core.EventKey;

public final class ReflectionUtils {
    public static final EventKey eventKey = new EventKey("ReflectionUtils.eventKey");
    public static final Binding renderer = new Binding("ReflectionUtils.renderer");
    public static final Binding listener = new Binding("ReflectionUtils.listener");
    public static final Binding helper = new Binding("ReflectionUtils.helper");

    private ReflectionUtils() {
    }
}
