package androidx.databinding;

/** Written by the data binding compiler for each app (stripped from databinding-runtime.aar); no binding adapter needs an instance. */
public interface DataBindingComponent {
}
