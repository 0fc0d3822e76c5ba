package eu.belvania.recycleradapter.library.source;

import android.support.annotation.Nullable;

/**
 * An abstraction class for the dataSource of a RecyclerAdapter.
 *
 * @param <DATA> the type of data provided by this source.
 * @see android.support.v7.widget.RecyclerView.Adapter
 */
public interface RecyclerAdapterDataSource<DATA> {

    /**
     * Number of positions shown; getVisibleData and getViewType take positions from 0 to this
     * count minus one.
     */
    int getVisibleDataCount();

    /**
     * May return null, as an empty source does.
     */
    @Nullable
    DATA getVisibleData(int position);

    int getViewType(int position);
}
