// Stand-in for AHBottomNavigationAdapter (com.aurelhubert.ahbottomnavigation; the served 2.2.0 needs the
// unserved pre-AndroidX support design library): reads a menu resource and turns each item (title and
// icon) into a tab of the bottom navigation.
package com.aurelhubert.ahbottomnavigation;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigationAdapter {
    private final List<AHBottomNavigationItem> items = new ArrayList<>();

    public AHBottomNavigationAdapter(Activity activity, int menuRes) {
        // PopupMenu is only a way to get a platform Menu to inflate into; it is never shown.
        Menu menu = new PopupMenu(activity, new View(activity)).getMenu();
        activity.getMenuInflater().inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            items.add(new AHBottomNavigationItem(String.valueOf(item.getTitle()), item.getIcon()));
        }
    }

    public void setupWithBottomNavigation(AHBottomNavigation navigation) {
        navigation.removeAllItems();
        navigation.addItems(items);
    }
}
