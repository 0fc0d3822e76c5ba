/*
 * Shows a group cursor and per-group children cursors as one flat list. A CursorTreeDataSource
 * places the rows, and SimpleCursorViewHandler copies the named columns into TextViews. Each
 * cursor setter updates the source and then redraws everything. A click on a group row arrives in
 * toggleGroup, which turns the flattened position into a group index before asking the source to
 * toggle that group.
 */
package eu.belvania.recycleradapter.library.adapter;

import android.database.Cursor;
import android.support.annotation.Nullable;

import eu.belvania.recycleradapter.library.binding.holder.CursorViewTypeInformation;
import eu.belvania.recycleradapter.library.binding.holder.SimpleCursorViewHandler;
import eu.belvania.recycleradapter.library.source.CursorTreeDataSource;

/**
 * A {@link TreeRecyclerAdapter} over a {@link CursorTreeDataSource}; a row's id is its _id column.
 */
public class CursorTreeRecyclerAdapter extends TreeRecyclerAdapter {

    // Leaves the data source and the view handler to the subclass.
    public CursorTreeRecyclerAdapter() {
    }

    public CursorTreeRecyclerAdapter(CursorViewTypeInformation... viewTypeInformations) {
        setRecyclerAdapterDataSource(new CursorTreeDataSource());
        setRecyclerAdapterViewHandler(new SimpleCursorViewHandler(viewTypeInformations));
    }

    @Override
    public CursorTreeDataSource getRecyclerAdapterDataSource() {
        // The cast holds only while the source is a CursorTreeDataSource, as the second
        // constructor sets up; a subclass that uses the no-argument constructor must set one
        // itself.
        return (CursorTreeDataSource) super.getRecyclerAdapterDataSource();
    }

    public void setGroupCursor(@Nullable Cursor groupCursor) {
        getRecyclerAdapterDataSource().setGroupCursor(groupCursor);
        notifyDataSetChanged();
    }

    public void setChildrenCursor(int groupPosition, @Nullable Cursor childrenCursor) {
        getRecyclerAdapterDataSource().setChildrenCursor(groupPosition, childrenCursor);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        Cursor cursor = getRecyclerAdapterDataSource().getVisibleData(position);
        // Reads the _id of the row the source has just moved the cursor to, and throws if the
        // cursor has no _id column; in the tests the leek row gives 20.
        return cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
    }

    @Override
    protected int toggleGroup(int flattenedPosition) {
        // The group is resolved before toggling, because toggling changes which rows sit at which
        // positions.
        int groupPosition = getRecyclerAdapterDataSource().getGroupPosition(flattenedPosition);
        // A source that isn't expandable returns false and the list stays as it is, but the group
        // index is still returned for the group listener.
        if (getRecyclerAdapterDataSource().toggleGroup(groupPosition)) {
            notifyDataSetChanged();
        }
        return groupPosition;
    }
}
