/*
 * Runs the adapters end to end under Robolectric. Each test shows an adapter in a real
 * RecyclerView through Rows, lays it out, and compares the text1 of every visible row with the
 * expected list. A shared tree of two groups and three children checks the cursor adapters in
 * plain, expandable and data-binding form. Clicks check toggling and the listeners, and the array
 * adapter is checked through its list methods.
 */
package eu.belvania.recycleradapter.library;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.belvania.recycleradapter.library.adapter.ArrayDataBindingRecyclerAdapter;
import eu.belvania.recycleradapter.library.adapter.CursorTreeDataBindingRecyclerAdapter;
import eu.belvania.recycleradapter.library.adapter.CursorTreeRecyclerAdapter;
import eu.belvania.recycleradapter.library.adapter.ExpandableCursorTreeRecyclerAdapter;
import eu.belvania.recycleradapter.library.binding.BindingInformation;
import eu.belvania.recycleradapter.library.binding.RecyclerAdapterViewHandler;
import eu.belvania.recycleradapter.library.binding.holder.CursorViewTypeInformation;
import eu.belvania.recycleradapter.library.source.ArrayDataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static android.R.layout.simple_list_item_1;
import static android.R.layout.simple_list_item_2;
import static eu.belvania.recycleradapter.library.ViewTypeConstants.VIEW_TYPE_DEFAULT;
import static eu.belvania.recycleradapter.library.ViewTypeConstants.VIEW_TYPE_GROUP;
import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RecyclerAdaptersTest {
    /**
     * Rows of the fixture built in show() when every child is visible: each group followed by its
     * children.
     */
    private static final List<String> TREE = asList("Fruit", "apple", "pear", "Leaves", "leek");
    /**
     * Groups and children use different layouts, but both contain text1, which is what Rows reads.
     */
    private static final CursorViewTypeInformation[] VIEW_TYPES = {
            new CursorViewTypeInformation(VIEW_TYPE_GROUP, simple_list_item_1, new String[]{"name"}, new int[]{android.R.id.text1}),
            new CursorViewTypeInformation(VIEW_TYPE_DEFAULT, simple_list_item_2, new String[]{"name"}, new int[]{android.R.id.text1})};

    @Test
    public void arrayAdapterShowsTheItemsOfEachConstructor() {
        assertEquals(emptyList(), Rows.of(Rows.show(new ArrayDataBindingRecyclerAdapter<>(simple_list_item_1, 1))));
        assertEquals(asList("a", "b"), Rows.of(Rows.show(new ArrayDataBindingRecyclerAdapter<>(simple_list_item_1, 1, new String[]{"a", "b"}))));
        // A null array is treated as no items.
        assertEquals(emptyList(), Rows.of(Rows.show(new ArrayDataBindingRecyclerAdapter<>(simple_list_item_1, 1, (String[]) null))));
        assertEquals(asList("c"), Rows.of(Rows.show(new ArrayDataBindingRecyclerAdapter<>(simple_list_item_1, 1, asList("c")))));
        // Variable id 1 is the one the mapper accepts for simple_list_item_1.
        assertEquals(asList("d"), Rows.of(Rows.show(new ArrayDataBindingRecyclerAdapter<>(asList("d"),
                new BindingInformation(VIEW_TYPE_DEFAULT, simple_list_item_1, 1)))));
    }

    @Test
    public void arrayAdapterShowsEachChangeMadeThroughTheListMethods() {
        ArrayDataBindingRecyclerAdapter<String> adapter = new ArrayDataBindingRecyclerAdapter<>(simple_list_item_1, 1, asList("a", "b"));
        RecyclerView recyclerView = Rows.show(adapter);
        adapter.add("c");
        adapter.add(0, "z");
        adapter.addAll(asList("d", "e"));
        // The inserted null shows as "null", because the mapper writes non-cursor values through
        // String.valueOf.
        adapter.addAll(1, asList("y", null));
        assertEquals(asList("z", "y", "null", "a", "b", "c", "d", "e"), Rows.of(recyclerView));
        // remove(0) drops z, remove(1) drops the null now at index 1, remove("y") drops by value,
        // and removing the absent x changes nothing.
        adapter.remove(0);
        adapter.remove(1);
        adapter.remove("y");
        adapter.remove("x");
        assertEquals(asList("a", "b", "c", "d", "e"), Rows.of(recyclerView));
        // removeAll leaves a, c, e; retainAll leaves a, e; set(1, "f") replaces e.
        adapter.removeAll(asList("b", "d"));
        adapter.retainAll(asList("a", "e"));
        adapter.set(1, "f");
        assertEquals(asList("a", "f"), Rows.of(recyclerView));
        adapter.clear();
        assertEquals(emptyList(), Rows.of(recyclerView));
    }

    @Test
    public void basicAdapterShowsTheRowsOfItsSourceThroughItsViewHandler() {
        // Until a source is set, the default source shows no rows.
        BasicRecyclerAdapter adapter = new BasicRecyclerAdapter();
        adapter.setRecyclerAdapterViewHandler(new RecyclerAdapterViewHandler<RecyclerView.ViewHolder, String>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The root of simple_list_item_1 is the TextView with id text1, which the cast
                // below and Rows both rely on.
                return new RecyclerView.ViewHolder(View.inflate(parent.getContext(), simple_list_item_1, null)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, String data, int position) {
                ((TextView) holder.itemView).setText(data + position);
            }
        });
        RecyclerView recyclerView = Rows.show(adapter);
        assertEquals(emptyList(), Rows.of(recyclerView));
        ArrayDataSource<String> source = new ArrayDataSource<>();
        source.addAll(asList("a", "b"));
        adapter.setRecyclerAdapterDataSource(source);
        // The handler appends the position to the data, hence a0 and b1.
        assertEquals(asList("a0", "b1"), Rows.of(recyclerView));
    }

    /**
     * Group 0 (Fruit, _id 1) gets apple and pear, and group 1 (Leaves, _id 2) gets leek; the
     * cursors are set before the adapter is shown.
     */
    private static RecyclerView show(CursorTreeRecyclerAdapter adapter) {
        adapter.setGroupCursor(Rows.cursor(1, "Fruit", 2, "Leaves"));
        adapter.setChildrenCursor(0, Rows.cursor(10, "apple", 11, "pear"));
        adapter.setChildrenCursor(1, Rows.cursor(20, "leek"));
        return Rows.show(adapter);
    }

    @Test
    public void cursorTreeShowsEveryGroupWithItsChildrenAndFollowsNewCursors() {
        CursorTreeRecyclerAdapter adapter = new CursorTreeRecyclerAdapter(VIEW_TYPES);
        RecyclerView recyclerView = show(adapter);
        assertEquals(TREE, Rows.of(recyclerView));
        adapter.setChildrenCursor(0, null);
        // With group 0's children cursor set to null, only Fruit remains of the first block.
        assertEquals(asList("Fruit", "Leaves", "leek"), Rows.of(recyclerView));
        adapter.setGroupCursor(null);
        // A null group cursor empties the list even though children cursors are still stored.
        assertEquals(emptyList(), Rows.of(recyclerView));
    }

    @Test
    public void expandableTreeStartsCollapsedAndClicksToggleAGroup() {
        RecyclerView recyclerView = show(new ExpandableCursorTreeRecyclerAdapter(VIEW_TYPES));
        // Starts with group rows only; clicking row 1 expands Leaves, then clicking row 0 expands
        // Fruit, and clicking it again collapses it.
        assertEquals(asList("Fruit", "Leaves"), Rows.of(recyclerView));
        assertEquals(asList("Fruit", "Leaves", "leek"), Rows.click(recyclerView, 1));
        assertEquals(TREE, Rows.click(recyclerView, 0));
        assertEquals(asList("Fruit", "Leaves", "leek"), Rows.click(recyclerView, 0));
    }

    @Test
    public void dataBindingTreeShowsGroupsAndChildren() {
        // Variable ids 1 and 2 match what the mapper gives simple_list_item_1 and
        // simple_list_item_2, so each row's variable is accepted.
        BindingInformation[] configurations = {
                new BindingInformation(VIEW_TYPE_GROUP, simple_list_item_1, 1),
                new BindingInformation(VIEW_TYPE_DEFAULT, simple_list_item_2, 2)};
        assertEquals(TREE, Rows.of(show(new CursorTreeDataBindingRecyclerAdapter(configurations))));
        assertEquals(TREE, Rows.of(show(new CursorTreeDataBindingRecyclerAdapter(asList(configurations)))));
    }

    @Test
    public void listenersGetTheClickedGroupOrItem() {
        List<String> clicks = new ArrayList<>();
        CursorTreeRecyclerAdapter adapter = new CursorTreeRecyclerAdapter(VIEW_TYPES);
        adapter.setOnGroupClickListener((clicked, view, group, position) -> clicks.add("group " + group + " at " + position));
        adapter.setOnItemClickListener((clicked, view, position, id) -> clicks.add("item " + id + " at " + position));
        RecyclerView recyclerView = show(adapter);
        Rows.click(recyclerView, 3);
        Rows.click(recyclerView, 4);
        // Row 3 is Leaves, group 1, and row 4 is leek with _id 20; the plain tree isn't
        // expandable, so the group click changes no rows.
        assertEquals(asList("group 1 at 3", "item 20 at 4"), clicks);
    }
}
