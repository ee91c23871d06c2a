package unnamed;

/** A list item holder that follows its page's lifecycle. */
public interface LifecycleCallback {
    void onResume();

    void onPause();

    void onDestroy();
}
