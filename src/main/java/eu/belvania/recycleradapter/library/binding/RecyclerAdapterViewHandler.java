package eu.belvania.recycleradapter.library.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Creates view holders on an adapter's behalf, one for each requested view type, and fills them
 * with data that may be null for a position.
 */
public interface RecyclerAdapterViewHandler<VH extends RecyclerView.ViewHolder, DATA> {

    VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

    void onBindViewHolder(@NonNull VH holder, @Nullable DATA data, int position);
}
