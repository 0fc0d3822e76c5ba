/*
 * Sets up a cursor tree adapter for data binding by installing a new CursorTreeDataSource and a
 * SimpleDataBindingViewHandler built from the given binding configurations.
 */
package eu.belvania.recycleradapter.library.adapter;

import eu.belvania.recycleradapter.library.binding.BindingInformation;
import eu.belvania.recycleradapter.library.binding.SimpleDataBindingViewHandler;
import eu.belvania.recycleradapter.library.source.CursorTreeDataSource;

import java.util.List;

public class CursorTreeDataBindingRecyclerAdapter extends CursorTreeRecyclerAdapter {

    public CursorTreeDataBindingRecyclerAdapter(List<BindingInformation> configurations) {
        // Converts the list to an array so both constructors go through the varargs one; a null
        // list throws here.
        this(configurations.toArray(new BindingInformation[configurations.size()]));
    }

    public CursorTreeDataBindingRecyclerAdapter(BindingInformation... configurations) {
        super();
        setRecyclerAdapterDataSource(new CursorTreeDataSource());
        setRecyclerAdapterViewHandler(new SimpleDataBindingViewHandler<>(configurations));
    }
}
