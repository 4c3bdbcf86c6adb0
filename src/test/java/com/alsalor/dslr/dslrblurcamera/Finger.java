package com.alsalor.dslr.dslrblurcamera;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

/** Touches sent to a view's window, as a finger would, so a view laid over it gets them first. */
public final class Finger {

    /** A stroke through the points, x and y pairs in the view's own coordinates: down, moves, up. */
    public static void stroke(View view, float... xy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int i = 0; i < xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, i, action, at[0] + xy[i], at[1] + xy[i + 1], 0));
        }
    }

    /** A tap at the view's middle, scrolled on screen first (a view in a scrolling row may lie off it). */
    public static void tap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        stroke(view, view.getWidth() / 2f, view.getHeight() / 2f, view.getWidth() / 2f, view.getHeight() / 2f);
    }
}
