package com.zenlanix.cameraplus.Utils.util;

/**
 * Stand-in for the store's billing result: whether the purchase went through.
 */
public class BillingResult {

    private final boolean success;

    public BillingResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
