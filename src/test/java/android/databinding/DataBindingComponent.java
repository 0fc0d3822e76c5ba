// Test stand-in for the interface that the data binding compiler generates in an app.
package android.databinding;

public interface DataBindingComponent {
}
