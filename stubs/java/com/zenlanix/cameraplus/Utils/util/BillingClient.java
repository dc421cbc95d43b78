package com.zenlanix.cameraplus.Utils.util;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the store's billing service, which is not rebuilt here. Every purchase is
 * answered unpaid; only a test's own call to {@link #answerPaidForTest()} makes it answer paid.
 */
public class BillingClient {

    private boolean answerPaid;

    public BillingClient(Context context, String publicKey) {
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
                                   PurchaseListener listener, String extraData) throws BillingException {
        if (answerPaid) {
            listener.onPurchaseFinished(new BillingResult(true), new Purchase());
        } else {
            listener.onPurchaseFinished(new BillingResult(false), null);
        }
    }

    /** For tests only. */
    public void answerPaidForTest() {
        answerPaid = true;
    }

    public interface PurchaseListener {
        void onPurchaseFinished(BillingResult result, Purchase purchase);
    }

    public static class BillingException extends Exception {
    }
}
