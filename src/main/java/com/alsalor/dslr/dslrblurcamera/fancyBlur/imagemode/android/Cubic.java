/*
 * Cubic ease-out from begin to begin+change, decelerating as time approaches duration.
 */
package com.alsalor.dslr.dslrblurcamera.fancyBlur.imagemode.android;

public class Cubic {
    public static float easeOut (float time, float begin, float change, float duration)
    {
        return change * ((time = time / duration - 1) * time * time + 1) + begin;
    }
}
