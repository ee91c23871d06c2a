package unnamed;

/** Called when the user asks to load again (the no-network overlay's refresh button). */
public interface RetryListener {
    void retry();
}
