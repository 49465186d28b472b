/*
 * Holds one process-wide mutable int that starts at zero.
 */
package com.veldebex.newsapp.Activity;

public class StaticIntHolder {
    public static int value = 0;
}
