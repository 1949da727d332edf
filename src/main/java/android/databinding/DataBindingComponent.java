package android.databinding;

/**
 * The component that the data-binding compiler generates for the app's binding adapters. The app
 * has no instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
