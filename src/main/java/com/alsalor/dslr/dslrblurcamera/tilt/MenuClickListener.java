/*
 * Each click builds a fresh popup anchored to the clicked view, fills it from menu_main, and
 * passes item clicks to a toolbarMenuClickListener that holds this listener and so reaches its
 * TiltActivity.
 */
package com.alsalor.dslr.dslrblurcamera.tilt;

import android.view.View;
import android.widget.PopupMenu;

import com.alsalor.dslr.dslrblurcamera.R;

/**
 * Opens the tilt menu under the menu button; toolbarMenuClickListener answers its items.
 */
class MenuClickListener implements View.OnClickListener {
    final TiltActivity tiltActivity;

    MenuClickListener(TiltActivity tiltActivity) {
        this.tiltActivity = tiltActivity;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popupMenu = new PopupMenu(this.tiltActivity, view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_main, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new toolbarMenuClickListener(this));
        popupMenu.show();
    }
}
