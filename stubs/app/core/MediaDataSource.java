// Replacement for a media library: a source of media data.
package app.core;

public interface MediaDataSource {
    void addTransferObserver(TransferObserver observer);
}
