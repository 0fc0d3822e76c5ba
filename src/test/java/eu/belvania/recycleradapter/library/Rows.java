/*
 * Test helpers that mount an adapter in a started Activity, run a fixed-size layout pass to read
 * each child's text1, build two-column _id/name cursors, and click a visible row. Because the
 * short lists here fit on screen, child index equals adapter position.
 */
package eu.belvania.recycleradapter.library;

import android.app.Activity;
import android.database.MatrixCursor;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static android.view.View.MeasureSpec.EXACTLY;

/**
 * Shows an adapter in an Activity's RecyclerView as an app does, reads its rows, builds cursors.
 */
public final class Rows {

    public static RecyclerView show(RecyclerView.Adapter<?> adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Without an item animator, changes are laid out at once instead of being animated.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);
        return recyclerView;
    }

    public static List<String> of(RecyclerView recyclerView) {
        // Each OR builds an exact MeasureSpec, since EXACTLY occupies only the mode bits above the
        // size.
        recyclerView.measure(480 | EXACTLY, 2000 | EXACTLY);
        recyclerView.layout(0, 0, 480, 2000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            // Every row's layout must contain text1, and children come in on-screen order.
            rows.add(((TextView) recyclerView.getChildAt(i).findViewById(android.R.id.text1)).getText().toString());
        }
        return rows;
    }

    public static MatrixCursor cursor(Object... idsAndNames) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "name"});
        for (int i = 0; i < idsAndNames.length; i += 2) {
            // Arguments come in id, name pairs; an odd count throws
            // ArrayIndexOutOfBoundsException.
            cursor.addRow(new Object[]{idsAndNames[i], idsAndNames[i + 1]});
        }
        return cursor;
    }

    public static List<String> click(RecyclerView recyclerView, int row) {
        // Lays out first so that the row's child view exists and is bound before it is clicked.
        of(recyclerView);
        recyclerView.getChildAt(row).performClick();
        // Returns the rows as they stand after the click and the redraw it triggers.
        return of(recyclerView);
    }
}
