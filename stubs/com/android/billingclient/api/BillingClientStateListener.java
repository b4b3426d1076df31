// Stand-in for Google Play Billing (com.android.billingclient.api.BillingClientStateListener): the connection's state.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
