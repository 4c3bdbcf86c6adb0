/*
 * Relays each received broadcast to one listener as a bare callback with no intent data, so the
 * listener has to query purchases itself to learn what changed.
 */
package com.alsalor.dslr.StartLikePro.inappsubscription;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Tells its listener when the store reports updated purchases
 * (com.android.vending.billing.PURCHASES_UPDATED).
 */
public class IabBroadcastReceiver extends BroadcastReceiver {

    public interface IabBroadcastListener {
        void receivedBroadcast();
    }

    private final IabBroadcastListener mListener;

    public IabBroadcastReceiver(IabBroadcastListener listener) {
        mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null listener turns each broadcast into a no-op.
        if (mListener != null) {
            mListener.receivedBroadcast();
        }
    }
}
