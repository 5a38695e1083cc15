// Stand-in for the ads SDK: writes bytes into a pipe and closes it; kind tells its merged uses apart.
package app.core;

import base.AdProviderRegistry;
import java.io.IOException;
import java.io.OutputStream;
import sdk.AppGlobals;
import util.AdLogger;

public final class PipeWriteTask implements Runnable {
    public final OutputStream stream;
    public final byte[] data;
    public final int kind;

    public PipeWriteTask(OutputStream stream, byte[] data, int kind) {
        this.stream = stream;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            stream.write(data);
        } catch (IOException e) {
            AdLogger.error("Error transporting the ad response", e);
            AppGlobals.instance.errorReporter.report(e, "LargeParcelTeleporter.pipeData.1");
        } finally {
            AdProviderRegistry.closeQuietly(stream);
        }
    }
}
