/*
 * Plain value holder: drawableId is fixed by the constructor and viewType is set afterwards, so an
 * item from the no-argument constructor has drawable 0 and view type 0 until setViewType is
 * called.
 */
package com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.BangaliMainClasses;

/**
 * One item of the theme list: a theme's drawable id (0 for the banner) and its view type, 1 for a
 * theme tile and 2 for the banner.
 */
public class BangaliLan_ThemeModel {
    private int drawableId;
    private int viewType;

    public BangaliLan_ThemeModel() {
    }

    public BangaliLan_ThemeModel(int drawableId) {
        this.drawableId = drawableId;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
