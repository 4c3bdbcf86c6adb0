/*
 * Static helpers that read and write typed values in one private SharedPreferences file named by
 * PreferenceKeys.THEME_PREFS. Each method checks the context first; when it is null, a write does
 * nothing and a read returns a fixed fallback. Most getters catch exceptions, such as a
 * ClassCastException when a key holds a different type, and return a fixed value. Writes use
 * apply(), which updates the in-memory values at once and saves to disk in the background.
 */
package com.example.admob.prefrence;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;

import java.util.Set;

public class PreferenceManager {

  /**
   * Returns false when the key is missing, the context is null, or the read throws. So an unset
   * flag such as is_remove_ads reads as false.
   */
  public static boolean getBooleanData(Context context, String key) {
      if (context != null) {
          try {
              return context.getSharedPreferences(PreferenceKeys.THEME_PREFS, MODE_PRIVATE).getBoolean(key, false);
          } catch (Exception ex) {

              return false;
          }
      }
      return false;
  }
 /**
  * Deletes the key, so later reads fall back to their defaults.
  */
 public static void removePref(Context context, String key){
      if(context!=null) {
          context.getSharedPreferences(PreferenceKeys.THEME_PREFS, MODE_PRIVATE).edit().remove(key).apply();
      }

 }
  /**
   * defaultValue applies only to a missing key. A null context or a failed read returns false
   * regardless, so getBooleanData(null, k, true) gives false.
   */
  public static boolean getBooleanData(Context context, String key, boolean defaultValue) {
      if (context != null) {
          try {
              return context.getSharedPreferences(PreferenceKeys.THEME_PREFS, MODE_PRIVATE).getBoolean(key, defaultValue);
          } catch (Exception ex) {

              return false;
          }
      }
      return false;
  }

    /**
     * A missing key, a null context and a failed read all give 0, so a stored 0 cannot be told
     * apart from no value.
     */
    public static int getIntData(Context context, String key) {
      if (context != null) {
          try {
              return context.getSharedPreferences(PreferenceKeys.THEME_PREFS, MODE_PRIVATE).getInt(key, 0);
          } catch (Exception ex) {

              return 0;
          }
      }
        return 0;
    }

    /**
     * defaultValue is used only for a missing key; a null context or an exception gives 0.0f.
     */
    public static float getFloatData(Context context, String key, float defaultValue) {
      if (context != null) {
          try {
              return context.getSharedPreferences(PreferenceKeys.THEME_PREFS, MODE_PRIVATE).getFloat(key, defaultValue);
          } catch (Exception ex) {

              return 0.0f;
          }
      }
        return 0.0f;
    }

    public static void setStringData(Context context, String key, Set<String> list) {
      if (context == null) {
          return;
      }
        context.getSharedPreferences(PreferenceKeys.THEME_PREFS, MODE_PRIVATE).edit().putStringSet(key, list).apply();
    }

    /**
     * defaultValue covers only a missing key; for example, getIntData(null, k, 5) returns 0.
     */
    public static int getIntData(Context context, String key, int defaultValue) {
      if (context != null) {
          try {
              return context.getSharedPreferences(PreferenceKeys.THEME_PREFS, MODE_PRIVATE).getInt(key, defaultValue);
          } catch (Exception ex) {

              return 0;
          }
      }
        return 0;
    }

    /**
     * Returns an empty string when the context is null or the key is missing.
     */
    public static String getStringData(Context context, String key) {
      if (context == null) {
          return "";
      }
        try {
            return context.getSharedPreferences(PreferenceKeys.THEME_PREFS, MODE_PRIVATE).getString(key, "");
        } catch (Exception ex) {
            return context.getSharedPreferences(PreferenceKeys.THEME_PREFS, MODE_PRIVATE).getString(key, "");
        }
    }

    /**
     * defaultValue is used only for a missing key. A null context or an exception returns an empty
     * string instead.
     */
    public static String getStringData(Context context, String key, String defaultValue) {
        if (context == null) {
            return "";
        }
        try {
            return context.getSharedPreferences(PreferenceKeys.THEME_PREFS, MODE_PRIVATE).getString(key, defaultValue);
        } catch (Exception ex)

        {
            return "";
        }
    }


    /**
     * The four saveData overloads differ only in the put call, and Java picks one by the value's
     * static type. So saveData(ctx, k, 1) stores an int and saveData(ctx, k, 1f) stores a float,
     * and each must be read back with the matching getter.
     */
    public static void saveData(Context context, String key, String value) {
      if (context == null) {
          return;
      }

        context.getSharedPreferences(PreferenceKeys.THEME_PREFS, MODE_PRIVATE).edit().putString(key, value).apply();

    }

    public static void saveData(Context context, String key, int value) {
      if (context == null) {
          return;
      }
        context.getSharedPreferences(PreferenceKeys.THEME_PREFS, MODE_PRIVATE).edit().putInt(key, value).apply();

    }

    public static void saveData(Context context, String key, boolean value) {
        if (context == null) {
            return;
        }
        // The ad loaders use this for the OPENAD flag. apply() returns before the disk write, but
        // later reads in the same process already see the new value.
        context.getSharedPreferences(PreferenceKeys.THEME_PREFS, MODE_PRIVATE).edit().putBoolean(key, value).apply();

    }


    public static void saveData(Context context, String key, float value) {
        if (context == null) {
            return;
        }

        context.getSharedPreferences(PreferenceKeys.THEME_PREFS, MODE_PRIVATE).edit().putFloat(key, value).apply();

    }
}
