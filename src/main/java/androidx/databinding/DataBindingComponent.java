package androidx.databinding;

/**
 * The component interface that data binding makes for each app, one getter per class holding
 * instance binding adapters. This app's layouts use none, so it declares nothing.
 */
public interface DataBindingComponent {
}
