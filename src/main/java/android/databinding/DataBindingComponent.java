package android.databinding;

/**
 * Supplies binding adapters to generated bindings; this app declares none, so it is empty.
 */
public interface DataBindingComponent {
}
