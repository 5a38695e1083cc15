// Replacement for a media library: holds the extractors a source uses.
package app.core;

public final class ExtractorFactoryHolder {
    public final Object delegate;

    public ExtractorFactoryHolder(Object delegate) {
        this.delegate = delegate;
    }
}
