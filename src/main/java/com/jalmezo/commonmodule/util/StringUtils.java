/*
 * Formats numbers, times and URLs for display, and adds image spans and an emoji input filter.
 * Most number formatters share one scheme. Small values are shown in full, and larger ones are
 * scaled to K or M with en_US symbols. Whole thousands or millions go through formatString(long),
 * and the rest go through a DecimalFormat, mostly rounding down. The URL helpers append an image-
 * or video-processing query parameter unless the URL already carries one. stringForTime reuses a
 * static StringBuilder and Formatter, clearing the builder on each call.
 */
package com.jalmezo.commonmodule.util;

import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import com.blankj.utilcode.util.LogUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Formatter;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import environment.AppEnvironment;

public class StringUtils {
    private static final String TAG = "StringUtils";
    /**
     * Read once when the class loads; in this class it is only logged.
     */
    public static boolean isRtl = LanguageUtil.isNeedRtl();
    private static StringBuilder mFormatBuilder = new StringBuilder();
    /**
     * The Formatter writes into mFormatBuilder using the device locale captured at class load.
     */
    private static Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());

    /**
     * Query parameters appended to image and video URLs by the helpers below;
     * Multi_Process_Head300 has no leading parameter name, so it can extend an existing processing
     * chain.
     */
    public static final String CARD_1200 = "x-oss-process=image/resize,m_lfit,w_1200,h_1200";

    public static final String Head600 = "x-oss-process=image/resize,m_lfit,w_600,h_600/quality,q_100";
    public static final String Head300 = "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100";
    public static final String Head250 = "x-oss-process=image/resize,m_lfit,w_250,h_250/quality,q_100";
    public static final String Head200 = "x-oss-process=image/resize,m_lfit,w_200,h_200/quality,q_100";
    public static final String Head100 = "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100";
    public static final String Head50 = "x-oss-process=image/resize,m_lfit,w_50,h_50/quality,q_100";

    public static final String Multi_Process_Head300 = "/resize,m_lfit,w_300,h_300/quality,q_100";

    public static final String Head_Gaosi = "x-oss-process=image/resize,m_lfit,w_150,h_300/quality,q_60";
    public static final String W_1200 = "x-oss-process=image/resize,m_lfit,w_600,h_1200";

    public static final String VIDEO_SNAPSHOT = "x-oss-process=video/snapshot,t_0,f_jpg,w_0,h_0,m_fast,ar_auto";

    /**
     * Joins the elements with commas and no trailing separator, e.g. {"a","b"} gives "a,b"; a null
     * or empty array gives "".
     */
    public static String StringFormat(String str[]) {
        StringBuilder StringFormat = new StringBuilder();
        if (str != null && str.length > 0) {
            for (int i = 0; i < str.length; i++) {
                if (i < str.length - 1) {
                    StringFormat.append(str[i]);
                    StringFormat.append(",");
                } else {
                    StringFormat.append(str[i]);
                }
            }
        }
        return StringFormat.toString();
    }

    public static String formatString(long data) {
        if (data == 0) {
            return "0";
        }
        LogUtils.d("formatString data="+data+" isRtl= "+ isRtl);

        // en_US symbols force a comma grouping separator whatever the device locale, e.g. 1234567
        // becomes "1,234,567" and -1234 becomes "-1,234".
        String format = new java.text.DecimalFormat("#,###", new DecimalFormatSymbols(new Locale("en", "US"))).format(data);
        LogUtils.d("formatString result=" + format);
        return format;
    }

    public static String formatString(String data) {
        if (TextUtils.isEmpty(data)) {
            // Empty or null input is shown as "0".
            return StringUtils.formatString(0);
        }

        // Text that does not parse as a long, such as "12.5" or "abc", is returned unchanged.
        try {
            data = StringUtils.formatString(Long.parseLong(data));
        } catch (Exception ignored) {

        }
        return data;
    }

    /**
     * Exact multiples keep full precision, e.g. 25000 gives "25K" and 3000000 gives "3M"; other
     * values are truncated, e.g. 1999 gives "1K" and 2500000 gives "2M"; magnitudes under 1000 are
     * returned as plain digits.
     */
    public static String formatWheelBetString(long robots) {
        if (Math.abs(robots) < 1000) {
            return String.valueOf(robots);
        } else if (Math.abs(robots) < 1000000 && Math.abs(robots) % 1000 == 0) {
            return StringUtils.formatString(robots / 1000) + "K";
        } else if (Math.abs(robots) % 1000000 == 0) {
            return StringUtils.formatString(robots / 1000000) + "M";
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("#,###", new DecimalFormatSymbols(new Locale("en", "US")));
            decimalFormat.setRoundingMode(RoundingMode.DOWN);
            if (Math.abs(robots) > 1000 && Math.abs(robots) < 1000000) {
                return decimalFormat.format(robots / 1000f) + "K";
            } else if (Math.abs(robots) >= 1000000) {
                return decimalFormat.format(robots / 1000000f) + "M";
            }
        }
        return "0";
    }

    /**
     * Same scheme as formatWheelBetString with a higher threshold: magnitudes under 10000 stay in
     * full; multiples of 10000 below ten million are divided by 1000, e.g. 20000 gives "20K";
     * multiples of ten million are divided by a million, e.g. 20000000 gives "20M"; others are
     * truncated, e.g. 15500 gives "15K".
     */
    public static String formatCarBetString(long robots) {
        if (Math.abs(robots) < 10000) {
            return String.valueOf(robots);
        } else if (Math.abs(robots) < 10000000 && Math.abs(robots) % 10000 == 0) {
            return StringUtils.formatString(robots / 1000) + "K";
        } else if (Math.abs(robots) % 10000000 == 0) {
            return StringUtils.formatString(robots / 1000000) + "M";
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("#,###", new DecimalFormatSymbols(new Locale("en", "US")));
            decimalFormat.setRoundingMode(RoundingMode.DOWN);
            if (Math.abs(robots) > 10000 && Math.abs(robots) < 10000000) {
                return decimalFormat.format(robots / 1000f) + "K";
            } else if (Math.abs(robots) >= 10000000) {
                return decimalFormat.format(robots / 1000000f) + "M";
            }
        }
        return "0";
    }

    /**
     * From 10000 up, every value is shown in truncated, grouped thousands, e.g. 1234567 gives
     * "1,234K".
     */
    public static String formatKDString(long robots) {
        if (Math.abs(robots) < 10000) {
            return String.valueOf(robots);
        }
        DecimalFormat decimalFormat = new DecimalFormat("#,###", new DecimalFormatSymbols(new Locale("en", "US")));
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        if (Math.abs(robots) >= 10000) {
            return decimalFormat.format(robots / 1000f) + "K";
        }
        return "0";
    }

    /**
     * Like formatWheelBetString, but inexact values keep decimals: one place for K, e.g. 1500
     * gives "1.5K", and two for M, e.g. 2500000 gives "2.50M"; these formats use DecimalFormat's
     * default rounding, not RoundingMode.DOWN.
     */
    public static String formatDotString(long robots) {
        if (Math.abs(robots) < 1000) {
            return String.valueOf(robots);
        } else if (Math.abs(robots) < 1000000 && Math.abs(robots) % 1000 == 0) {
            return StringUtils.formatString(robots / 1000) + "K";
        } else if (Math.abs(robots) % 1000000 == 0) {
            return StringUtils.formatString(robots / 1000000) + "M";
        } else if (Math.abs(robots) > 1000 && Math.abs(robots) < 1000000) {
            DecimalFormat decimalFormat = new DecimalFormat("#,###.0", new DecimalFormatSymbols(new Locale("en", "US")));
            return decimalFormat.format(robots / 1000f) + "K";
        } else if (Math.abs(robots) >= 1000000) {
            DecimalFormat decimalFormat = new DecimalFormat("#,###.00", new DecimalFormatSymbols(new Locale("en", "US")));
            return decimalFormat.format(robots / 1000000f) + "M";
        }
        return "0";
    }

    public static String formatDotMoneyString(long robots) {
        // Picks the unit by the digit count of the magnitude: up to five digits the value is shown
        // in full; six digits become K with one truncated decimal, so a quotient of 123.456 shows
        // as "123.4K"; seven or more become M with two truncated decimals, so 1.234567 shows as
        // "1.23M".
        int length = String.valueOf(Math.abs(robots)).length();
        try {
            if (length < 6) {
                return String.valueOf(robots);
            } else if (length == 6) {
                DecimalFormat decimalFormat = new DecimalFormat("#,###.0", new DecimalFormatSymbols(new Locale("en", "US")));
                decimalFormat.setRoundingMode(RoundingMode.DOWN);
                return decimalFormat.format(OperationsUtil.div(robots, 1000d, 10)) + "K";
            } else {
                DecimalFormat decimalFormat = new DecimalFormat("#,###.00", new DecimalFormatSymbols(new Locale("en", "US")));
                decimalFormat.setRoundingMode(RoundingMode.DOWN);
                return decimalFormat.format(OperationsUtil.div(robots, 1000000d, 10)) + "M";
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // If the division throws, the unscaled value is shown instead.
        return String.valueOf(robots);
    }

    /**
     * Magnitudes from 10000 up are shown in whole thousands, truncated and without grouping, e.g.
     * 15999 gives "15K" and 1234567 gives "1234K".
     */
    public static String formatKString(long points) {
        if (Math.abs(points) < 10000) {
            return String.valueOf(points);
        }
        DecimalFormat decimalFormat = new DecimalFormat("#", new DecimalFormatSymbols(new Locale("en", "US")));
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        if (Math.abs(points) >= 10000) {
            return decimalFormat.format(points / 1000f) + "K";
        }
        return "0";
    }

    /**
     * Unlike the long formatters, this compares the signed value, so any negative count is
     * returned as plain digits; exact thousands give whole K, e.g. 2000 gives "2K", and others get
     * one truncated decimal, e.g. 1550 gives "1.5K".
     */
    public static String formatPeopleCount(int counts) {
        if (counts < 1000) {
            return counts + "";
        } else if (counts % 1000 == 0) {
            return counts / 1000 + "K";
        }
        DecimalFormat decimalFormat = new DecimalFormat("#,###.0", new DecimalFormatSymbols(new Locale("en", "US")));
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        return decimalFormat.format(counts / 1000.0) + "K";
    }

    public static String getScaleImageUrl(String pictureUrl, String FormatTag) {
        String url = pictureUrl;
        if (!TextUtils.isEmpty(url)) {
            // A URL that already asks for a resize is left alone, so the parameter is not applied
            // twice.
            if (url.contains("x-oss-process=image/resize")) {
                return url;
            }
            // The tag is joined with & if the URL already has a query string, else with ?; null or
            // empty URLs pass through unchanged.
            if (url.contains("?")) {
                url = url + "&" + FormatTag;
            } else {
                url = url + "?" + FormatTag;
            }
        }
        return url;
    }

    public static String getScaleImageUrlMultiProcess(String pictureUrl, String FormatTag) {
        String url = pictureUrl;
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("x-oss-process=image/resize")) {
                return url;
            }
            // When the URL already has an image-processing chain that is not a resize, the tag's
            // parameter name is stripped and its operations are appended to that chain, e.g.
            // Head300 is added as "/resize,..."; Multi_Process_Head300 has no name to strip and is
            // appended as is.
            if(url.contains("x-oss-process=image")){
                //oss多端处理
                return  url + FormatTag.replace("x-oss-process=image","");
            }else {
                if (url.contains("?")) {
                    url = url + "&" + FormatTag;
                } else {
                    url = url + "?" + FormatTag;
                }
            }
        }
        return url;
    }

    /**
     * Stream URLs from the server name the placeholder host; this puts the host the app talks to
     * in its place.
     */
    public static String replaceVideoStreamUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return url.replace("service.example", AppEnvironment.getDomain());
    }

    public static String getVideoFirstFrameUrl(String imageUrl, String FormatTag) {
        String url = imageUrl;
        if (!TextUtils.isEmpty(url)) {
            // A URL that already requests a snapshot is returned unchanged; otherwise the tag is
            // added as a query parameter, as in getScaleImageUrl.
            if (url.contains("x-oss-process=video/snapshot")) {
                return url;
            }
            if (url.contains("?")) {
                url = url + "&" + FormatTag;
            } else {
                url = url + "?" + FormatTag;
            }
        }
        LogUtils.d("new coverUrl = " + url);
        return url;
    }


    public static SpannableString insertImg(SpannableString sp, String text,
                                            Drawable d) {
        // Width 0 means the drawable's intrinsic size is used.
        return insertImg(sp, text, d, 0, 0);
    }

    public static SpannableString insertImg(SpannableString sp, String text,
                                            Drawable d, int width, int height) {
        // Height is used only when width is non-zero.
        if (width == 0) {
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        } else {
            d.setBounds(0, 0, width, height);// 这一步必须要做,否则不会显示.
        }
        // Bounds are already set on d even when the text is not found and sp comes back unchanged.
        if (!sp.toString().contains(text)) {
            return sp;
        }
        // Only the first occurrence of text is covered, and the image is drawn in place of those
        // characters.
        sp.setSpan(new ImageSpan(d, ImageSpan.ALIGN_BASELINE),
                sp.toString().indexOf(text),
                sp.toString().indexOf(text) + text.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return sp;
    }

    /**
     * 把时间结构化 00:00
     */
    public static String stringForTime(int timeMs) {
        // Sub-second remainders are dropped, e.g. 3725000 ms is 1 h 2 min 5 s, shown as "1:02:05",
        // and 65000 ms gives "01:05".
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        // Clears the shared builder so the Formatter's output does not add to the previous result.
        mFormatBuilder.setLength(0);
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    /**
     * Keeps the first num characters and adds "..." only when the name is longer; null or empty
     * gives "".
     */
    public static String substringUserName(String userName, int num) {
        if (TextUtils.isEmpty(userName)) {
            return "";
        }
        if (userName.length() > num) {
            userName = userName.substring(0, num) + "...";
        }
        return userName;
    }

    public static InputFilter emojiFilter = new InputFilter() {
        // Matches surrogate pairs whose high surrogate is D83C or D83D, covering U+1F000 to
        // U+1F7FF, plus the BMP symbol range U+2600 to U+27FF.
        final Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);
            // If any character of the inserted text matches, the whole insertion is rejected by
            // returning ""; returning null accepts it unchanged.
            if (emojiMatcher.find()) {
                return "";
            }
            return null;
        }
    };
}
