// Stand-in for AHBottomNavigation (com.aurelhubert.ahbottomnavigation): the served 2.2.0 extends
// pre-AndroidX support classes and needs com.android.support:design:26.1.0, which is not served. A
// horizontal bar of equal tabs (icon over title) with one current tab drawn in the accent colour,
// others in the inactive colour; a tap or setCurrentItem asks the tab-selected listener, which accepts
// the selection by returning true; notifications show as badges on their tab. The tabs are the bar's
// direct children, in item order.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.notification.AHNotification;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends LinearLayout {

    public enum TitleState { ALWAYS_SHOW }

    public interface OnTabSelectedListener {
        /** Returns true to accept the selection. */
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<AHNotification> notifications = new ArrayList<>();
    private OnTabSelectedListener listener;
    private int currentItem;
    private int accentColor = Color.rgb(0x3F, 0x51, 0xB5);
    private int inactiveColor = Color.rgb(0x74, 0x74, 0x74);
    private int backgroundColor = Color.WHITE;
    private Typeface titleTypeface;
    private float activeTextSizeSp = 14f;
    private float inactiveTextSizeSp = 12f;
    private TitleState titleState = TitleState.ALWAYS_SHOW;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    void removeAllItems() {
        items.clear();
        notifications.clear();
        currentItem = 0;
        refresh();
    }

    void addItems(List<AHBottomNavigationItem> newItems) {
        for (AHBottomNavigationItem item : newItems) {
            items.add(item);
            notifications.add(new AHNotification());
        }
        refresh();
    }

    public void setAccentColor(int color) {
        accentColor = color;
        refresh();
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        refresh();
    }

    public void setDefaultBackgroundColor(int color) {
        backgroundColor = color;
        refresh();
    }

    public void setTitleTypeface(Typeface typeface) {
        titleTypeface = typeface;
        refresh();
    }

    public void setTitleTextSizeInSp(float activeSize, float inactiveSize) {
        activeTextSizeSp = activeSize;
        inactiveTextSizeSp = inactiveSize;
        refresh();
    }

    public void setTitleState(TitleState state) {
        titleState = state;
        refresh();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /** Selects the tab at position, asking the listener first. */
    public void setCurrentItem(int position) {
        if (position < 0 || position >= items.size()) {
            Log.w("AHBottomNavigation", "no tab at position " + position + " of " + items.size());
            return;
        }
        boolean wasSelected = position == currentItem;
        if (listener != null && !listener.onTabSelected(position, wasSelected)) return;
        currentItem = position;
        refresh();
    }

    public void setNotification(AHNotification notification, int itemPosition) {
        if (itemPosition < 0 || itemPosition >= items.size()) return;
        notifications.set(itemPosition, notification == null ? new AHNotification() : notification);
        refresh();
    }

    /** Rebuilds the tabs from the items, the current tab, the colours and the badges. */
    public void refresh() {
        removeAllViews();
        setBackgroundColor(backgroundColor);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            AHBottomNavigationItem item = items.get(i);
            boolean selected = i == currentItem;
            int color = selected ? accentColor : inactiveColor;

            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER);
            int pad = Math.round(6 * density);
            column.setPadding(0, pad, 0, pad);
            ImageView icon = new ImageView(getContext());
            Drawable drawable = item.getDrawable();
            if (drawable != null) {
                drawable = drawable.mutate();
                drawable.setTint(color);
                icon.setImageDrawable(drawable);
            }
            int iconSize = Math.round(24 * density);
            column.addView(icon, new LayoutParams(iconSize, iconSize));
            TextView title = new TextView(getContext());
            title.setText(item.getTitle());
            title.setTextColor(color);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? activeTextSizeSp : inactiveTextSizeSp);
            if (titleTypeface != null) title.setTypeface(titleTypeface);
            title.setVisibility(titleState == TitleState.ALWAYS_SHOW ? VISIBLE : GONE);
            column.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            FrameLayout tab = new FrameLayout(getContext());
            tab.addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            AHNotification notification = notifications.get(i);
            if (!notification.isEmpty()) {
                TextView badge = new TextView(getContext());
                badge.setText(notification.getText());
                badge.setTextColor(notification.getTextColor());
                badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                badge.setGravity(Gravity.CENTER);
                GradientDrawable background = new GradientDrawable();
                background.setShape(GradientDrawable.OVAL);
                background.setColor(notification.getBackgroundColor());
                badge.setBackground(background);
                // A one-character badge is a dot; longer text gets a round badge around it.
                int badgeSize = notification.getText().length() <= 1 ? Math.round(8 * density) : LayoutParams.WRAP_CONTENT;
                if (badgeSize == LayoutParams.WRAP_CONTENT) {
                    int padding = Math.round(3 * density);
                    badge.setPadding(padding, padding, padding, padding);
                }
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(badgeSize, badgeSize, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                lp.topMargin = Math.round(4 * density);
                lp.leftMargin = Math.round(14 * density);
                tab.addView(badge, lp);
            }
            tab.setContentDescription(item.getTitle());
            tab.setOnClickListener(v -> setCurrentItem(position));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
