/*
 * Adds click dispatch to the basic adapter. Each row view it creates gets a click handler, which
 * decides at click time whether the row is a group or an item. A group click first lets the
 * subclass toggle the group and then reports the returned group index to the group listener. An
 * item click reports the row position and its id to the item listener, and either listener may be
 * unset.
 */
package eu.belvania.recycleradapter.library.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import eu.belvania.recycleradapter.library.BasicRecyclerAdapter;
import eu.belvania.recycleradapter.library.ViewTypeConstants;

/**
 * An adapter of group rows and item rows, whose clicks it hands to its listeners.
 */
public abstract class TreeRecyclerAdapter extends BasicRecyclerAdapter {

    private OnGroupClickListener onGroupClickListener;
    private OnItemClickListener onItemClickListener;

    public void setOnGroupClickListener(OnGroupClickListener onGroupClickListener) {
        this.onGroupClickListener = onGroupClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Expands or collapses the group of the row, where the tree allows it; returns the group.
     */
    protected abstract int toggleGroup(int flattenedPosition);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // The position is read from the holder when the click happens rather than captured now,
        // since one holder is reused for different rows.
        holder.itemView.setOnClickListener(view -> onRowClicked(view, holder.getAdapterPosition()));
        return holder;
    }

    private void onRowClicked(View view, int flattenedPosition) {
        // NO_POSITION means the holder maps to no adapter row at the moment, so the click is
        // dropped.
        if (flattenedPosition == RecyclerView.NO_POSITION) {
            return;
        }
        if (getItemViewType(flattenedPosition) == ViewTypeConstants.VIEW_TYPE_GROUP) {
            // The toggle runs even when no group listener is set, so expanding works without one.
            int groupPosition = toggleGroup(flattenedPosition);
            if (onGroupClickListener != null) {
                onGroupClickListener.onGroupClicked(this, view, groupPosition, flattenedPosition);
            }
        } else if (onItemClickListener != null) {
            // Example from the tests: clicking row 4, the leek child, reports position 4 and id
            // 20.
            onItemClickListener.onItemClicked(this, view, flattenedPosition, (int) getItemId(flattenedPosition));
        }
    }
}
