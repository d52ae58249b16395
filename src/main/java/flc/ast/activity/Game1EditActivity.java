/*
 * Validates and saves one wheel. initData picks the wheel to edit and fills the two fields: a
 * fresh wheel with a new id when the static isAdd flag is set, otherwise the one passed as
 * "GAME1_BEAN". save checks the title and the entry count, then writes the wheel into the stored
 * list of wheels. It replaces the entry with the same id or appends a new one, and returns
 * RESULT_OK so the opener can reload.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import bean.GameItem;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityGame1EditBinding;

import java.util.ArrayList;
import java.util.List;

import kwly.ttsf.lyho.R;

import stark.common.basic.utils.SPUtil;

import util.TimeUtil;

/**
 * Edits the title and entries of the "GAME1_BEAN" wheel, or of a new one when isAdd is set, and saves it
 * into the stored wheels.
 */
public class Game1EditActivity extends BaseAc<ActivityGame1EditBinding> {

    /**
     * Static so the opener can set it before starting this screen; Game1SwitchActivity sets it to
     * true for a new wheel. It is read only in initData.
     */
    public static boolean isAdd = false;
    private GameItem bean;

    /**
     * Stops with a toast on an empty title or a bad count; in both cases nothing is stored and the
     * screen stays open.
     */
    private void save() {
        String title = mDataBinding.etGame1EditTitle.getText().toString().trim();
        String text = mDataBinding.etGame1EditText.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort(R.string.game1_title_tip);
            return;
        }
        // Counted as Game1Activity splits them: on the full-width comma, empty pieces dropped.
        int count = 0;
        for (String s : text.split("，")) {
            if (!TextUtils.isEmpty(s)) {
                count++;
            }
        }
        // Accepts only an even count from 2 to 12, that is 2, 4, 6, 8, 10 or 12. For example
        // "a，，b，c" gives three non-empty pieces and is rejected as odd.
        if (count < 2 || count > 12 || count % 2 != 0) {
            ToastUtils.showShort(R.string.game1_count_tip);
            return;
        }
        // The stored text still holds any empty pieces, since only the count skips them.
        bean.title = title;
        bean.dataText = text;
        List<GameItem> list = (List<GameItem>) SPUtil.getObject(mContext, new TypeToken<List<GameItem>>() {
        }.getType());
        // No stored list yet means this wheel is the first one.
        if (list == null) {
            list = new ArrayList<>();
        }
        // index starts at list.size(), which stands for no match, and the first wheel with the
        // same id is replaced in place at its position. With three stored wheels and a match at
        // the second, index is 1; with no match it stays 3 and the wheel is appended.
        int index = list.size();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).id.equals(bean.id)) {
                index = i;
                break;
            }
        }
        if (index < list.size()) {
            list.set(index, bean);
        } else {
            list.add(bean);
        }
        SPUtil.putObject(mContext, list, new TypeToken<List<GameItem>>() {
        }.getType());
        // RESULT_OK is what makes Game1SwitchActivity reload its list for request 1006.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_game1_edit;
    }

    @Override
    public void initView() {
        mDataBinding.ivGame1EditBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvGame1EditSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // bean must be set here before save runs, since save writes the fields into it.
        bean = isAdd ? new GameItem(TimeUtil.newId(), "", "") : (GameItem) getIntent().getSerializableExtra("GAME1_BEAN");
        mDataBinding.etGame1EditTitle.setText(bean.title);
        mDataBinding.etGame1EditText.setText(bean.dataText);
    }

    @Override
    public void onClickCallback(View view) {
        save();
    }
}
