/*
 * Holds two static AtomicReference slots, each starting with a null value.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AdRefHolder {
    public static final AtomicReference firstRef = new AtomicReference<>();
    public static final AtomicReference secondRef = new AtomicReference<>();
}
