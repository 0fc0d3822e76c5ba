// Test stand-in for the mapper that data binding generates in an app. Its bindings show their
// variable (1 in simple_list_item_1, else 2) in text1, a cursor by its column 1.
package android.databinding;

import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

class DataBinderMapper {
    static final int TARGET_MIN_SDK = 14;

    ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Tests pass 1 as the variable for simple_list_item_1 and 2 for simple_list_item_2, so
        // those bindings accept their variable.
        int variableId = layoutId == android.R.layout.simple_list_item_1 ? 1 : 2;
        return new ViewDataBinding(component, view, 0) {
            private Object value;
            private boolean dirty;

            @Override
            public boolean setVariable(int id, Object value) {
                // The value is stored whatever the id; only a matching id marks the binding dirty
                // and reports the variable as set.
                this.value = value;
                dirty = id == variableId;
                return dirty;
            }

            @Override
            protected void executeBindings() {
                dirty = false;
                ((TextView) getRoot().findViewById(android.R.id.text1))
                        .setText(value instanceof Cursor ? ((Cursor) value).getString(1) : String.valueOf(value));
            }

            @Override
            public boolean hasPendingBindings() {
                // Reports pending work only after an accepted setVariable and before the next
                // executeBindings.
                return dirty;
            }

            @Override
            public void invalidateAll() {
            }

            @Override
            protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                return false;
            }
        };
    }
}
