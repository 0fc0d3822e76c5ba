/*
 * Shows cursor rows without data binding. The constructor indexes CursorViewTypeInformation by
 * view type. Creating a row inflates its type's layout into a plain holder. Binding copies each
 * named column of the cursor's current row into the TextView with the matching id, which relies on
 * the source having already moved the cursor to that row.
 */
package eu.belvania.recycleradapter.library.binding.holder;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.belvania.recycleradapter.library.binding.RecyclerAdapterViewHandler;

/**
 * Inflates each row from the layout of its view type and shows each column in its TextView.
 */
public class SimpleCursorViewHandler implements RecyclerAdapterViewHandler<RecyclerView.ViewHolder, Cursor> {

    private final SparseArray<CursorViewTypeInformation> viewTypeInformations = new SparseArray<>();

    public SimpleCursorViewHandler(CursorViewTypeInformation... viewTypeInformations) {
        for (CursorViewTypeInformation information : viewTypeInformations) {
            // A later entry with the same view type replaces an earlier one.
            this.viewTypeInformations.put(information.viewType, information);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(viewTypeInformations.get(viewType).layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @Nullable Cursor cursor, int position) {
        CursorViewTypeInformation information = viewTypeInformations.get(holder.getItemViewType());
        // from and to are walked in parallel, so to needs at least as many ids as from has
        // columns, and each found view must be a TextView.
        for (int i = 0; i < information.from.length; i++) {
            TextView textView = holder.itemView.findViewById(information.to[i]);
            // A missing column throws IllegalArgumentException. Example: from {"name"} and to
            // {text1} put "apple" into text1 for that child row.
            textView.setText(cursor.getString(cursor.getColumnIndexOrThrow(information.from[i])));
        }
    }
}
