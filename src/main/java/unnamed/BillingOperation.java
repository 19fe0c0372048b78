/*
 * Holds a tag byte and a payload object whose meaning depends on the tag. The numeric conversions
 * parse the payload as trimmed text, and tag 0 makes them return zero without touching the
 * payload. The override request treats the payload as the billing client and maps the tag to an
 * operation name. It then asks the override service asynchronously, and on any failure it reports
 * the failure and completes the callback with 0.
 */
package unnamed;

public final class BillingOperation implements ValueProvider, ValueConverter {
    public final Object client;
    public final byte operation;

    public BillingOperation(int i, Object obj) {
        this.client = obj;
        this.operation = (byte) i;
    }

    /**
     * Tag 0 yields 0.0. Any other tag needs a String payload, so " 12.5 " parses to 12.5 after
     * trimming, and unparsable text becomes an IllegalArgumentException that quotes the trimmed
     * value.
     */
    public double getAsDouble() {
        byte operation = this.operation;
        if (operation == 0) {
            return 0.0;
        }
        String text = (operation == 0 ? "" : (String) this.client).trim();
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(MessageJoiner.concat("[Value: ", text, "] cannot be converted to a double."), e);
        }
    }

    /**
     * Works like getAsDouble: tag 0 yields 0, and " 42 " parses to 42.
     */
    public long getAsLong() {
        byte operation = this.operation;
        if (operation == 0) {
            return 0L;
        }
        String text = (operation == 0 ? "" : (String) this.client).trim();
        try {
            return Long.valueOf(text);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(MessageJoiner.concat("[Value: ", text, "] cannot be converted to a long."), e);
        }
    }

    public String requestBillingOverride(OverrideCallback callback) {
        BillingClientCore billingClient = (BillingClientCore) this.client;
        byte operation = this.operation;
        try {
            // A missing service throws a NullPointerException here, which the catch below sends
            // down the reported-failure path.
            if (billingClient.billingOverrideService == null) {
                throw null;
            }
            // Tag mapping: 2 launches the billing flow, 3 acknowledges, 4 consumes, 5 checks a
            // feature and 6 starts the connection; any other tag queries product details.
            billingClient.billingOverrideService.getBillingOverride(billingClient.context.getPackageName(),
                    operation != 2
                    ? operation != 3
                    ? operation != 4
                    ? operation != 5 ? operation != 6 ? "QUERY_PRODUCT_DETAILS_ASYNC" : "START_CONNECTION" : "IS_FEATURE_SUPPORTED"
                    : "CONSUME_ASYNC" : "ACKNOWLEDGE_PURCHASE" : "LAUNCH_BILLING_FLOW", new OverrideResultListener(callback));
        } catch (Exception e) {
            billingClient.reportFailure(95, 28, BillingResults.OVERRIDE_FAILED);
            BillingLogger.log("BillingClientTesting", "An error occurred while retrieving billing override.", e);
            // A failed request still completes the callback, with 0.
            callback.complete(0);
        }
        // The same name is returned whether or not the call succeeded.
        return "billingOverrideService.getBillingOverride";
    }

    /**
     * Stores the handle array as the payload; the conversions and the override request above cast
     * the payload to other types.
     */
    public BillingOperation(int i, ServiceHandle... serviceHandles) {
        this.operation = (byte) i;
        this.client = serviceHandles;
    }
}
