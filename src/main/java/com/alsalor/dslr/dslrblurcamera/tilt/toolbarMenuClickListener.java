/*
 * Dispatches popup menu choices to the activity held by MenuClickListener: rotate the image,
 * switch the camera or rate. Every click returns true, so the menu treats each item as handled,
 * including ids that match no branch.
 */
package com.alsalor.dslr.dslrblurcamera.tilt;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.alsalor.dslr.dslrblurcamera.R;

class toolbarMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    final MenuClickListener menuClickListener;

    toolbarMenuClickListener(MenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if(id == R.id.action_rotate_image) {
            this.menuClickListener.tiltActivity.rotateImage();
        }
        else {
            if(id == R.id.action_switch_camera) {
                // The index is advanced before destroyCamera and createCamera, so the reopened
                // camera is the next one; unlike the selfie button, this path adds no 180 degrees
                // to the orientation.
                this.menuClickListener.tiltActivity.camView.camaraIndex++;
                this.menuClickListener.tiltActivity.camView.destroyCamera();
                this.menuClickListener.tiltActivity.camView.createCamera();
            }
            else if (id == R.id.action_output_path) {

            } else {
                if(id == R.id.action_rate) {
                    this.menuClickListener.tiltActivity.rateUs();
                }
            }
        }

        return true;
    }
}
