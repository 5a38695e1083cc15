// Replacement for a media library: the live settings of an item.
package app.core;

public final class LiveConfig {
}
