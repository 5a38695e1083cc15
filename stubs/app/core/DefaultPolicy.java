// Replacement for a media library: no DRM support, and the default load-error policy.
package app.core;

public final class DefaultPolicy implements DrmManager {
}
