/*
 * Lists the jokes saved through SPUtil and lets the user remove one by tapping its collect icon.
 * initView registers that icon as a child click view and attaches the activity as both item and
 * child listener. onItemClickCallback reacts only to the icon and calls cancelColl with the row's
 * text; cancelColl rewrites the stored list and reloads through getData. getData shows a loading
 * dialog, reads storage after a 500 ms delay, then swaps between the list and the no-data text.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bean.JokeRecord;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.JokeRecordAdapter;
import flc.ast.databinding.ActivityJokeRecordBinding;

import java.util.List;

import kwly.ttsf.lyho.R;

import stark.common.basic.utils.SPUtil;

import com.google.gson.reflect.TypeToken;

public class JokeRecordActivity extends BaseAc<ActivityJokeRecordBinding> {

    private JokeRecordAdapter recordAdapter;

    /**
     * Removes every record with exactly this text, not only the tapped row, so duplicates go
     * together; it reloads even when nothing was stored.
     */
    private void cancelColl(String str) {
        List<JokeRecord> li = (List<JokeRecord>) SPUtil.getObject(mContext, new TypeToken<List<JokeRecord>>() {
        }.getType());
        if (li != null && li.size() > 0) {
            for (int i = 0; i < li.size(); i++) {
                if (li.get(i).joke.equals(str)) {
                    // i-- rechecks the element that moved into the freed slot.
                    li.remove(i--);
                }
            }
            SPUtil.putObject(mContext, li, new TypeToken<List<JokeRecord>>() {
            }.getType());
        }
        getData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the collect icon's id removes a record; any other clicked view, such as a plain row
        // tap, is ignored.
        if (view.getId() == R.id.ivJokeRecordItemColl) {
            cancelColl(recordAdapter.getItem(position).joke);
        }
    }

    private void getData() {
        showDialog(getString(R.string.get_joke_ing));
        // Storage is read 500 ms later on the main thread, since getData is only called from
        // lifecycle and click callbacks.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                List<JokeRecord> li = (List<JokeRecord>) SPUtil.getObject(mContext, new TypeToken<List<JokeRecord>>() {
                }.getType());

                // With no records left, the adapter keeps its old rows, but the list is hidden and
                // the no-data text is shown.
                if (li != null && li.size() > 0) {
                    recordAdapter.setList(li);
                    mDataBinding.rvJokeRecord.setVisibility(View.VISIBLE);
                    mDataBinding.tvJokeRecordNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvJokeRecord.setVisibility(View.GONE);
                    mDataBinding.tvJokeRecordNoData.setVisibility(View.VISIBLE);
                }

                dismissDialog();
            }
        }, 500);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_joke_record;
    }

    @Override
    public void initView() {
        mDataBinding.ivJokeRecordBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.rvJokeRecord.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recordAdapter = new JokeRecordAdapter();
        mDataBinding.rvJokeRecord.setAdapter(recordAdapter);

        // Without this registration the icon's clicks would not reach the child click listener.
        recordAdapter.addChildClickViewIds(R.id.ivJokeRecordItemColl);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }
}
