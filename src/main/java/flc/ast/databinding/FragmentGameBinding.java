/*
 * Binds the game tab's four entry views, for the three games and the joke screen, by looking each
 * up by id in the given root during construction; all four fields stay fixed afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kwly.ttsf.lyho.R;

public class FragmentGameBinding extends ViewDataBinding {
    public final TextView ivGame1;
    public final TextView ivGame2;
    public final TextView ivGame3;
    public final TextView ivJoke;

    public FragmentGameBinding(View root) {
        super(root);
        ivGame1 = root.findViewById(R.id.ivGame1);
        ivGame2 = root.findViewById(R.id.ivGame2);
        ivGame3 = root.findViewById(R.id.ivGame3);
        ivJoke = root.findViewById(R.id.ivJoke);
    }
}
