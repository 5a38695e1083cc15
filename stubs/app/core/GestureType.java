// Stand-in for the ads SDK: the gesture that opens the debug menu.
package app.core;

public enum GestureType {
    SHAKE, FLICK, NONE
}
