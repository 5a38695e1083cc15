/*
 * Sends a Parcelable across a parcel boundary as a file descriptor. writeToParcel marshals the
 * object, streams the bytes into a pipe from a background task, and writes only the pipe's read
 * end into the outgoing parcel.
 */
package app.core;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.io.IOException;
import java.util.concurrent.Executor;

import base.AdProviderRegistry;
import parcel.BaseParcelable;
import sdk.AppGlobals;
import util.AdLogger;

public final class LargeParcelTeleporter extends BaseParcelable {
    public static final Parcelable.Creator<LargeParcelTeleporter> CREATOR = new IndexedParcelCreator(10);
    public ParcelFileDescriptor parcelFileDescriptor;
    public Parcelable parcelable;

    public LargeParcelTeleporter(ParcelFileDescriptor parcelFileDescriptor) {
        this.parcelFileDescriptor = parcelFileDescriptor;
        this.parcelable = null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Runs only while no descriptor is set; once the pipe's read end is stored, later writes
        // send that descriptor without marshalling again. parcelable must be non-null on this
        // path.
        if(this.parcelFileDescriptor == null) {
            Parcel scratch = Parcel.obtain();
            byte[] data;
            try {
                this.parcelable.writeToParcel(scratch, 0);
                data = scratch.marshall();
            } finally {
                scratch.recycle();
            }

            // Streams the marshalled bytes through a pipe and sends the read end instead.
            ParcelFileDescriptor.AutoCloseOutputStream stream = null;
            try {
                ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
                stream = new ParcelFileDescriptor.AutoCloseOutputStream(pipe[1]);
                Executor executor = AdExecutors.background;
                // The write runs off the calling thread because a pipe holds only a bounded
                // amount. Writing every byte before the reader starts could block once that space
                // fills.
                executor.execute(new PipeWriteTask(stream, data, 15));
                this.parcelFileDescriptor = pipe[0];
            } catch (IOException e) {
                AdLogger.error("Error transporting the ad response", e);
                AppGlobals.instance.errorReporter.report(e, "LargeParcelTeleporter.pipeData.2");
                AdProviderRegistry.closeQuietly(stream);
                // On failure the stream is closed and the descriptor reset, so the parcel below
                // carries a null descriptor rather than a half-open pipe.
                this.parcelFileDescriptor = null;
            }
        }

        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 2, this.parcelFileDescriptor, flags);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
