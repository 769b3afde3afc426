package androidx.databinding;

/**
 * The app's binding component. Its layouts use no binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
