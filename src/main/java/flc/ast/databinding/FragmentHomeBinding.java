/*
 * Binds the home tab's banner and its hot and new entry texts by id in the given root;
 * HomeFragment fills the banner and listens on both texts.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import kwly.ttsf.lyho.R;

public class FragmentHomeBinding extends ViewDataBinding {
    public final Banner banner;
    public final TextView tvHomeHot;
    public final TextView tvHomeNew;

    public FragmentHomeBinding(View root) {
        super(root);
        banner = root.findViewById(R.id.banner);
        tvHomeHot = root.findViewById(R.id.tvHomeHot);
        tvHomeNew = root.findViewById(R.id.tvHomeNew);
    }
}
