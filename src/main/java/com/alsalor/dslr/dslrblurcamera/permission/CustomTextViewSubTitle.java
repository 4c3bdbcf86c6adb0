package com.alsalor.dslr.dslrblurcamera.permission;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

// Text view for dialog messages and buttons under a title: plain.
public class CustomTextViewSubTitle extends AppCompatTextView {

    public CustomTextViewSubTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(getTypeface(), Typeface.NORMAL);
    }
}
