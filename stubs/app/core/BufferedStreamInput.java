// Replacement for a media library: the stream-backed extractor input under its other name.
package app.core;

import java.io.InputStream;

public class BufferedStreamInput extends DefaultMediaInput implements StreamInput {
    public BufferedStreamInput(InputStream stream) {
        super(stream);
    }
}
