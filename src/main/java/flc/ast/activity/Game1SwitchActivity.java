/*
 * Lets the user pick one of the stored wheels or add one. The list is read from storage on start.
 * It is read again each time the editor returns RESULT_OK for request 1006, so a new wheel shows
 * at once. A tap on a row ends this screen with RESULT_OK and the chosen GameItem as the
 * "GAME1_BEAN" extra.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import bean.GameItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.Game1SwitchAdapter;
import flc.ast.databinding.ActivityGame1SwitchBinding;

import java.util.List;

import kwly.ttsf.lyho.R;

import stark.common.basic.utils.SPUtil;

/**
 * Lists the stored wheels; a tap hands the wheel back as "GAME1_BEAN", the add control opens the editor.
 */
public class Game1SwitchActivity extends BaseAc<ActivityGame1SwitchBinding> {

    private Game1SwitchAdapter switchAdapter;

    /**
     * Reads the whole stored list each time rather than tracking changes, so the rows match what
     * the editor saved.
     */
    private void getData() {
        switchAdapter.setList((List<GameItem>) SPUtil.getObject(mContext, new TypeToken<List<GameItem>>() {
        }.getType()));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_game1_switch;
    }

    @Override
    public void initView() {
        mDataBinding.ivGame1SwitchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivGame1SwitchAdd.setOnClickListener(this);
        mDataBinding.rvGame1Switch.setLayoutManager(new LinearLayoutManager(mContext));
        switchAdapter = new Game1SwitchAdapter();
        mDataBinding.rvGame1Switch.setAdapter(switchAdapter);
        switchAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    /**
     * Only the add control is registered with this listener, so any click here means add. isAdd is
     * set before the start because the editor reads it in initData.
     */
    @Override
    public void onClickCallback(View view) {
        Game1EditActivity.isAdd = true;
        startActivityForResult(new Intent(this, Game1EditActivity.class), 1006);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A back press in the editor gives no RESULT_OK, so the list is left as it was.
        if (requestCode == 1006 && resultCode == RESULT_OK) {
            getData();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The row's GameItem goes back as a Serializable extra under the key the wheel screen
        // reads.
        setResult(RESULT_OK, new Intent().putExtra("GAME1_BEAN", switchAdapter.getItem(position)));
        finish();
    }
}
