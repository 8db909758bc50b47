// Stand-in for Huawei IAP's ProductInfo (library not served by any registry).
package com.huawei.hms.iap.entity;

/**
 * Nothing sets these fields in this stub, so every getter answers null or 0, unlike the HMS class,
 * which carries the product data the IAP service returns.
 */
public class ProductInfo {
    private String productId;
    private String price;
    private long microsPrice;
    private long originalMicroPrice;
    private String originalLocalPrice;
    private String subPeriod;
    private String subFreeTrialPeriod;
    private String subSpecialPrice;
    private long subSpecialPriceMicros;
    private String subSpecialPeriod;
    private int subSpecialPeriodCycles;
    private int offerUsedStatus;

    public String getProductId() {
        return productId;
    }

    public String getPrice() {
        return price;
    }

    public long getMicrosPrice() {
        return microsPrice;
    }

    public long getOriginalMicroPrice() {
        return originalMicroPrice;
    }

    public String getOriginalLocalPrice() {
        return originalLocalPrice;
    }

    public String getSubPeriod() {
        return subPeriod;
    }

    public String getSubFreeTrialPeriod() {
        return subFreeTrialPeriod;
    }

    public String getSubSpecialPrice() {
        return subSpecialPrice;
    }

    public long getSubSpecialPriceMicros() {
        return subSpecialPriceMicros;
    }

    public String getSubSpecialPeriod() {
        return subSpecialPeriod;
    }

    public int getSubSpecialPeriodCycles() {
        return subSpecialPeriodCycles;
    }

    public int getOfferUsedStatus() {
        return offerUsedStatus;
    }
}
