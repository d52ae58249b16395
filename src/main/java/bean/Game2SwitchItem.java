package bean;

import java.io.Serializable;

/**
 * One preset of the draw-lots game: a question and its options separated by '，'.
 */
public class Game2SwitchItem implements Serializable {
    public String question;
    public String option;

    public Game2SwitchItem(String question, String option) {
        this.question = question;
        this.option = option;
    }
}
