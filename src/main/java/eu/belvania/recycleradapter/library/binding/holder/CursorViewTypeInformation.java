package eu.belvania.recycleradapter.library.binding.holder;

import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;

/**
 * The layout of a view type's rows, and the columns shown in the TextViews of the matching ids.
 */
public class CursorViewTypeInformation {
    final int viewType;
    final int layout;
    final String[] from;
    final int[] to;

    public CursorViewTypeInformation(int viewType, @LayoutRes int layout, String[] from, @IdRes int[] to) {
        this.viewType = viewType;
        this.layout = layout;
        this.from = from;
        this.to = to;
    }
}
