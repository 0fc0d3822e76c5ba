package eu.belvania.recycleradapter.library.binding;

import android.support.annotation.LayoutRes;

/**
 * The layout that rows of a view type are inflated from, and the binding variable their data goes to.
 */
public class BindingInformation {
    final int viewType;
    final int layout;
    final int bindingId;

    public BindingInformation(int viewType, @LayoutRes int layout, int bindingId) {
        this.viewType = viewType;
        this.layout = layout;
        this.bindingId = bindingId;
    }
}
