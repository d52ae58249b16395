package bean;

import java.io.Serializable;

/**
 * One spin of a wheel: the wheel's title, the entry under the pointer and when.
 */
public class GameRecord implements Serializable {
    public String question;
    public String answer;
    public String time;

    public GameRecord(String question, String answer, String time) {
        this.question = question;
        this.answer = answer;
        this.time = time;
    }
}
