package bean;

import java.io.Serializable;

/**
 * One draw of lots: the question, the option drawn and when.
 */
public class Game2Record implements Serializable {
    public String question;
    public String answer;
    public String time;

    public Game2Record(String question, String answer, String time) {
        this.question = question;
        this.answer = answer;
        this.time = time;
    }
}
