// Stand-in for the ads SDK: receives the outcome of a signals request.
package app.core;

import android.os.Bundle;
import android.os.IInterface;

public interface SignalCallback extends IInterface {
    void onError(String signal);

    void onResult(String advertiserId, String signal, Bundle bundle);
}
