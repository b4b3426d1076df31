package androidx.databinding;

/**
 * What the data-binding compiler generates for this app: the component interface. The app's
 * layouts use no instance binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
