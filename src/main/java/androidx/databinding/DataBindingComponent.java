package androidx.databinding;

/**
 * The app's data-binding component. No binding adapter of this app is an instance method, so it
 * hands out nothing; the bindings only pass it on.
 */
public interface DataBindingComponent {
}
