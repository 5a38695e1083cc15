/*
 * Immutable value holding a client version and two flags, with equals, hashCode and toString each
 * derived from all three fields.
 */
package app.core;

public final class AdShieldOptions {
	public final String clientVersion;
	public final boolean shouldGetAdvertisingId;
	public final boolean isGooglePlayServicesAvailable;

	public AdShieldOptions(String clientVersion, boolean shouldGetAdvertisingId, boolean isGooglePlayServicesAvailable) {
		this.clientVersion = clientVersion;
		this.shouldGetAdvertisingId = shouldGetAdvertisingId;
		this.isGooglePlayServicesAvailable = isGooglePlayServicesAvailable;
	}

	@Override
	public final boolean equals(Object other) {
		if(other == this) {
			return true;
		} else if(!(other instanceof AdShieldOptions)) {
			return false;
		} else {
			AdShieldOptions options = (AdShieldOptions)other;
			// clientVersion is dereferenced here and in hashCode, so it must be non-null.
			return this.clientVersion.equals(options.clientVersion) && this.shouldGetAdvertisingId == options.shouldGetAdvertisingId && this.isGooglePlayServicesAvailable == options.isGooglePlayServicesAvailable;
		}
	}

	@Override
	public final int hashCode() {
		// Combines the fields with XOR and the multiplier 1000003. Each boolean contributes 1231
		// for true and 1237 for false, the same values Boolean.hashCode uses, so objects that are
		// equal get equal hashes.
		return ((this.clientVersion.hashCode() ^ 1000003) * 1000003 ^ (this.shouldGetAdvertisingId?1231:1237)) * 1000003 ^ (this.isGooglePlayServicesAvailable?1231:1237);
	}

	@Override
	public final String toString() {
		return "AdShield2Options{clientVersion=" + this.clientVersion + ", shouldGetAdvertisingId=" + this.shouldGetAdvertisingId + ", isGooglePlayServicesAvailable=" + this.isGooglePlayServicesAvailable + "}";
	}
}
