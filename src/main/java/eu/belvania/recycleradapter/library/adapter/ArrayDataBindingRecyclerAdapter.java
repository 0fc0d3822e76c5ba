package eu.belvania.recycleradapter.library.adapter;

import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import eu.belvania.recycleradapter.library.ViewTypeConstants;
import eu.belvania.recycleradapter.library.binding.BindingInformation;
import eu.belvania.recycleradapter.library.binding.SimpleDataBindingViewHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A {@link android.support.v7.widget.RecyclerView.Adapter} backed by a list whose items are bound
 * to their views through a {@link SimpleDataBindingViewHandler}.
 *
 * <p>{@link ArrayDataBindingRecyclerAdapter} implements {@link java.util.List List}, this way
 * changes performed through the list methods notify the
 * {@link android.support.v7.widget.RecyclerView RecyclerView} automatically so that it is
 * updated.
 *
 * @param <DATA> the type of data provided by this adapter.
 */
public class ArrayDataBindingRecyclerAdapter<DATA> extends AbstractArrayRecyclerAdapter<DATA> {

    /**
     * Constructs a new {@link ArrayDataBindingRecyclerAdapter} with an empty
     * {@link java.util.List List}.
     *
     * @param layout    the id of the layout used to inflate the view.
     * @param bindingId the id of the binding variable the data is bound to.
     */
    public ArrayDataBindingRecyclerAdapter(@LayoutRes int layout, @IdRes int bindingId) {
        // An empty list leaves nothing to add, so the adapter starts with no items.
        this(layout, bindingId, new ArrayList<DATA>());
    }

    /**
     * Constructs a new {@link ArrayDataBindingRecyclerAdapter} with the items of the passed array.
     *
     * @param layout    the id of the layout used to inflate the view.
     * @param bindingId the id of the binding variable the data is bound to.
     * @param array     the array of items to be added to the List.
     */
    public ArrayDataBindingRecyclerAdapter(@LayoutRes int layout,
                                           @IdRes int bindingId,
                                           @Nullable DATA[] array) {
        // A null array becomes a null list, which the list constructor skips, leaving the adapter
        // empty.
        this(
                array != null ? Arrays.asList(array) : null,
                new BindingInformation(ViewTypeConstants.VIEW_TYPE_DEFAULT, layout, bindingId)
        );
    }

    /**
     * Constructs a new {@link ArrayDataBindingRecyclerAdapter} with the items of the passed
     * {@link java.util.List List}.
     *
     * @param layout    the id of the layout used to inflate the view.
     * @param bindingId the id of the binding variable the data is bound to.
     * @param list      the List of items to be added.
     */
    public ArrayDataBindingRecyclerAdapter(@LayoutRes int layout,
                                           @IdRes int bindingId,
                                           @Nullable List<DATA> list) {
        // A single configuration for VIEW_TYPE_DEFAULT, so every item is inflated from the given
        // layout and bound to the given variable.
        this(
                list,
                new BindingInformation(ViewTypeConstants.VIEW_TYPE_DEFAULT, layout, bindingId)
        );
    }

    /**
     * Constructs a new {@link ArrayDataBindingRecyclerAdapter} with a passed
     * {@link java.util.List List} and a {@link SimpleDataBindingViewHandler} built from the
     * passed configurations.
     *
     * @param list           the List of items to be added.
     * @param configurations the configurations for the viewHandler.
     */
    public ArrayDataBindingRecyclerAdapter(@Nullable List<DATA> list,
                                           BindingInformation... configurations) {
        // super() creates and registers the array data source that addAll fills below.
        super();
        if (list != null) {
            // Runs inside the constructor, so no RecyclerView is attached yet and the insertion
            // notice reaches no observer.
            addAll(list);
        }
        // One handler serves all configurations; each pairs a view type with a layout and a
        // binding variable id.
        setRecyclerAdapterViewHandler(new SimpleDataBindingViewHandler<>(configurations));
    }
}
