// Stand-in for the ads SDK: its provider helpers.
package providers;

public final class ProviderUtils {
    private ProviderUtils() {
    }
}
