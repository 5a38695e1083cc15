/*
 * Base metadata entry identified only by name: it writes nothing, reports no content flags and
 * prints as its name.
 */
package app.core;

public abstract class NamedParcelable implements MetadataEntry {
    public final String name;

    public NamedParcelable(String name) {
        this.name = name;
    }

    @Override
    public void writeTo(ParcelSink dest) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return name;
    }
}
