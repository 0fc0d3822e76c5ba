package eu.belvania.recycleradapter.library.adapter;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Interface definition for a callback to be invoked when a group is clicked.
 */
public interface OnGroupClickListener {
    /**
     * Callback method to be invoked when a group in the adapter has been clicked.
     *
     * @param adapter           The adapter where the click happened.
     * @param view              The ViewHolder view that was clicked
     * @param groupPosition     The position of the group.
     * @param flattenedPosition The position of the flattened view, if possible.
     */
    void onGroupClicked(@NonNull TreeRecyclerAdapter adapter, @NonNull View view, int groupPosition, int flattenedPosition);
}
