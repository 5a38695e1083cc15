// Replacement for a media library: watches data transfers.
package app.core;

public interface TransferObserver {
}
