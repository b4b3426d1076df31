// Stand-in for Google Play Billing (com.android.billingclient.api.SkuDetailsResponseListener): the details of the asked SKUs.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
