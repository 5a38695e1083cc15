// Stand-in for the ads SDK's dependency-injection runtime: map sizes under another name.
package app.core;

public final class MapCapacity {
    private MapCapacity() {
    }

    public static int forSize(int size) {
        return CommonUtils.capacity(size);
    }
}
