// Stand-in for AHBottomNavigation's AHBottomNavigationItem (com.aurelhubert.ahbottomnavigation; the
// served 2.2.0 needs the unserved pre-AndroidX support design library): one tab's title and icon.
package com.aurelhubert.ahbottomnavigation;

import android.graphics.drawable.Drawable;

public class AHBottomNavigationItem {
    private final String title;
    private final Drawable drawable;

    public AHBottomNavigationItem(String title, Drawable drawable) {
        this.title = title;
        this.drawable = drawable;
    }

    public String getTitle() { return title; }

    public Drawable getDrawable() { return drawable; }
}
