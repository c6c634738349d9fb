/*
 * Stand-in for the in-app billing library (com.anjlab.android.iab.v3), which needs Google Play's
 * billing service. There is no store here: nothing is owned or subscribed, and a purchase completes
 * nothing but a billing error. Only a test may list a product in OWNED, to play a purchase that
 * went through; the app never writes it.
 */
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

public class BillingProcessor {
    /** The billing service is unavailable (the library's response code 3). */
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    /** Products the user owns: always empty, but for a test that fills it. */
    public static final Set<String> OWNED = new HashSet<>();

    public interface IBillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    private IBillingHandler handler;

    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        this.handler = handler;
    }

    public void initialize() {
        if (handler != null) handler.onBillingInitialized();
    }

    public boolean purchase(Activity activity, String productId) {
        if (handler == null) return false;
        if (OWNED.contains(productId)) {
            handler.onProductPurchased(productId, new TransactionDetails(productId));
            return true;
        }
        handler.onBillingError(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, null);
        return false;
    }

    public boolean isSubscribed(String productId) {
        return OWNED.contains(productId);
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void release() {
        handler = null;
    }
}
