package app.core;

import java.util.Iterator;

/**
 * Iterator over primitive bytes; removal is never supported.
 */
public abstract class ByteIterator implements Iterator {

    public final int index;

    public ByteIterator(int idx) {
        index = idx;
    }

    /** Returns the next element as a primitive byte; {@link #next()} boxes it. */
    public abstract byte nextByte();

    @Override
    public Object next() {
        return nextByte();
    }

    @Override
    public final void remove() {
        // Every index, 0 included, throws, so remove is unsupported for all subclasses.
        switch (index) {
            case 0:
            default:
                throw new UnsupportedOperationException();
        }
    }
}
