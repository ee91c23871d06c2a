package androidx.databinding;

/**
 * What the data-binding compiler generates in the app module (not part of databinding-runtime):
 * the component interface handed to bindings. Empty: the app has no instance BindingAdapters.
 */
public interface DataBindingComponent {
}
