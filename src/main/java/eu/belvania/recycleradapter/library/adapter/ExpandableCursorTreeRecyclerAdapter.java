package eu.belvania.recycleradapter.library.adapter;

import eu.belvania.recycleradapter.library.binding.holder.CursorViewTypeInformation;

/**
 * A cursor tree adapter whose data source is switched to expandable mode right after the
 * superclass constructor runs with the given view-type information.
 */
public class ExpandableCursorTreeRecyclerAdapter extends CursorTreeRecyclerAdapter {

    public ExpandableCursorTreeRecyclerAdapter(CursorViewTypeInformation... viewTypeInformations) {
        super(viewTypeInformations);
        getRecyclerAdapterDataSource().setExpandable(true);
    }
}
