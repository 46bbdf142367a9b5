package androidx.databinding;

/** Written in the form the data-binding compiler generates: this app declares no binding adapters that need a component. */
public interface DataBindingComponent {
}
