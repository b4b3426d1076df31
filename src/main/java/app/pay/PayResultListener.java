package app.pay;

/**
 * Result of a purchase: paid and consumed, or the billing error.
 */
public interface PayResultListener {
    void onPaySuccess();

    void onPayError(int code, String message);
}
