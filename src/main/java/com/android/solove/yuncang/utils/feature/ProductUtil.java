/*
 * Formats and computes prices, counts and reward points for product screens, and puts video frames
 * into image views. Amounts arrive as longs in hundredths (1234 shows as 12.34) and are turned
 * into text by BigDecimal division at a fixed scale. The trim-zero variants drop trailing zero
 * decimals, and their range strings feed a span builder that shrinks the decimal digits. The
 * double helpers go through Double.toString, so sums and products follow the decimal values rather
 * than binary ones. Tag lists and point ranges are built from product detail entities, and video
 * covers are drawn either by Glide or by a background MediaMetadataRetriever task that posts the
 * bitmap back to the UI thread.
 */
package com.android.solove.yuncang.utils.feature;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;

import com.android.solove.yuncang.App;
import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.product.MoneyDecimalIndex;
import com.android.solove.yuncang.entity.product.ProductDetail;
import com.android.solove.yuncang.entity.product.ProductTagLocal;
import com.android.solove.yuncang.entity.product.ProductTagVo;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.utils.BaseUtil;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductUtil {
    /**
     * Converts through the double's shortest decimal string, so 12.34 becomes exactly 1234;
     * longValue truncates any third decimal, so 12.345 gives 1234, not 1235.
     */
    public static long dollar2penny(double money) {
        return new BigDecimal(Double.toString(money)).multiply(new BigDecimal("100")).longValue();
    }

    public static String doubleTrimZero(double value) {
        // Whole values go through BigDecimal, so 3.0 prints as "3" and 1.0E10 as "10000000000"
        // with no exponent; other values keep Double's own text, e.g. 3.5 stays "3.5".
        if (value % 1.0d == 0.0d) {
            return new BigDecimal(Double.toString(value)).setScale(0).toPlainString();
        } else {
            return value + "";
        }
    }

    public static String formatOnlyTwo(double value) {
        // Any comma the formatter emits becomes a dot, so "12,50" turns into "12.50".
        return replaceComma(NumberUtils.format(value, 2));
    }

    public static String formatOnlyTwoToServer(double value) {
        return replaceComma(NumberUtils.format(value, 2));
    }

    /**
     * Digits are cut, not rounded: 1250 gives "1.2k+", 1000 gives "1k+" and 25300 gives "2.5w+";
     * counts below 1000, negatives included, print as they are.
     */
    public static String getArticlePageViewShow(long amount) {
        int thousand;
        int decimal;
        if (amount < 1000) {
            return "" + amount;
        } else if (amount < 10000) {
            thousand = (int) (amount / 1000);
            decimal = (int) ((amount % 1000) / 100);
            if (decimal == 0) {
                return thousand + "k+";
            } else {
                return thousand + "." + decimal + "k+";
            }
        } else {
            long thousand_w = amount / 10000;
            decimal = (int) ((amount % 10000) / 1000);
            if (decimal == 0) {
                return thousand_w + "w+";
            } else {
                return thousand_w + "." + decimal + "w+";
            }
        }
    }

    public static List<ProductTagLocal> getGoodsTagList(List<ProductTagVo> list) {
        return getGoodsTagList(list, null);
    }

    /**
     * Finds where the decimal digits sit in a price or "min-max" range string so they can be drawn
     * smaller. A part without a dot sets nothing, and the caller treats a start of zero as no
     * decimals, since a set start is at least 1. Example "12.5-30.25": the first part spans 3 to 4
     * and the second 8 to 10. With the " - " divider the first end is the length of "12.5 ", so
     * the span also covers that space.
     */
    private static MoneyDecimalIndex getMoneyDecimalIndex(String moneyShow) {
        MoneyDecimalIndex moneyDecimalIndex = new MoneyDecimalIndex();
        if (moneyShow.contains("-")) {
            String[] split = moneyShow.split("-");
            String firstMoney = split[0];
            String secondMoney = split[1];
            if (firstMoney.contains(".")) {
                // The first dot in the whole string lies in the first part, since that part is
                // known to contain one.
                int firstDecimalStartIndex = moneyShow.indexOf(".") + 1;
                int firstDecimalEndIndex = split[0].length();
                moneyDecimalIndex.setFirstDecimalStartIndex(firstDecimalStartIndex);
                moneyDecimalIndex.setFirstDecimalEndIndex(firstDecimalEndIndex);
            }
            if (secondMoney.contains(".")) {
                // lastIndexOf finds the dot of the second part, which is known to hold one.
                int secondDecimalStartIndex = moneyShow.lastIndexOf(".") + 1;
                int secondDecimalEndIndex = moneyShow.length();
                moneyDecimalIndex.setSecondDecimalStartIndex(secondDecimalStartIndex);
                moneyDecimalIndex.setSecondDecimalEndIndex(secondDecimalEndIndex);
            }
        } else {
            if (moneyShow.contains(".")) {
                // 第几位开始变小
                int firstDecimalStartIndex = moneyShow.indexOf(".") + 1;
                // 到几位结束
                int firstDecimalEndIndex = moneyShow.length();
                moneyDecimalIndex.setFirstDecimalStartIndex(firstDecimalStartIndex);
                moneyDecimalIndex.setFirstDecimalEndIndex(firstDecimalEndIndex);
            }
        }
        return moneyDecimalIndex;
    }

    /**
     * Equal bounds show a single price; otherwise both are shown at two decimals joined by a dash,
     * e.g. 1200 and 3050 give "12.00-30.50".
     */
    public static String getMoneyRangeShowWithoutUnit(long min, long max) {
        if (min == max) {
            return getMoneyShowWithoutUnit(min);
        } else {
            return getMoneyShowWithoutUnit(min) + "-" + getMoneyShowWithoutUnit(max);
        }
    }

    public static String getMoneyRangeShowWithoutUnitTrimZero(long min, long max) {
        return getMoneyRangeShowWithoutUnitTrimZero(min, max, " - ");
    }

    /**
     * The unit text comes from the product_grand_unit string resource and is placed before the
     * number.
     */
    public static String getMoneyShow(long amount) {
        return getMoneyShow(amount, BaseUtil.getString(R.string.product_grand_unit));
    }

    public static SpannableStringBuilder getMoneyShowStyleTrimZeroWithDecimalSmall(long amount, float sizeSp) {
        return getMoneyShowStyleTrimZeroWithDecimalSmall(amount, amount, sizeSp);
    }

    public static String getMoneyShowTrimZero(long amount) {
        return getMoneyShowTrimZero(amount, BaseUtil.getString(R.string.product_grand_unit));
    }

    /**
     * Overload resolution picks the long moneyDivide, so the text keeps scale 2: 1234 gives
     * "12.34" and 1200 gives "12.00".
     */
    public static String getMoneyShowWithoutUnit(long amount) {
        return penny2dollar(amount).toString();
    }

    public static String getMoneyShowWithoutUnitTrimZero(long amount) {
        // The scale is chosen from the trailing zeros in hundredths: 1200 gives "12", 1250 gives
        // "12.5" and 1234 gives "12.34".
        if (amount % 100 == 0) {
            return "" + moneyDivide(amount, 100, 0);
        } else if (amount % 10 == 0) {
            return "" + moneyDivide(amount, 100, 1);
        } else {
            return "" + moneyDivide(amount, 100, 2);
        }
    }

    public static String getNumberShow(int number) {
        return "x" + number;
    }

    public static String getPointsEventInterval(List<ProductDetail.SkusBean> list) {
        return getPointsEventInterval(list, "-");
    }

    public static String getSaleNumShow(int saleNum) {
        // Only counts above 100000 collapse to "10w+", so exactly 100000 prints in full; zero and
        // negatives show "0".
        if (saleNum > 100000) {
            return "10w+";
        } else if (saleNum > 0) {
            return saleNum + "";
        } else {
            return "0";
        }
    }

    public static boolean hasPointsEvent(List<ProductDetail.SkusBean> productSkuList) {
        // Returns true as soon as one SKU rewards points; an empty list gives false.
        for (ProductDetail.SkusBean sku : productSkuList) {
            if (sku.getRewardIntegral() > 0) {
                return true;
            }
        }
        return false;
    }

    public static boolean isProductDetailTypeChange(Integer type) {
        // Null is checked before unboxing, so a missing type reads as false instead of throwing.
        return type != null && type == 2;
    }

    public static boolean isProductDetailTypeNewUser(Integer type) {
        return type != null && type == 3;
    }

    public static void loadFirstFrameAsCover(ImageView imageView, String productDetailVideo) {
        // Glide's frame time is in microseconds, so this asks for the frame ten seconds into the
        // video.
        loadFrameAsCover(imageView, productDetailVideo, 10_000_000L);
    }

    /**
     * Going through Double.toString adds the decimal values as written, so 0.1 plus 0.2 gives 0.3
     * rather than 0.30000000000000004.
     */
    public static double moneyAdd(double total, double extraPrice) {
        return new BigDecimal(Double.toString(total)).add(new BigDecimal(Double.toString(extraPrice))).doubleValue();
    }

    public static double moneyDivide(double money, double coefficient) {
        return moneyDivide(money, coefficient, 2);
    }

    public static double moneyMulti(double money, double coefficient) {
        return new BigDecimal(Double.toString(money)).multiply(new BigDecimal(Double.toString(coefficient))).doubleValue();
    }

    public static long moneyMulti(long money, double coefficient) {
        // longValue drops the fraction, so 199 times 0.85 (169.15) gives 169.
        return new BigDecimal(Long.toString(money)).multiply(new BigDecimal(Double.toString(coefficient))).longValue();
    }

    public static double moneySub(double balance, double overDraft) {
        return new BigDecimal(Double.toString(balance)).subtract(new BigDecimal(Double.toString(overDraft))).doubleValue();
    }

    public static BigDecimal penny2dollar(long money) {
        // moneyDivide(long, long) is the most specific overload for these arguments, so the result
        // is a BigDecimal at scale 2 with half-up rounding.
        return moneyDivide(money, 100);
    }

    public static double quantityMulti(double price, long quantity) {
        return new BigDecimal(Double.toString(price)).multiply(new BigDecimal(Long.toString(quantity))).doubleValue();
    }

    public static String replaceComma(String s) {
        return s.replace(",", ".");
    }

    public static double replaceCommaToDouble(String s) {
        // Accepts "12,5" as 12.5; text that is still not a number throws NumberFormatException.
        return Double.parseDouble(replaceComma(s));
    }

    public static void setNetVideoBitmap(final ImageView imageView, final String uri) {
        // Reading a network video blocks, so the frame is fetched off the main thread on
        // ThreadUtils' single pool.
        ThreadUtils.getSinglePool().submit(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap;
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                try {
                    try {
                        // A URI the retriever rejects is logged and leaves the bitmap null, which
                        // later clears the image view.
                        media.setDataSource(uri, new HashMap<String, String>());
                        bitmap = media.getFrameAtTime();
                    } catch (IllegalArgumentException ex) {
                        LogUtils.a(ex.getLocalizedMessage());
                        bitmap = null;
                    }
                } finally {
                    try {
                        // release runs in finally, so the retriever is freed whether or not a
                        // frame was read.
                        media.release();
                    } catch (IOException ex) {
                        LogUtils.a(ex.getLocalizedMessage());
                    }
                }
                final Bitmap frameBitmap = bitmap;
                // The bitmap is set back on the UI thread because views may only be touched there.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setImageBitmap(frameBitmap);
                    }
                });
            }
        });
    }

    /**
     * When the gift text is non-empty, its tag comes first as type 1 with fixed colors. Each
     * server tag follows as type 2, in list order, with its own colors. The result is never null
     * and is empty when there is neither.
     */
    public static List<ProductTagLocal> getGoodsTagList(List<ProductTagVo> list, String drinkGift) {
        List<ProductTagLocal> productTagLocals = new ArrayList<>();
        if (!TextUtils.isEmpty(drinkGift)) {
            ProductTagLocal productTagLocal = new ProductTagLocal.Builder()
                    .withType(1)
                    .withTagName(drinkGift)
                    .withTagColor("#222222")
                    .withTagBgColor("#ffffff")
                    .withBorderColor("#ffccc7")
                    .build();
            productTagLocals.add(productTagLocal);
        }
        if (!NetUtil.isListEmpty(list)) {
            for (ProductTagVo productTagVo : list) {
                ProductTagLocal productTagLocal = new ProductTagLocal.Builder()
                        .withType(2)
                        .withTagName(productTagVo.getTitle())
                        .withTagColor(productTagVo.getFontColor())
                        .withTagBgColor(productTagVo.getBackgroundColor())
                        .withBorderColor(productTagVo.getBorderColor())
                        .build();
                productTagLocals.add(productTagLocal);
            }
        }
        return productTagLocals;
    }

    private static BigDecimal moneyDivide(long money, long coefficient) {
        return moneyDivide(money, coefficient, 2);
    }

    /**
     * Equal bounds give one trimmed price; e.g. 1200 and 1250 with " - " give "12 - 12.5".
     */
    public static String getMoneyRangeShowWithoutUnitTrimZero(long min, long max, String divider) {
        if (min == max) {
            return getMoneyShowWithoutUnitTrimZero(min);
        } else {
            return getMoneyShowWithoutUnitTrimZero(min) + divider + getMoneyShowWithoutUnitTrimZero(max);
        }
    }

    public static String getMoneyShow(long amount, String unit) {
        return unit + getMoneyShowWithoutUnit(amount);
    }

    public static SpannableStringBuilder getMoneyShowStyleTrimZeroWithDecimalSmall(long min, long max, float sizeSp) {
        // The range is built with the " - " divider before its decimals are sized.
        return getMoneyShowStyleTrimZeroWithDecimalSmall(getMoneyRangeShowWithoutUnitTrimZero(min, max), sizeSp);
    }

    public static String getMoneyShowTrimZero(long amount, String unit) {
        return unit + getMoneyShowWithoutUnitTrimZero(amount);
    }

    public static String getPointsEventInterval(List<ProductDetail.SkusBean> list, String divider) {
        if (NetUtil.isListEmpty(list)) {
            return "";
        }
        // Both bounds start from the first SKU, so the else-if cannot miss a new minimum: a value
        // above max is never below min.
        int minServerPoints = list.get(0).getRewardIntegral();
        int maxServerPoints = list.get(0).getRewardIntegral();
        for (ProductDetail.SkusBean sku : list) {
            if (sku.getRewardIntegral() > maxServerPoints) {
                maxServerPoints = sku.getRewardIntegral();
            } else if (sku.getRewardIntegral() < minServerPoints) {
                minServerPoints = sku.getRewardIntegral();
            }
        }
        // Equal bounds of zero mean there are no points and give ""; rewards of 5, 20 and 10 give
        // "5-20" with the default divider.
        if (minServerPoints == maxServerPoints) {
            return minServerPoints == 0 ? "" : minServerPoints + "";
        } else {
            return minServerPoints + divider + maxServerPoints;
        }
    }

    public static void loadFrameAsCover(ImageView imageView, String productDetailVideo, long time) {
        // The application context keeps the load from being tied to a screen's lifecycle; the logo
        // shows while loading and on failure, and fitCenter scales the frame to fit the view.
        Glide.with(App.getInstance())
                .load(productDetailVideo)
                .apply(new RequestOptions().frame(time).fitCenter()
                        .error(R.mipmap.logo)
                        .placeholder(R.mipmap.logo))
                .into(imageView);
    }
    private static double moneyDivide(double money, double coefficient, int scale) {
        // Rounding mode 4 is BigDecimal.ROUND_HALF_UP, so 10 divided by 3 gives 3.33 and 0.125
        // divided by 1 gives 0.13; a zero coefficient throws ArithmeticException.
        return new BigDecimal(Double.toString(money)).divide(new BigDecimal(Double.toString(coefficient)), scale, 4).doubleValue();
    }

    public static SpannableStringBuilder getMoneyShowStyleTrimZeroWithDecimalSmall(String moneyShow, float sizeSp) {
        // Null or empty text becomes "" so that the index search and the append have a string to
        // work on.
        if (TextUtils.isEmpty(moneyShow)) {
            moneyShow = "";
        }
        MoneyDecimalIndex moneyDecimalIndex = getMoneyDecimalIndex(moneyShow);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(moneyShow);

        if (moneyDecimalIndex.getFirstDecimalStartIndex() != 0 || moneyDecimalIndex.getSecondDecimalStartIndex() != 0) {
            if (moneyDecimalIndex.getFirstDecimalStartIndex() != 0) {
                // Each span covers only the digits after a dot, leaving the integer part and the
                // dash at normal size; the size goes through BaseUtil.dp2px before it reaches
                // AbsoluteSizeSpan.
                builder.setSpan(new AbsoluteSizeSpan(BaseUtil.dp2px(sizeSp)),
                        moneyDecimalIndex.getFirstDecimalStartIndex(),
                        moneyDecimalIndex.getFirstDecimalEndIndex(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (moneyDecimalIndex.getSecondDecimalStartIndex() != 0) {
                builder.setSpan(new AbsoluteSizeSpan(BaseUtil.dp2px(sizeSp)),
                        moneyDecimalIndex.getSecondDecimalStartIndex(),
                        moneyDecimalIndex.getSecondDecimalEndIndex(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    private static BigDecimal moneyDivide(long money, long coefficient, int scale) {
        // Uses the same half-up rounding as the double form, but starts exactly from a long, so
        // 1250 over 100 at scale 1 gives 12.5.
        return new BigDecimal(money).divide(new BigDecimal(coefficient), scale, 4);
    }
}
