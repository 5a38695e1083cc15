// Stand-in for the ads SDK: holds an SDK context.
package app.core;

import sdk.SdkContext;

public final class SdkContextHolder {
    public final SdkContext sdkContext;

    public SdkContextHolder(SdkContext sdkContext) {
        this.sdkContext = sdkContext;
    }
}
