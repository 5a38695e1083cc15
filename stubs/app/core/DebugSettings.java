// Stand-in for the ads SDK: the debug settings a debug message can change.
package app.core;

public final class DebugSettings {
    public GestureType gesture = GestureType.NONE;
    public boolean gestureEnabled;
    public boolean testMode;
    public String policyViolations;

    public synchronized void setGesture(GestureType gesture, boolean enabled) {
        this.gesture = gesture;
        this.gestureEnabled = enabled;
    }

    public synchronized void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }
}
