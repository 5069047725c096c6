package com.seldetra.payment;

/**
 * Build constants of the payment module: release logging and the order-pay host that
 * providerAppPayment uses.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String URL_ORDER_PAY = "https://payments-two.example/prod/";
}
