package app.view;

/** Stands in for the owner type AndroidX keeps in a view-tree tag (as ViewTreeLifecycleOwner keeps its owner). */
public interface ViewTagValue {
}
