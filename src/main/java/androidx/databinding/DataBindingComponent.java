package androidx.databinding;

/**
 * The component the data-binding compiler writes for an app: one getter per instance binding-adapter
 * class. This app's binding adapters are all static, so it has none.
 */
public interface DataBindingComponent {
}
