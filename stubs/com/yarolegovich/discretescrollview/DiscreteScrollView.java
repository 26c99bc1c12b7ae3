// Stand-in for DiscreteScrollView (com.yarolegovich.discretescrollview; not served by the registry): a
// horizontal RecyclerView that snaps one item into the centre, scales items with the transformer by
// their distance from the centre, and tells ScrollStateChangeListeners when a scroll starts, moves and
// ends (with the centred item's adapter position).
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<ScrollStateChangeListener<ViewHolder>> listeners = new ArrayList<>();
    private ScaleTransformer transformer;
    private int currentPosition = NO_POSITION;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The stub fixes a horizontal LinearLayoutManager with a PagerSnapHelper; the library lays
        // items out with its own layout manager, whose orientation setOrientation can change.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == SCROLL_STATE_DRAGGING) {
                    ViewHolder holder = centredHolder();
                    if (holder != null) {
                        currentPosition = holder.getAdapterPosition();
                        for (ScrollStateChangeListener<ViewHolder> l : listeners) l.onScrollStart(holder, currentPosition);
                    }
                } else if (newState == SCROLL_STATE_IDLE) {
                    ViewHolder holder = centredHolder();
                    if (holder != null) {
                        currentPosition = holder.getAdapterPosition();
                        for (ScrollStateChangeListener<ViewHolder> l : listeners) l.onScrollEnd(holder, currentPosition);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                applyTransform();
                ViewHolder holder = centredHolder();
                if (holder == null || listeners.isEmpty()) return;
                int newPosition = holder.getAdapterPosition();
                View child = holder.itemView;
                float offset = (child.getLeft() + child.getWidth() / 2f - getWidth() / 2f) / Math.max(1, child.getWidth());
                ViewHolder current = currentPosition == NO_POSITION ? null : findViewHolderForAdapterPosition(currentPosition);
                for (ScrollStateChangeListener<ViewHolder> l : listeners) {
                    l.onScroll(-offset, currentPosition, newPosition, current, holder);
                }
            }
        });
        addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> applyTransform());
    }

    /**
     * The stub takes only a ScaleTransformer; the library's setItemTransformer accepts any
     * DiscreteScrollItemTransformer.
     */
    public void setItemTransformer(ScaleTransformer transformer) {
        this.transformer = transformer;
        applyTransform();
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewHolder> void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<T> listener) {
        listeners.add((ScrollStateChangeListener<ViewHolder>) listener);
    }

    @Nullable
    private ViewHolder centredHolder() {
        LayoutManager lm = getLayoutManager();
        View view = lm == null ? null : snapHelper.findSnapView(lm);
        return view == null ? null : getChildViewHolder(view);
    }

    private void applyTransform() {
        if (transformer == null) return;
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCentre = child.getLeft() + child.getWidth() / 2f;
            float position = child.getWidth() == 0 ? 0 : (childCentre - centre) / child.getWidth();
            transformer.transformItem(child, Math.max(-1f, Math.min(1f, position)));
        }
    }
}
