package androidx.databinding;

/**
 * The application's binding component. The binding adapters of the tree are all static, so it
 * declares no getters.
 */
public interface DataBindingComponent {
}
