/*
 * Declares an empty public utility class with no fields or methods.
 */
package com.jalmezo.shortvideo.utils;

public class VideoViewCountUtils {
}
