// Stand-in for ExpandableLayout (net.cachapa.expandablelayout; not served by the registry): a FrameLayout
// whose height runs between 0 (collapsed, the start state) and its content's height (expanded),
// animated or at once.
package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    private static final long DURATION_MS = 300;

    private float expansion;
    private boolean expanded;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        super(context);
        setVisibility(GONE);
    }

    /**
     * The attribute set reaches only the FrameLayout here; the library also reads el_expanded,
     * el_duration and el_orientation from it, so this stub always starts collapsed with a 300 ms
     * animation.
     */
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void toggle() {
        if (expanded) collapse(true);
        else expand(true);
    }

    public void expand(boolean animate) {
        expanded = true;
        moveTo(1f, animate);
    }

    public void collapse(boolean animate) {
        expanded = false;
        moveTo(0f, animate);
    }

    private void moveTo(float target, boolean animate) {
        if (animator != null) animator.cancel();
        if (!animate || !isLaidOut()) {
            setExpansion(target);
            return;
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(a -> setExpansion((Float) a.getAnimatedValue()));
        animator.start();
    }

    private void setExpansion(float value) {
        expansion = value;
        setVisibility(value == 0f ? GONE : VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        setMeasuredDimension(getMeasuredWidth(), Math.round(height * expansion));
    }
}
