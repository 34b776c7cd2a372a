// Stand-in for androidx.databinding.DataBindingComponent (normally generated per app by the
// data-binding compiler). The app's binding adapters are static, so the interface stays empty.
package androidx.databinding;

public interface DataBindingComponent {
}
