package com.alsalor.dslr.dslrblurcamera;

import com.alsalor.dslr.dslrblurcamera.prefrences.PreferenceManager;

/**
 * The same preferences file as PreferenceManager, so a key written through one is read through the
 * other.
 */
public class AppPreferenceManager extends PreferenceManager {
}
