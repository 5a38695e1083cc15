// Stand-in for the ads SDK: the module of an ad's controls.
package app.core;

public final class Controls {
    public final Object controlConfig;

    public Controls(ControlConfig controlConfig) {
        this.controlConfig = controlConfig;
    }
}
