package com.google.android.ump;

/**
 * Stand-in for the UMP consent SDK's error of a consent request or form; the stand-in never fails,
 * so none is made.
 */
public class FormError {
}
