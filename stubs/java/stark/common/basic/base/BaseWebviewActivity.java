// Stand-in for the stark framework's web page screen (the maker's, not served): a title over a WebView
// that loads the URL.
package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BaseWebviewActivity extends Activity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    public static void open(Context context, String url, String title) {
        context.startActivity(new Intent(context, BaseWebviewActivity.class)
                .putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setTextSize(18);
        title.setPadding(32, 32, 32, 32);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        WebView webView = new WebView(this);
        root.addView(title);
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
