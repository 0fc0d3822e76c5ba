package eu.belvania.recycleradapter.library.adapter;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Interface definition for a callback to be invoked when an item is clicked.
 */
public interface OnItemClickListener {
    /**
     * Callback method to be invoked when an item in the adapter has been clicked.
     *
     * @param adapter              The adapter where the click happened.
     * @param view                 The ViewHolder view that was clicked
     * @param flattenedPosition    The position of the flattened view, if possible.
     * @param id                   The id of the item that was clicked.
     */
    void onItemClicked(@NonNull TreeRecyclerAdapter adapter, @NonNull View view, int flattenedPosition, int id);
}
