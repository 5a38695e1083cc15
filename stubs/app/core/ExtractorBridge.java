// Replacement for a media library: the extractors a period uses; kind tells its merged uses apart.
package app.core;

public final class ExtractorBridge {
    public final ExtractorsProvider extractors;
    public final int kind;

    public ExtractorBridge(ExtractorsProvider extractors, int kind) {
        this.extractors = extractors;
        this.kind = kind;
    }
}
