/*
 * Static helpers that store and read single values in one private SharedPreferences file,
 * PreferenceKeys.THEME_PREFS, so keys of every type share that file. Writers return silently on a
 * null context and use apply(), which updates memory at once and writes to disk in the background.
 * Readers never throw: a null context or any exception, such as a ClassCastException from a key
 * saved under another type, returns the caller's default or a fixed one.
 */
package com.alsalor.dslr.dslrblurcamera.prefrences;

import android.content.Context;
import android.content.SharedPreferences;

import com.alsalor.dslr.StartLikePro.preference.PreferenceKeys;

public class PreferenceManager {

    /**
     * Every saveData overload replaces any earlier value of the key, even one of another type,
     * which then makes the other type's reader fall back to its default.
     */
    public static void saveData(Context context, String key, String value) {

        if (context == null)
            return;

        SharedPreferences sharedPreferences = context.getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE);

        // apply() returns nothing, so a write that fails on disk is never reported to the caller.
        sharedPreferences.edit().putString(key, value).apply();
    }

    public static void saveData(Context context, String key, int value) {

        if (context == null)
            return;

        SharedPreferences sharedPreferences = context.getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE);

        sharedPreferences.edit().putInt(key, value).apply();
    }

    public static void saveData(Context context, String key, boolean value) {

        if (context == null)
            return;

        SharedPreferences sharedPreferences = context.getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE);

        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public static void saveData(Context context, String key, float value) {

        if (context == null)
            return;

        SharedPreferences sharedPreferences = context.getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE);

        sharedPreferences.edit().putFloat(key, value).apply();
    }

    /**
     * An absent key and a stored empty string both come back as an empty string.
     */
    public static String getStringData(Context context, String key) {

        if (context != null) {
            try {
                SharedPreferences sharedPreferences = context.getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE);
                return sharedPreferences.getString(key, "");
            } catch (Exception e) {
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * Same lookup as the two-argument form, but the caller's fallback covers a null context, an
     * absent key and a wrong type.
     */
    public static String getStringData(Context context, String key, String defaultValue) {

        if (context != null) {
            try {
                SharedPreferences sharedPreferences = context.getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE);
                return sharedPreferences.getString(key, defaultValue);
            } catch (Exception e) {
                return defaultValue;
            }
        } else {
            return defaultValue;
        }
    }

    /**
     * An absent key and a stored zero both read as 0; only the three-argument overload, given a
     * default such as -1, can tell them apart.
     */
    public static int getIntData(Context context, String key) {

        if (context != null) {
            try {
                SharedPreferences sharedPreferences = context.getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE);
                return sharedPreferences.getInt(key, 0);
            } catch (Exception e) {
                return 0;
            }
        } else {
            return 0;
        }
    }

    public static int getIntData(Context context, String key, int defaultValue) {

        if (context != null) {
            try {
                SharedPreferences sharedPreferences = context.getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE);
                return sharedPreferences.getInt(key, defaultValue);
            } catch (Exception e) {
                return defaultValue;
            }
        } else {
            return defaultValue;
        }
    }

    /**
     * Absent, wrong-typed and stored false all read as false.
     */
    public static boolean getBooleanData(Context context, String key) {

        if (context != null) {
            try {
                SharedPreferences sharedPreferences = context.getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE);

                return sharedPreferences.getBoolean(key, false);
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
    }

    public static boolean getBooleanData(Context context, String key,
                                         boolean defaultValue) {

        if (context != null) {
            try {
                SharedPreferences sharedPreferences = context.getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE);

                return sharedPreferences.getBoolean(key, defaultValue);
            } catch (Exception e) {
                return defaultValue;
            }
        } else {
            return defaultValue;
        }
    }

    /**
     * This is the only float reader, so a default is always required; a key saved through the int
     * overload reads as defaultValue because getFloat does not convert ints.
     */
    public static float getFloatData(Context context, String key, float defaultValue) {

        if (context != null) {
            try {
                SharedPreferences sharedPreferences = context.getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE);

                return sharedPreferences.getFloat(key, defaultValue);
            } catch (Exception e) {
                return defaultValue;
            }
        } else {
            return defaultValue;
        }
    }


}
