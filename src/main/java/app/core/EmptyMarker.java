/*
 * Interface holding one shared ValueHolder, created when the interface is initialized.
 */
package app.core;

public interface EmptyMarker {
    ValueHolder EMPTY = new ValueHolder();
}
