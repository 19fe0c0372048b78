/*
 * Reads one pricing phase from a product JSON object into final fields. The org.json opt methods
 * return an empty string or 0 for a missing key, so a sparse object still builds without throwing.
 */
package unnamed;

import org.json.JSONObject;

public final class ProductPrice {
   public final String billingPeriod;
   public final String formattedPrice;
   public final int recurrenceMode;
   public final String priceCurrencyCode;
   public final long priceAmountMicros;

   public ProductPrice(JSONObject productPriceJson) {
      this.billingPeriod = productPriceJson.optString("billingPeriod");
      this.priceCurrencyCode = productPriceJson.optString("priceCurrencyCode");
      this.formattedPrice = productPriceJson.optString("formattedPrice");
      // The amount is in micros: 1990000 means 1.99 in priceCurrencyCode.
      this.priceAmountMicros = productPriceJson.optLong("priceAmountMicros");
      this.recurrenceMode = productPriceJson.optInt("recurrenceMode");
      productPriceJson.optInt("billingCycleCount");
   }
}
