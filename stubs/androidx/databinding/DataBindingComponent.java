/*
 * Stand-in for androidx.databinding's DataBindingComponent (the runtime is not served here): the
 * app declares no binding adapters that need an instance, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
