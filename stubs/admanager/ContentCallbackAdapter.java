// Stand-in for the ads SDK: hands a content callback to the ad's manager.
package admanager;

public final class ContentCallbackAdapter {
    public final ContentCallback callback;

    public ContentCallbackAdapter(ContentCallback callback) {
        this.callback = callback;
    }
}
