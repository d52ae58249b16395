// Stand-in for the stark resource server (the maker's, not reachable): answers from stubs/resources/stk_server.json.
// The endpoint and the tag hash are the URL's last two path segments; no host is contacted. Pages count from 1;
// a page below 1 is read as the first page.
package stark.common.api;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkResourceBean;

public class StkApi {

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params, ResultCallback callback) {
        request(url, params, callback);
    }

    public static void getChildTagResourceList(LifecycleOwner owner, String url, Map<String, String> params, ResultCallback callback) {
        request(url, params, callback);
    }

    private static void request(String url, Map<String, String> params, ResultCallback callback) {
        List<String> path = Uri.parse(url).getPathSegments();
        String endpoint = path.size() < 2 ? "" : path.get(path.size() - 2);
        String hash = path.isEmpty() ? "" : path.get(path.size() - 1);
        Gson gson = new Gson();
        Map<String, JsonObject> tags;
        try (Reader reader = new InputStreamReader(StkApi.class.getResourceAsStream("/stk_server.json"), StandardCharsets.UTF_8)) {
            tags = gson.fromJson(reader, new TypeToken<Map<String, JsonObject>>() {
            }.getType());
        } catch (Exception e) {
            post(callback, false, e.toString(), null);
            return;
        }
        JsonObject tag = tags.get(hash);
        List<?> all;
        if (tag == null) {
            post(callback, false, "unknown tag " + hash, null);
            return;
        } else if (endpoint.equals("getTagResourceList") && tag.has("resource")) {
            Type type = new TypeToken<List<StkResourceBean>>() {
            }.getType();
            all = gson.fromJson(tag.get("resource"), type);
        } else if (endpoint.startsWith("getChildTagList") && tag.has("children")) {
            List<StkChildResourceBean> children = new ArrayList<>();
            for (String child : gson.<List<String>>fromJson(tag.get("children"), new TypeToken<List<String>>() {
            }.getType())) {
                JsonObject bean = tags.get(child).deepCopy();
                bean.addProperty("hashid", child);
                children.add(gson.fromJson(bean, StkChildResourceBean.class));
            }
            all = children;
        } else {
            post(callback, false, "no " + endpoint + " for tag " + hash, null);
            return;
        }
        int page = Math.max(1, Integer.parseInt(params.get("page")));
        int pageSize = Integer.parseInt(params.get("pageSize"));
        int from = Math.min(all.size(), (page - 1) * pageSize);
        post(callback, true, "success", new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize))));
    }

    private static void post(ResultCallback callback, boolean ok, String msg, Object data) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(ok, msg, data));
    }
}
