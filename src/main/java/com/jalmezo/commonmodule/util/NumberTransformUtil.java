package com.jalmezo.commonmodule.util;

/**
 * Numbers as English ordinals, for a place in a queue: 1st, 2nd, 3rd, 4th, 11th, 21st.
 */
public class NumberTransformUtil {

    public static String numToOrdinal(int number) {
        int lastTwo = number % 100;
        if (lastTwo >= 11 && lastTwo <= 13) {
            return number + "th";
        }
        switch (number % 10) {
            case 1:
                return number + "st";
            case 2:
                return number + "nd";
            case 3:
                return number + "rd";
            default:
                return number + "th";
        }
    }
}
