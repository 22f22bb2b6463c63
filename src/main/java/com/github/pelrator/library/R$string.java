/*
 * Holds the integer resource id for the app name string.
 */
package com.github.pelrator.library;

public final class R$string {
    public static final int app_name = 2131623978;

    private R$string() {
    }
}
