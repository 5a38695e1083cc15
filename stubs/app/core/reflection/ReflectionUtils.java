// Stand-in for the ads SDK: renderer bindings of its ad component.
package app.core.reflection;

import app.core.Binding;
import app.core.ComponentFactory;

public final class ReflectionUtils {
    public static final Binding rendererFactory = new Binding("ReflectionUtils.rendererFactory");
    public static final Binding rendererSetFactory = new Binding("ReflectionUtils.rendererSetFactory");
    public static final Binding rendererListFactory = new Binding("ReflectionUtils.rendererListFactory");
    public static final ComponentFactory rendererComponent = new ComponentFactory("ReflectionUtils.rendererComponent");

    private ReflectionUtils() {
    }
}
