// Replacement for a media library: DRM session management.
package app.core;

public interface DrmManager {
    /** No DRM; also the default load-error policy. */
    DefaultPolicy unsupported = new DefaultPolicy();
}
