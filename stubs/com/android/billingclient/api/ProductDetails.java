// Stand-in for Play Billing's ProductDetails (see BillingClient): one product of stubs/data/billing/products.json.
// A subscription has one offer whose pricing phases are the free trial (if any, price 0) and then the recurring
// price; an in-app product has a one-time offer.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public final class ProductDetails {
  private final JSONObject product;

  ProductDetails(JSONObject product) {
    this.product = product;
  }

  public String getProductId() {
    return product.optString("id");
  }

  public String getProductType() {
    return product.optString("type");
  }

  public String getTitle() {
    return product.optString("title");
  }

  public String getName() {
    return product.optString("title");
  }

  public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
    if (!BillingClient.ProductType.SUBS.equals(getProductType())) return null;
    List<PricingPhase> phases = new ArrayList<>();
    String trial = product.optString("freeTrialPeriod");
    if (!trial.isEmpty()) phases.add(new PricingPhase("Free", 0, product.optString("priceCurrencyCode"), trial));
    phases.add(new PricingPhase(product.optString("price"), product.optLong("priceAmountMicros"),
        product.optString("priceCurrencyCode"), product.optString("billingPeriod")));
    List<SubscriptionOfferDetails> offers = new ArrayList<>();
    offers.add(new SubscriptionOfferDetails(getProductId() + "-offer", new PricingPhases(phases)));
    return offers;
  }

  public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
    if (!BillingClient.ProductType.INAPP.equals(getProductType())) return null;
    return new OneTimePurchaseOfferDetails(product.optString("price"), product.optLong("priceAmountMicros"),
        product.optString("priceCurrencyCode"));
  }

  @Override
  public String toString() {
    return "ProductDetails{jsonString='" + product + "'}";
  }

  public static final class SubscriptionOfferDetails {
    private final String offerToken;
    private final PricingPhases pricingPhases;

    SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
      this.offerToken = offerToken;
      this.pricingPhases = pricingPhases;
    }

    public String getOfferToken() {
      return offerToken;
    }

    public PricingPhases getPricingPhases() {
      return pricingPhases;
    }
  }

  public static final class PricingPhases {
    private final List<PricingPhase> pricingPhaseList;

    PricingPhases(List<PricingPhase> pricingPhaseList) {
      this.pricingPhaseList = pricingPhaseList;
    }

    public List<PricingPhase> getPricingPhaseList() {
      return pricingPhaseList;
    }
  }

  public static final class PricingPhase {
    private final String formattedPrice;
    private final long priceAmountMicros;
    private final String priceCurrencyCode;
    private final String billingPeriod;

    PricingPhase(String formattedPrice, long priceAmountMicros, String priceCurrencyCode, String billingPeriod) {
      this.formattedPrice = formattedPrice;
      this.priceAmountMicros = priceAmountMicros;
      this.priceCurrencyCode = priceCurrencyCode;
      this.billingPeriod = billingPeriod;
    }

    public String getFormattedPrice() {
      return formattedPrice;
    }

    public long getPriceAmountMicros() {
      return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
      return priceCurrencyCode;
    }

    /** ISO 8601 period, e.g. P1M, P3D. */
    public String getBillingPeriod() {
      return billingPeriod;
    }
  }

  public static final class OneTimePurchaseOfferDetails {
    private final String formattedPrice;
    private final long priceAmountMicros;
    private final String priceCurrencyCode;

    OneTimePurchaseOfferDetails(String formattedPrice, long priceAmountMicros, String priceCurrencyCode) {
      this.formattedPrice = formattedPrice;
      this.priceAmountMicros = priceAmountMicros;
      this.priceCurrencyCode = priceCurrencyCode;
    }

    public String getFormattedPrice() {
      return formattedPrice;
    }

    public long getPriceAmountMicros() {
      return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
      return priceCurrencyCode;
    }
  }
}
