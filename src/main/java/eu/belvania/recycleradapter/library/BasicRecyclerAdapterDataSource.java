/*
 * Empty data source: it reports zero visible items, returns null for every position, and gives
 * every position the default view type.
 */
package eu.belvania.recycleradapter.library;

import android.support.annotation.Nullable;

import eu.belvania.recycleradapter.library.source.RecyclerAdapterDataSource;

final class BasicRecyclerAdapterDataSource<DATA> implements RecyclerAdapterDataSource<DATA> {
    @Override
    public int getVisibleDataCount() {
        return 0;
    }

    @Nullable
    @Override
    public DATA getVisibleData(int position) {
        return null;
    }

    @Override
    public int getViewType(int position) {
        return ViewTypeConstants.VIEW_TYPE_DEFAULT;
    }
}
