/*
 * Lists the stored draw-lots records on the shared record layout and lets the user clear them.
 * getData reads the stored list, reverses it and refreshes both the list and the no-data text; it
 * runs on start and again after a clear. The clear control opens a bottom dialog only when there
 * is something to clear, and its confirm button stores an empty list.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import bean.Game2Record;

import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.Game2RecordAdapter;
import flc.ast.databinding.ActivityGame3RecordBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kwly.ttsf.lyho.R;

import stark.common.basic.utils.SPUtil;

/**
 * The draw-lots records, newest first; clear empties them after the bottom confirm dialog.
 */
public class Game2RecordActivity extends BaseAc<ActivityGame3RecordBinding> {

    private Game2RecordAdapter recordAdapter;
    /**
     * Built once in initView; its cancel and confirm buttons route to onClickCallback along with
     * the page's own views.
     */
    private Dialog myClearDialog;

    private void getData() {
        List<Game2Record> li = (List<Game2Record>) SPUtil.getObject(mContext, new TypeToken<List<Game2Record>>() {
        }.getType());
        // A missing list is treated as empty, so the no-data text shows instead of an empty list.
        List<Game2Record> listShow = li == null ? new ArrayList<>() : li;
        // Draws are appended, so reversing puts the newest at the top. Nothing is written back
        // here, so the stored order is unchanged.
        Collections.reverse(listShow);
        recordAdapter.setList(listShow);
        mDataBinding.rvGame3Record.setVisibility(listShow.isEmpty() ? View.GONE : View.VISIBLE);
        mDataBinding.tvGame3RecordNoData.setVisibility(listShow.isEmpty() ? View.VISIBLE : View.GONE);
    }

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
        mDataBinding.tvGame3RecordClear.setOnClickListener(this);
        mDataBinding.rvGame3Record.setLayoutManager(new LinearLayoutManager(mContext));
        recordAdapter = new Game2RecordAdapter();
        mDataBinding.rvGame3Record.setAdapter(recordAdapter);

        myClearDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_game2_clear, null);
        myClearDialog.setContentView(view);
        // Gravity is set on the dialog's window, which places the dialog at the bottom of the
        // screen.
        myClearDialog.getWindow().setGravity(Gravity.BOTTOM);
        view.findViewById(R.id.tvDialogGame2ClearCancel).setOnClickListener(this);
        view.findViewById(R.id.tvDialogGame2ClearRight).setOnClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvGame3RecordClear:
                // With nothing listed the tap does nothing, so the dialog never offers to clear an
                // empty list.
                if (!recordAdapter.getData().isEmpty()) {
                    myClearDialog.show();
                }
                break;
            case R.id.tvDialogGame2ClearCancel:
                myClearDialog.dismiss();
                break;
            case R.id.tvDialogGame2ClearRight:
                myClearDialog.dismiss();
                // An empty list is stored rather than removing the entry, and getData then reads
                // it back so the no-data text shows.
                SPUtil.putObject(mContext, new ArrayList<Game2Record>(), new TypeToken<List<Game2Record>>() {
                }.getType());
                getData();
                break;
        }
    }
}
