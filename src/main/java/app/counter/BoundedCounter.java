package app.counter;

public class BoundedCounter implements Stepper<Integer> {
    public int limit;

    public BoundedCounter(int index, int limit) {
        this.limit = limit;
    }

    public int getLimit() {
        return limit;
    }

    // Maps a position to its value counted from 1; positions out of range give 0.
    @Override
    public Object nextIndex(int now) {
        // With limit 3, positions 0 to 2 give 1 to 3, position 3 gives 0.
        if (now < 0 || now >= getLimit()) {
            return 0;
        }
        return now + 1;
    }
}
