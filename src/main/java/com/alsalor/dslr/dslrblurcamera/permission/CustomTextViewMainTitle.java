/*
 * A text view that keeps the typeface family from its attributes and changes only the style.
 */
package com.alsalor.dslr.dslrblurcamera.permission;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

// Text view for dialog and screen titles: bold.
public class CustomTextViewMainTitle extends AppCompatTextView {

    public CustomTextViewMainTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing the current typeface keeps its family.
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
