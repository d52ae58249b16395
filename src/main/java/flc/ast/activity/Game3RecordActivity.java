/*
 * Shows the saved game records and lets the user wipe them. getData reads the list stored through
 * SPUtil, copies it into listShow in reverse order and switches between the list and the no-data
 * text. It uses recordAdapter, so initView must build the adapter and the clear dialog before
 * initData calls it. The clear button opens a bottom dialog, and confirming it stores an empty
 * list after a short pause and then reloads through getData.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bean.Game3Record;

import flc.ast.BaseAc;
import flc.ast.adapter.Game3RecordAdapter;
import flc.ast.databinding.ActivityGame3RecordBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kwly.ttsf.lyho.R;

import stark.common.basic.utils.SPUtil;

import com.google.gson.reflect.TypeToken;

public class Game3RecordActivity extends BaseAc<ActivityGame3RecordBinding> {


    /**
     * Working copy of the stored records in display order; the clear button checks its size to
     * decide whether there is anything to clear.
     */
    private List<Game3Record> listShow = new ArrayList<>();
    private Game3RecordAdapter recordAdapter;
    private Dialog myClearDialog;

    /**
     * Builds the confirm dialog once for reuse; both of its buttons send their clicks to
     * onClickCallback, with this activity as the listener.
     */
    private void clearDialog() {
        myClearDialog = new Dialog(mContext, R.style.DialogStyle);
        View view_right = LayoutInflater.from(mContext).inflate(R.layout.dialog_game2_clear, null);
        myClearDialog.setContentView(view_right);
        myClearDialog.setCancelable(true);
        Window window = myClearDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog takes 90% of the screen width, e.g. a 1080 px wide screen gives 972 px.
        lp.width = (int) (displayMetrics.widthPixels * 0.9);
        // With bottom gravity this offset lifts the dialog 80 px above the bottom edge.
        lp.y = 80;
        window.setAttributes(lp);

        view_right.findViewById(R.id.tvDialogGame2ClearCancel).setOnClickListener(this);
        view_right.findViewById(R.id.tvDialogGame2ClearRight).setOnClickListener(this);
    }

    private void getData() {
        // Cleared first so a repeated call does not stack old entries on top of the reloaded ones.
        listShow.clear();
        List<Game3Record> li = (List<Game3Record>) SPUtil.getObject(mContext, new TypeToken<List<Game3Record>>() {
        }.getType());

        if (li != null && li.size() > 0) {
            listShow.addAll(li);
            // Reversed so the last entry in storage appears first.
            Collections.reverse(listShow);
            recordAdapter.setList(listShow);
            mDataBinding.rvGame3Record.setVisibility(View.VISIBLE);
            mDataBinding.tvGame3RecordNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvGame3Record.setVisibility(View.GONE);
            mDataBinding.tvGame3RecordNoData.setVisibility(View.VISIBLE);
        }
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
        // record
        mDataBinding.rvGame3Record.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recordAdapter = new Game3RecordAdapter();
        mDataBinding.rvGame3Record.setAdapter(recordAdapter);

        clearDialog();
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvGame3RecordClear:
                // Nothing is shown, so there is nothing to clear and no dialog opens.
                if (listShow.size() == 0) {
                    return;
                }
                myClearDialog.show();
                break;

            case R.id.tvDialogGame2ClearCancel:
                myClearDialog.dismiss();
                break;

            case R.id.tvDialogGame2ClearRight:
                myClearDialog.dismiss();
                showDialog(getString(R.string.clear_ing));
                // The 500 ms delay keeps the loading dialog visible before the clear runs; the
                // Handler is created in a click callback, so the task runs on the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listShow.clear();
                        // Persists the now empty listShow, so the getData call that follows finds
                        // nothing and shows the no-data text.
                        SPUtil.putObject(mContext, listShow, new TypeToken<List<Game3Record>>() {
                        }.getType());
                        getData();
                        dismissDialog();
                    }
                }, 500);
                break;
        }
    }
}
