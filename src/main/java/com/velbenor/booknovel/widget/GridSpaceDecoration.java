/*
 * Computes each cell's offsets from its adapter position alone. The column is the position modulo
 * spanCount, the left and right shares follow from the column, and the first row is the positions
 * below spanCount.
 */
package com.velbenor.booknovel.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing, in pixels, between the cells of a grid with spanCount columns. Each cell takes a
 * share of the gaps on its sides so all columns keep the same width. With includeEdge the outer
 * edges get the same spacing; without it only the gaps between cells do.
 */
public class GridSpaceDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpaceDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no position; it keeps no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // With includeEdge, spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right 30/10,
        // 20/20 and 10/30. Every cell loses 40 and each inner gap is 30. Integer division can make
        // shares differ by a pixel when spacing is not a multiple of spanCount.
        int column = position % spanCount;
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only the first row gets top spacing; the bottom spacing that every row gets supplies
            // the gap below it.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Without edges, the same numbers give 0/20, 10/10 and 20/0, so every cell loses 20
            // and the inner gaps stay 30.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Rows after the first get the gap above them.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
