/*
 * An immutable snapshot of a product's purchase-limit state, with position, name, unit, remaining,
 * maximum and allowed quantities and an isLimited flag. It can only be made through the nested
 * Builder. The with* setters collect values, and build() passes the builder into the private
 * constructor, which copies each field through the builder's static accessors. The built object
 * has no setters, so later builder changes never reach it. Any field not set before build() keeps
 * its Java default of 0, null or false.
 */
package com.android.solove.yuncang.entity.store;

public class StorePurchaseLimitLocal {
    private long productId;
    private int position;
    private String productName;
    private String unitName;
    private double remainQuantity;
    private double maxQuantity;
    private double canQuantity;
    private boolean isLimited;

    // Used by Builder.build(); the marker argument is always null
    public StorePurchaseLimitLocal(Builder builder, BuilderArgMarker marker) {
        // The marker parameter is never read. The builder is handed on to the private constructor,
        // which does the actual copying.
        this(builder);
    }

    public double getCanQuantity() {
        return canQuantity;
    }

    public double getMaxQuantity() {
        return maxQuantity;
    }

    public boolean isLimited() {
        return isLimited;
    }

    public double getRemainQuantity() {
        return remainQuantity;
    }

    public String getUnitName() {
        return unitName;
    }

    public int getPosition() {
        return position;
    }

    public long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Copies every builder field once, at build time. Changes to the builder after this point do
     * not affect the new object.
     */
    private StorePurchaseLimitLocal(Builder builder) {
        productId = Builder.getProductId4(builder);
        position = Builder.getPosition2(builder);
        productName = Builder.getProductName3(builder);
        unitName = Builder.getUnitName2(builder);
        remainQuantity = Builder.getRemainQuantity2(builder);
        maxQuantity = Builder.getMaxQuantity2(builder);
        canQuantity = Builder.getCanQuantity2(builder);
        isLimited = Builder.isLimited2(builder);
    }

    /**
     * Each with* method returns the same builder, so calls can be chained, and a later call for
     * the same field overwrites the earlier one. Every build() makes a new independent object, so
     * one builder can produce several snapshots. For example, calling withCanQuantity(5), then
     * build(), then withCanQuantity(3), then build() gives two objects, with canQuantity 5 and 3.
     */
    public static final class Builder {
        private long productId;
        private int position;
        private String productName;
        private String unitName;
        private double remainQuantity;
        private double maxQuantity;
        private double canQuantity;
        private boolean isLimited;

        public Builder() {
        }

        public Builder withProductId(long val) {
            productId = val;
            return this;
        }

        public Builder withPosition(int val) {
            position = val;
            return this;
        }

        public Builder withProductName(String val) {
            productName = val;
            return this;
        }

        public Builder withUnitName(String unitName) {
            this.unitName = unitName;
            return this;
        }

        public Builder withRemainQuantity(double remainQuantity) {
            this.remainQuantity = remainQuantity;
            return this;
        }

        public Builder withMaxQuantity(double maxQuantity) {
            this.maxQuantity = maxQuantity;
            return this;
        }

        public Builder withCanQuantity(double canQuantity) {
            this.canQuantity = canQuantity;
            return this;
        }

        public Builder withIsLimited(boolean isLimited) {
            this.isLimited = isLimited;
            return this;
        }

        public StorePurchaseLimitLocal build() {
            return new StorePurchaseLimitLocal(this, null);
        }

        /**
         * The static accessors only read the builder's private fields for the outer constructor.
         * They return current values without copying, and a null builder throws
         * NullPointerException.
         */
        public static double getCanQuantity2(Builder builder) {
            return builder.canQuantity;
        }

        public static boolean isLimited2(Builder builder) {
            return builder.isLimited;
        }

        public static double getMaxQuantity2(Builder builder) {
            return builder.maxQuantity;
        }

        public static int getPosition2(Builder builder) {
            return builder.position;
        }

        public static long getProductId4(Builder builder) {
            return builder.productId;
        }

        public static String getProductName3(Builder builder) {
            return builder.productName;
        }

        public static double getRemainQuantity2(Builder builder) {
            return builder.remainQuantity;
        }

        public static String getUnitName2(Builder builder) {
            return builder.unitName;
        }
    }
}
