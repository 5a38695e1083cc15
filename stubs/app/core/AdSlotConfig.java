// Stand-in for the ads SDK: the configuration of an ad slot.
package app.core;

public final class AdSlotConfig {
}
