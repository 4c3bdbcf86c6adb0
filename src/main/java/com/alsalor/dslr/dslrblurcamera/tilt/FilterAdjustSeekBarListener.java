package com.alsalor.dslr.dslrblurcamera.tilt;

import android.widget.SeekBar;

/**
 * Any change of a filter bar, by hand or by code, is applied at once.
 */
class FilterAdjustSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final TiltActivity tiltActivity;

    FilterAdjustSeekBarListener(TiltActivity tiltActivity) {
        this.tiltActivity = tiltActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.tiltActivity.adjustFilter();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
