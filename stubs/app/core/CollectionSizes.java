// Stand-in for the ads SDK's dependency-injection runtime: map sizes under another name.
package app.core;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int capacity(int size) {
        return CommonUtils.capacity(size);
    }
}
