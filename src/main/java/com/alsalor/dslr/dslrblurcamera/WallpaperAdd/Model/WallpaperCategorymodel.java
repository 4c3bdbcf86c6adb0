/*
 * A Gson-mapped model used at two levels. The response wrapper holds the wallpaper list under the
 * JSON key "DIY_background". Each element of that list carries one wallpaper's id, category,
 * preview image, background image and VIP flag, read from JSON keys equal to the field names.
 */
package com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

    public class WallpaperCategorymodel implements Serializable {

        String category;
        int id;
        String preview_img;
        String is_vip;
        String background_img;

        /**
         * Only the wrapper object fills this list; items built through the constructor, as the
         * fragment's copies are, leave it empty.
         */
        @SerializedName("DIY_background")
        public ArrayList<WallpaperCategorymodel> objWallpaperList = new ArrayList<>();


        /**
         * is_vip is kept as a string exactly as received, and no argument is checked.
         */
        public WallpaperCategorymodel(int Id, String Category,String Preview_img, String Background_img,String Is_vip) {
            this.id=Id;
            this.category = Category;
            this.preview_img = Preview_img;
            this.background_img = Background_img;
            this.is_vip = Is_vip;

        }

        public ArrayList<WallpaperCategorymodel> getobjWallpaperList(){

            return objWallpaperList;

        }
        public int getId() {
            return id;
        }



        public void setId(int id) {
            this.id = id;
        }


        public String getCategory() {
            return category;
        }


        public String getPreview_img() {
            return preview_img;
        }
        public String getBackground_img() {
            return background_img;
        }
        public String getIs_vip() {
            return is_vip;
        }
}
