/*
 * Immutable pair that holds an AdSlotConfig and a SignalsDescriptor together.
 */
package app.core;

public final class ResponsePair {
	public final AdSlotConfig slotConfig;
	public final SignalsDescriptor signalsDescriptor;

	public ResponsePair(AdSlotConfig slotConfig, SignalsDescriptor signalsDescriptor) {
		this.slotConfig = slotConfig;
		this.signalsDescriptor = signalsDescriptor;
	}
}
