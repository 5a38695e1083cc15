// Replacement for a media library: the header state of a stream reader; kind tells its merged uses apart.
package app.core;

public final class HeaderState {
    public final int kind;

    public HeaderState(int kind) {
        this.kind = kind;
    }
}
