/*
 * Drives rows through data binding. The constructor indexes the BindingInformation entries by view
 * type. Creating a row inflates a binding from its type's layout and wraps it in a
 * BindingViewHolder. Binding a row writes its data into its type's variable and flushes it at
 * once.
 */
package eu.belvania.recycleradapter.library.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Inflates each row through data binding, with the layout and binding variable of its view type.
 */
public class SimpleDataBindingViewHandler<DATA>
        implements RecyclerAdapterViewHandler<SimpleDataBindingViewHandler.BindingViewHolder, DATA> {

    private final SparseArray<BindingInformation> configurations = new SparseArray<>();

    public SimpleDataBindingViewHandler(BindingInformation... configurations) {
        for (BindingInformation configuration : configurations) {
            // A later entry with the same view type replaces an earlier one.
            this.configurations.put(configuration.viewType, configuration);
        }
    }

    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type the source reports needs an entry here; attachToParent is false because
        // RecyclerView adds the view itself.
        return new BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                configurations.get(viewType).layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, @Nullable DATA data, int position) {
        // The variable id comes from the holder's own view type, so group and item rows can bind
        // into different variables.
        holder.binding.setVariable(configurations.get(holder.getItemViewType()).bindingId, data);
        // Flushing now lets the view show the new data before RecyclerView measures it, instead of
        // waiting for the next frame.
        holder.binding.executePendingBindings();
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that binding sets variables on the same binding that inflated the row.
         */
        private final ViewDataBinding binding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
