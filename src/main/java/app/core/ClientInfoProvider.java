/*
 * Supplies a new ContextSignals on each get, pairing the context from an AppContext with the
 * version info from a TaskRunner. The casts in get require the two providers to be of those types,
 * or they throw ClassCastException.
 */
package app.core;

import android.content.Context;

public final class ClientInfoProvider implements Supplier {
	public final Provider contextProvider;
	public final Provider versionProvider;

	public ClientInfoProvider(Provider contextProvider, Provider versionProvider) {
		this.contextProvider = contextProvider;
		this.versionProvider = versionProvider;
	}

	@Override
	public final ContextSignals get() {
		Context context = ((AppContext)this.contextProvider).getContext();
		SdkVersionInfo sdkVersionInfo = ((TaskRunner)this.versionProvider).getVersionInfo();
		return new ContextSignals(context, sdkVersionInfo);
	}
}
