package bean;

import java.io.Serializable;

/**
 * One collected joke and when it was collected.
 */
public class JokeRecord implements Serializable {
    public String joke;
    public String time;

    public JokeRecord(String joke, String time) {
        this.joke = joke;
        this.time = time;
    }
}
