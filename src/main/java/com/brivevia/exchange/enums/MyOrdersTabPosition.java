/*
 * Maps the two order tabs to zero-based positions and back.
 */
package com.brivevia.exchange.enums;

public enum MyOrdersTabPosition {
    OpenOrder(0), OrderHistory(1);

    private final int position;

    MyOrdersTabPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Returns the tab at the given position and falls back to OpenOrder for any other value, so -1
     * or 2 both give OpenOrder.
     */
    public static MyOrdersTabPosition getByTabPosition(int position) {
        for (MyOrdersTabPosition mop :
                values()) {
            if (mop.getPosition() == position) {
                return mop;
            }
        }

        return OpenOrder;
    }
}
