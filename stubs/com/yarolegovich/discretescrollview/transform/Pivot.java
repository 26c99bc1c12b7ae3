// Stand-in for DiscreteScrollView's Pivot (com.yarolegovich.discretescrollview; not served by the
// registry): the point of an item that scaling is done around.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class Pivot {

    public enum X {
        CENTER;

        public Pivot create() { return new Pivot(true); }
    }

    public enum Y {
        CENTER;

        public Pivot create() { return new Pivot(false); }
    }

    private final boolean horizontal;

    private Pivot(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public void setOn(View view) {
        if (horizontal) view.setPivotX(view.getWidth() / 2f);
        else view.setPivotY(view.getHeight() / 2f);
    }
}
