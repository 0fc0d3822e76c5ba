package eu.belvania.recycleradapter.library.source;

import eu.belvania.recycleradapter.library.ViewTypeConstants;

import java.util.ArrayList;

/**
 * A list that is also a data source: one row of the default view type per item.
 */
public class ArrayDataSource<DATA> extends ArrayList<DATA> implements RecyclerAdapterDataSource<DATA> {
    @Override
    public int getVisibleDataCount() {
        return size();
    }

    @Override
    public DATA getVisibleData(int position) {
        return get(position);
    }

    @Override
    public int getViewType(int position) {
        return ViewTypeConstants.VIEW_TYPE_DEFAULT;
    }
}
