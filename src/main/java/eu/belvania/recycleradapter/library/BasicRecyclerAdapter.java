/*
 * Connects RecyclerView's adapter callbacks to two pluggable parts. A data source answers how many
 * rows there are, the view type of each row and the data behind it. A view handler creates and
 * fills the row views. RecyclerView asks for the count and the view types, hands each type to
 * onCreateViewHolder, and then onBindViewHolder fetches the row's data from the source and passes
 * it, with the position, to the handler.
 */
package eu.belvania.recycleradapter.library;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import eu.belvania.recycleradapter.library.binding.RecyclerAdapterViewHandler;
import eu.belvania.recycleradapter.library.source.RecyclerAdapterDataSource;

/**
 * An adapter that shows the rows of its data source through its view handler; until a source is
 * set, it shows none.
 */
public class BasicRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private RecyclerAdapterDataSource dataSource = new BasicRecyclerAdapterDataSource();
    private RecyclerAdapterViewHandler viewHandler;

    public RecyclerAdapterDataSource getRecyclerAdapterDataSource() {
        return dataSource;
    }

    public void setRecyclerAdapterDataSource(RecyclerAdapterDataSource dataSource) {
        this.dataSource = dataSource;
        // Replacing the source can change the count, the types and the data all at once, so the
        // whole list is redrawn rather than patched row by row.
        notifyDataSetChanged();
    }

    public void setRecyclerAdapterViewHandler(RecyclerAdapterViewHandler viewHandler) {
        this.viewHandler = viewHandler;
    }

    @Override
    public int getItemCount() {
        return dataSource.getVisibleDataCount();
    }

    @Override
    public int getItemViewType(int position) {
        return dataSource.getViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view handler must be set before RecyclerView creates its first row.
        return viewHandler.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Data is fetched at bind time, so it reflects the source as it stands then.
        viewHandler.onBindViewHolder(holder, dataSource.getVisibleData(position), position);
    }
}
