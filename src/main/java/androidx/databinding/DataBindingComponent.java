package androidx.databinding;

/**
 * The component interface a data binding build generates for the app module. The layouts declare
 * no binding adapters, so it has no methods; the binding classes only pass instances through.
 */
public interface DataBindingComponent {
}
