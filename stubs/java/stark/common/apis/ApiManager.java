// Stand-in for the stark joke server (the maker's, not reachable): pages of stubs/resources/jokes.json, pages
// counting from 1, posted to the main thread.
package stark.common.apis;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import stark.common.apis.base.JokeBean;

public class ApiManager {
    private static final JokeApi JOKE_API = new JokeApi();

    public static JokeApi jokeApi() {
        return JOKE_API;
    }

    public static class JokeApi {
        public void getNewestJoke(LifecycleOwner owner, int page, int pageSize, ResultCallback callback) {
            Handler main = new Handler(Looper.getMainLooper());
            List<JokeBean> jokes;
            try (Reader reader = new InputStreamReader(ApiManager.class.getResourceAsStream("/jokes.json"), StandardCharsets.UTF_8)) {
                jokes = new Gson().fromJson(reader, new TypeToken<List<JokeBean>>() {
                }.getType());
            } catch (Exception e) {
                main.post(() -> callback.onResult(false, e.toString(), null));
                return;
            }
            if (page < 1) {
                main.post(() -> callback.onResult(false, "page counts from 1", null));
                return;
            }
            int from = Math.min(jokes.size(), (page - 1) * pageSize);
            List<JokeBean> data = new ArrayList<>(jokes.subList(from, Math.min(jokes.size(), from + pageSize)));
            main.post(() -> callback.onResult(true, "success", data));
        }
    }
}
