package bean;

import java.io.Serializable;

/**
 * One answer of the answer game: the question asked, the answer drawn and when.
 */
public class Game3Record implements Serializable {
    public String title;
    public String answer;
    public String time;

    public Game3Record(String title, String answer, String time) {
        this.title = title;
        this.answer = answer;
        this.time = time;
    }
}
