/*
 * Puts the List interface over an ArrayDataSource so that each list mutation also sends the
 * matching RecyclerView change notification. The constructor creates the source and registers it
 * with the base adapter, so the list edited here is the one the adapter holds. Read-only calls
 * delegate straight to the source. Mutators first change the source and then notify, with
 * positions taken from the arguments or from the source's state after the change. Iterators and
 * subLists come straight from the source, so changes made through them send no notification from
 * this class.
 */
package eu.belvania.recycleradapter.library.adapter;

import android.support.annotation.NonNull;

import eu.belvania.recycleradapter.library.BasicRecyclerAdapter;
import eu.belvania.recycleradapter.library.source.ArrayDataSource;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * A {@link android.support.v7.widget.RecyclerView.Adapter RecyclerView.Adapter} implementation
 * using an array as the underlying data storage.
 *
 * <p>You can add and remove objects from the list. All changes to the list will automatically
 * be reflected to the adapter view.
 *
 * @param <DATA> the object data type.
 */
abstract class AbstractArrayRecyclerAdapter<DATA> extends BasicRecyclerAdapter implements List<DATA> {

    /**
     * Backing store for both the List methods and the adapter's items; assigned only in the
     * constructor.
     */
    private ArrayDataSource<DATA> dataSource;

    public AbstractArrayRecyclerAdapter() {
        dataSource = new ArrayDataSource<DATA>();
        // Hands this same source to the base adapter, so the store edited by the list methods is
        // the one registered with it.
        setRecyclerAdapterDataSource(dataSource);
    }

    @Override
    public void add(int location, DATA object) {
        dataSource.add(location, object);
        notifyItemInserted(location);
    }

    @Override
    public boolean add(DATA object) {
        dataSource.add(object);
        // The item is appended, so its position is the count after adding minus one: a visible
        // count of 4 after adding notifies position 3.
        notifyItemInserted(dataSource.getVisibleDataCount() - 1);
        return true;
    }

    @Override
    public boolean addAll(int location, Collection<? extends DATA> collection) {
        boolean result = dataSource.addAll(location, collection);
        if (result) {
            // Notifies only when the source reports a change; the range starts at the insertion
            // point and spans the collection's size, so inserting 2 items at 5 notifies positions
            // 5 and 6.
            notifyItemRangeInserted(location, collection.size());
        }
        return result;
    }

    @Override
    public boolean addAll(Collection<? extends DATA> collection) {
        boolean result = dataSource.addAll(collection);
        if (result) {
            // Appended items sit at the end, so the start is the new count minus the collection
            // size: 4 visible items after adding 3 gives start 1 and count 3.
            notifyItemRangeInserted(dataSource.getVisibleDataCount() - collection.size(), collection.size());
        }
        return result;
    }

    @Override
    public void clear() {
        dataSource.clear();
        // Every previous position is gone, so the whole data set is refreshed.
        notifyDataSetChanged();
    }

    @Override
    public boolean contains(Object object) {
        return dataSource.contains(object);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        return dataSource.containsAll(collection);
    }

    @Override
    public DATA get(int location) {
        return dataSource.get(location);
    }

    @Override
    public boolean isEmpty() {
        return dataSource.isEmpty();
    }

    @NonNull
    @Override
    public Iterator<DATA> iterator() {
        return dataSource.iterator();
    }

    @Override
    public int lastIndexOf(Object object) {
        return dataSource.lastIndexOf(object);
    }

    @Override
    public ListIterator<DATA> listIterator() {
        return dataSource.listIterator();
    }

    @NonNull
    @Override
    public ListIterator<DATA> listIterator(int location) {
        return dataSource.listIterator(location);
    }

    @Override
    public DATA remove(int location) {
        DATA result = dataSource.remove(location);
        // Notifies after the source has removed the item, at the index the caller passed.
        notifyItemRemoved(location);
        return result;
    }

    @Override
    public boolean remove(Object object) {
        // The position is looked up before removing, because afterwards the object can no longer
        // be found; the notification goes out only when the source reports a removal.
        int location = dataSource.indexOf(object);
        boolean result = dataSource.remove(object);
        if (result) {
            notifyItemRemoved(location);
        }
        return result;
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        boolean result = dataSource.removeAll(collection);
        if (result) {
            // Removed items may be scattered, so one full refresh replaces per-position
            // notifications.
            notifyDataSetChanged();
        }
        return result;
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        boolean result = dataSource.retainAll(collection);
        // As in removeAll, the surviving items' new positions are not tracked, so the whole set is
        // refreshed.
        if (result) {
            notifyDataSetChanged();
        }
        return result;
    }

    @Override
    public DATA set(int location, DATA object) {
        DATA result = dataSource.set(location, object);
        // Replacing keeps the size, so only that one position is marked changed.
        notifyItemChanged(location);
        return result;
    }

    @Override
    public int size() {
        return dataSource.size();
    }

    @NonNull
    @Override
    public List<DATA> subList(int start, int end) {
        return dataSource.subList(start, end);
    }

    @NonNull
    @Override
    public Object[] toArray() {
        return dataSource.toArray();
    }

    @NonNull
    @Override
    public <T> T[] toArray(T[] array) {
        return dataSource.toArray(array);
    }

    @Override
    public int indexOf(Object object) {
        return dataSource.indexOf(object);
    }
}
