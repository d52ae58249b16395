/*
 * Shows the stored wheel spins on the shared record layout, with its clear control hidden so
 * records can only be viewed here. Records appear in the order they are stored, and the no-data
 * text replaces the list when none are stored.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import bean.GameRecord;

import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.Game1RecordAdapter;
import flc.ast.databinding.ActivityGame3RecordBinding;

import java.util.List;

import kwly.ttsf.lyho.R;

import stark.common.basic.utils.SPUtil;

/**
 * Lists the wheel's stored records, on the record screen's layout without its clear control.
 */
public class Game1RecordActivity extends BaseAc<ActivityGame3RecordBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_game3_record;
    }

    @Override
    public void initView() {
        mDataBinding.ivGame3RecordBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // GONE rather than INVISIBLE, so the hidden control takes no space.
        mDataBinding.tvGame3RecordClear.setVisibility(View.GONE);
        mDataBinding.rvGame3Record.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void initData() {
        List<GameRecord> li = (List<GameRecord>) SPUtil.getObject(mContext, new TypeToken<List<GameRecord>>() {
        }.getType());
        // Worked out from the stored list before it reaches the adapter; a missing list counts as
        // empty and shows the no-data text instead of the list.
        boolean empty = li == null || li.isEmpty();
        Game1RecordAdapter recordAdapter = new Game1RecordAdapter();
        recordAdapter.setList(li);
        mDataBinding.rvGame3Record.setAdapter(recordAdapter);
        mDataBinding.rvGame3Record.setVisibility(empty ? View.GONE : View.VISIBLE);
        mDataBinding.tvGame3RecordNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
