// Stand-in for the stark framework's child tag bean (the maker's, not served): a tag with its resources.
package stark.common.bean;

import java.util.List;

public class StkChildResourceBean {
    private String hashid;
    private String name;
    private String desc;
    private String url;
    private List<StkResourceBean> resource;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public List<StkResourceBean> getResource() {
        return resource;
    }
}
