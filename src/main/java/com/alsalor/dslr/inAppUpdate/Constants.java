/*
 * Update modes and error codes for the in-app update flow.
 */
package com.alsalor.dslr.inAppUpdate;

public class Constants {

    public enum UpdateMode {
        FLEXIBLE,
        IMMEDIATE
    }

    /**
     * The three codes are distinct consecutive ints starting at 100.
     */
    public static final int UPDATE_ERROR_START_APP_UPDATE_FLEXIBLE = 100;
    public static final int UPDATE_ERROR_START_APP_UPDATE_IMMEDIATE = 101;
    public static final int UPDATE_ERROR_CHECK_FOR_UPDATE = 102;
}
