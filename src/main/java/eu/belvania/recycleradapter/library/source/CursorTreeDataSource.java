/*
 * Flattens a tree of cursors into list rows: each group takes one row, followed by its children's
 * rows when they are shown. When the source isn't expandable every group's children are shown;
 * when it is, only toggled-open groups show theirs. Count, type and data all walk the groups
 * through locate, using blocks of 1 plus the shown children, so they always agree with the current
 * expansion state. The setters don't notify anyone; the adapter redraws afterwards.
 */
package eu.belvania.recycleradapter.library.source;

import android.database.Cursor;
import android.support.annotation.Nullable;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import eu.belvania.recycleradapter.library.ViewTypeConstants;

/**
 * Rows of each group followed by its children's, which an expandable tree shows only once expanded.
 */
public class CursorTreeDataSource implements RecyclerAdapterDataSource<Cursor> {

    private Cursor groupCursor;
    private final SparseArray<Cursor> childrenCursors = new SparseArray<>();
    /**
     * Expansion flags keyed by group index; a group with no entry counts as collapsed.
     */
    private final SparseBooleanArray expandedGroups = new SparseBooleanArray();
    /**
     * False by default, so a new source shows all children.
     */
    private boolean expandable;

    public void setGroupCursor(@Nullable Cursor groupCursor) {
        this.groupCursor = groupCursor;
    }

    public void setChildrenCursor(int groupPosition, @Nullable Cursor childrenCursor) {
        // A null cursor is stored as given and counts as no children, just like a group with no
        // entry.
        childrenCursors.put(groupPosition, childrenCursor);
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    /**
     * Expands or collapses the group; returns false, changing nothing, if the tree isn't expandable.
     */
    public boolean toggleGroup(int groupPosition) {
        if (expandable) {
            // The first toggle of a group expands it, since get returns false for an absent key.
            expandedGroups.put(groupPosition, !expandedGroups.get(groupPosition));
        }
        return expandable;
    }

    public int getGroupPosition(int position) {
        return locate(position)[0];
    }

    @Override
    public int getVisibleDataCount() {
        int count = 0;
        for (int group = 0; groupCursor != null && group < groupCursor.getCount(); group++) {
            // Example: Fruit with 2 children and Leaves with 1, all shown, gives (1+2)+(1+1) = 5
            // rows; a null group cursor gives 0.
            count += 1 + getShownChildrenCount(group);
        }
        return count;
    }

    @Override
    public Cursor getVisibleData(int position) {
        int[] location = locate(position);
        Cursor cursor = location[1] < 0 ? groupCursor : childrenCursors.get(location[0]);
        // Moves the shared cursor, so the returned cursor describes this row only until the next
        // call.
        cursor.moveToPosition(location[1] < 0 ? location[0] : location[1]);
        return cursor;
    }

    @Override
    public int getViewType(int position) {
        return locate(position)[1] < 0 ? ViewTypeConstants.VIEW_TYPE_GROUP : ViewTypeConstants.VIEW_TYPE_DEFAULT;
    }

    private int getShownChildrenCount(int groupPosition) {
        Cursor childrenCursor = childrenCursors.get(groupPosition);
        boolean shown = !expandable || expandedGroups.get(groupPosition);
        return shown && childrenCursor != null ? childrenCursor.getCount() : 0;
    }

    /**
     * Returns the group and the child of the row; the child is -1 on a group row.
     */
    private int[] locate(int position) {
        for (int group = 0; group < groupCursor.getCount(); group++) {
            int children = getShownChildrenCount(group);
            // Within a block, offset 0 is the group row and 1..children are its children, hence
            // child = position - 1. Example with blocks of 3 and 2: position 4 becomes 1 after the
            // first block, which gives {1, 0}, the leek row.
            if (position <= children) {
                return new int[]{group, position - 1};
            }
            position -= children + 1;
        }
        // Reached when the position lies past the last row.
        throw new IndexOutOfBoundsException();
    }
}
