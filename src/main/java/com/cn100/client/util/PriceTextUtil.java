/*
 * Builds a styled price label: one colour span covers the whole text, and three size spans split
 * it into symbol, integer part and decimals.
 */
package com.cn100.client.util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;

public class PriceTextUtil {

    /**
     * Symbol and price with two decimals, e.g. "¥12.50", all in the given colour. The integer part
     * is bigSp large; the symbol and the decimals are smallSp.
     */
    public static SpannableStringBuilder getPriceText(Context context, String symbol, double price, int smallSp, int bigSp, String color) {
        // Locale.US keeps the decimal separator a dot, which the indexOf below needs to find where
        // the integer part ends.
        String priceText = String.format(Locale.US, "%.2f", price);
        SpannableStringBuilder builder = new SpannableStringBuilder(symbol + priceText);
        // For symbol "¥" and 12.5 the text is "¥12.50" and indexOf('.') is 2, so intEnd is 3: "¥"
        // is small, "12" is big and ".50" is small.
        int intEnd = symbol.length() + priceText.indexOf('.');
        // scaledDensity turns sp into pixels and follows the user's font size setting.
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        builder.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(Math.round(smallSp * density)), 0, symbol.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(Math.round(bigSp * density)), symbol.length(), intEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(Math.round(smallSp * density)), intEnd, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
