/*
 * Returns one of four values chosen by the index fixed at construction: the global error reporter,
 * a new SdkContextHolder for the module's context and version, the client package name, or a
 * client string built from the context and SDK version.
 */
package app.core;

import android.content.Context;

import java.util.Objects;

import client.ClientEnvironment;
import sdk.AppGlobals;
import sdk.SdkContext;

public final class ConfigSupplier implements Supplier {
	public final ContextModule params;
	public final int index;

	public ConfigSupplier(ContextModule context, int index) {
		this.index = index;
		this.params = context;
	}

	@Override
	public final Object get() {
		switch(this.index) {
			case 0:
				return AppGlobals.instance.errorReporter;
			case 1:
				return new SdkContextHolder(new SdkContext((Context)this.params.context, (SdkVersionInfo)this.params.versionInfo));
			case 2:
				String packageName = ClientEnvironment.instance.packageName;
				ProvisionChecks.checkNotNull(packageName);
				return packageName;
			// Index 3 and any value other than 0, 1 or 2 land here. This branch and index 2 both
			// reject a null result through ProvisionChecks.checkNotNull.
			default:
				ContextModule module = this.params;
				Objects.requireNonNull(module);
				String clientString = AppGlobals.instance.clientUtils.buildClientString((Context)module.context, ((SdkVersionInfo)module.versionInfo).version);
				ProvisionChecks.checkNotNull(clientString);
				return clientString;
		}
	}
}
