package app.log.config;

/**
 * What a refresh layout's transition reports to when its animation settles; it declares no
 * members of its own.
 */
public interface SettleCallback {
}
