package bean;

import java.io.Serializable;

/**
 * One wheel: its id, title and entries separated by '，'.
 */
public class GameItem implements Serializable {
    public String id;
    public String title;
    public String dataText;

    public GameItem(String id, String title, String dataText) {
        this.id = id;
        this.title = title;
        this.dataText = dataText;
    }
}
