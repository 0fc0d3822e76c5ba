/*
 * Builds an expandable cursor tree that uses one layout for both view types and gives children
 * only to the first group. It shows the tree, prints its rows, and prints them again after
 * clicking the first group row. It prints rather than asserts, so it only fails by throwing.
 */
package eu.belvania.recycleradapter.library;

import android.support.v7.widget.RecyclerView;

import eu.belvania.recycleradapter.library.adapter.ExpandableCursorTreeRecyclerAdapter;
import eu.belvania.recycleradapter.library.binding.holder.CursorViewTypeInformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Plays an app: an expandable tree of cursors in a RecyclerView, whose first group is clicked.
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        String[] from = {"name"};
        int[] to = {android.R.id.text1};
        int layout = android.R.layout.simple_list_item_1;
        ExpandableCursorTreeRecyclerAdapter adapter = new ExpandableCursorTreeRecyclerAdapter(
                new CursorViewTypeInformation(ViewTypeConstants.VIEW_TYPE_GROUP, layout, from, to),
                new CursorViewTypeInformation(ViewTypeConstants.VIEW_TYPE_DEFAULT, layout, from, to));
        adapter.setGroupCursor(Rows.cursor(1, "Fruit", 2, "Vegetables"));
        // Vegetables gets no children cursor, so expanding it would add no rows.
        adapter.setChildrenCursor(0, Rows.cursor(10, "apple", 11, "pear"));

        RecyclerView recyclerView = Rows.show(adapter);
        System.out.println("before: " + Rows.of(recyclerView));
        // Expected to print Fruit, Vegetables and then Fruit, apple, pear, Vegetables, since the
        // tree starts collapsed and the click expands Fruit.
        System.out.println("after: " + Rows.click(recyclerView, 0));
    }
}
