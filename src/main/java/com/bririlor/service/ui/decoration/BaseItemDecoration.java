/*
 * Answers edge questions for an item position in a RecyclerView: whether it sits in the first or
 * last row or column, so subclasses can choose item offsets. Each check reads the parent's current
 * layout manager and branches on grid, staggered grid or linear layout, and on orientation, where
 * 1 is the vertical orientation constant. spanCount is expected to come from getSpanCount, and
 * childCount is the item total. Grid and staggered branches divide or take remainders by
 * spanCount, so it must not be zero there. Unrecognized layout managers yield false.
 */
package com.bririlor.service.ui.decoration;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class BaseItemDecoration extends RecyclerView.ItemDecoration {
    public boolean isFirstRow(RecyclerView parent, int position, int spanCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if ((layoutManager instanceof GridLayoutManager) || (layoutManager instanceof StaggeredGridLayoutManager)) {
            // A vertical grid fills across first, so its first row is positions 0 to spanCount-1.
            // A horizontal grid fills down each column, so its first row holds every multiple of
            // spanCount, e.g. 0, 3 and 6 for three spans.
            if ((layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getOrientation() : ((StaggeredGridLayoutManager) layoutManager).getOrientation()) == 1) {
                return position < spanCount;
            }
            return position % spanCount == 0;
        } else if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            if (orientation == 1) {
                return position == 0;
            }
            // In a horizontal list every item shares the single row.
            return true;
        } else {
            return false;
        }
    }

    public boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (!(layoutManager instanceof GridLayoutManager)) {
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
                if (orientation == 1) {
                    // The last row holds the remainder items, or a full span when childCount
                    // divides evenly. With 7 items over 3 spans the remainder is 1, so only pos 6
                    // qualifies; with 6 items it is pos 3 to 5.
                    return pos >= childCount - (childCount % spanCount == 0 ? spanCount : childCount % spanCount);
                }
                return (pos + 1) % spanCount == 0;
            }
            return false;
        }
        // GridLayoutManager is handled without checking orientation. currentPage is the row count,
        // ceil(childCount/spanCount), and pos is in the last row when its row index plus one
        // equals it. With 7 items and 3 spans there are 3 rows, so pos 6 gives 6/3+1 = 3 (true)
        // and pos 5 gives 2 (false).
        int currentPage;
        if (childCount % spanCount == 0) {
            currentPage = childCount / spanCount;
        } else {
            currentPage = (childCount / spanCount) + 1;
        }
        return currentPage == (pos / spanCount) + 1;
    }

    public boolean isFirstColumn(RecyclerView parent, int pos, int spanCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if ((layoutManager instanceof GridLayoutManager) || (layoutManager instanceof StaggeredGridLayoutManager)) {
            // Mirror of isFirstRow: a vertical grid puts every multiple of spanCount in column 0,
            // while a horizontal grid's first column is the positions below spanCount.
            if ((layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getOrientation() : ((StaggeredGridLayoutManager) layoutManager).getOrientation()) == 1) {
                if (pos % spanCount == 0) {
                    return true;
                }
                return false;
            } else if (pos < spanCount) {
                return true;
            } else {
                return false;
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            // A vertical list is one column, so every position is first; a horizontal list has
            // only position 0 in its first column.
            if (orientation != 1) {
                if (pos != 0) {
                    return false;
                }
                return true;
            }
            return true;
        } else {
            return false;
        }
    }

    public boolean isLastColumn(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // GridLayoutManager uses this rule regardless of orientation. A position ends a row when
        // pos+1 is a multiple of spanCount, e.g. 2, 5 and 8 for three spans.
        if (layoutManager instanceof GridLayoutManager) {
            if ((pos + 1) % spanCount == 0) {
                return true;
            }
            return false;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == 1) {
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
                return false;
            } else {
                // Horizontal staggered grids reuse the tail formula from isLastRow, counting the
                // final remainder items, or a full span, as the last column.
                return pos >= childCount - (childCount % spanCount == 0 ? spanCount : childCount % spanCount);
            }
        } else {
            return false;
        }
    }

    protected int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        // -1 is returned for linear layouts and when no layout manager is set, marking that no
        // span count applies.
        return -1;
    }
}
