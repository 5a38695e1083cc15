/*
 * Declares the three binder callbacks a peer uses to report an ad result parcel, a dismissal or an
 * integer error code.
 */
package app.core;

import android.os.IInterface;

import client.AdResultParcel;

/**
 * Binder callback for an ad result, a dismissal, or an integer error code.
 */
public interface AdResultCallback extends IInterface {

    void onAdResult(AdResultParcel adResult);

    void onAdDismissed();

    void onErrorCode(int error);
}
