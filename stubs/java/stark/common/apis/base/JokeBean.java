// Stand-in for the stark joke API's bean (the maker's, not served): one joke.
package stark.common.apis.base;

public class JokeBean {
    private String content;

    public String getContent() {
        return content;
    }
}
