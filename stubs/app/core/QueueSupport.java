// Replacement for a byte-stream library: an output stream that discards what it is given.
package app.core;

import java.io.OutputStream;

public final class QueueSupport extends OutputStream {
    @Override
    public void write(int b) {
    }
}
