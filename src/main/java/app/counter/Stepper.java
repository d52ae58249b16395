package app.counter;

/**
 * Maps a position to the value that stands there.
 */
public interface Stepper<T> {
    Object nextIndex(int now);
}
