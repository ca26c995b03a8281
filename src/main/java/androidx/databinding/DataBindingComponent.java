package androidx.databinding;

/**
 * The component the data-binding compiler generates for an app: it hands out the instance binding
 * adapters. The app's binding adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
