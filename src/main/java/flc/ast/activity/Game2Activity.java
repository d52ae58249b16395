/*
 * Runs the draw-lots game from preset questions held in two string arrays. initData pairs each
 * question with its option string in the dialog's list and shows the first. setData splits the
 * options into cards in a three-column grid. A card tap draws one option at random, shows it and
 * appends a Game2Record to the stored list. The switch control opens the dialog, and picking a
 * question there closes it and loads that question.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bean.Game2Record;
import bean.Game2SwitchItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.Game2Adapter;
import flc.ast.adapter.Game2SwitchAdapter;
import flc.ast.databinding.ActivityGame2Binding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kwly.ttsf.lyho.R;

import stark.common.basic.utils.SPUtil;

import util.TimeUtil;

/**
 * Draw lots: the current question with one face-down card per option; a card tap draws an option at
 * random, shows it and records it.
 */
public class Game2Activity extends BaseAc<ActivityGame2Binding> {

    /**
     * One generator for the screen's life, shared by every draw.
     */
    private final Random random = new Random();
    private Game2Adapter cardAdapter;
    private Game2SwitchAdapter switchAdapter;
    private Dialog switchDialog;

    /**
     * Clears the previous answer so an old result never shows under a new question.
     */
    private void setData(Game2SwitchItem item) {
        mDataBinding.tvGame2Question.setText(item.question);
        mDataBinding.tvGame2Answer.setText("");
        // Split as Game1Activity does: on the full-width comma, empty pieces dropped.
        List<String> options = new ArrayList<>();
        for (String s : item.option.split("，")) {
            if (!TextUtils.isEmpty(s)) {
                options.add(s);
            }
        }
        cardAdapter.setList(options);
    }

    /**
     * Which card was tapped does not matter, because the pick is over all options. With three
     * cards nextInt(3) gives 0, 1 or 2 with equal odds. A tap needs a card, so the list has at
     * least one option here and the bound stays positive.
     */
    private void draw() {
        List<String> options = cardAdapter.getData();
        String answer = options.get(random.nextInt(options.size()));
        mDataBinding.tvGame2Answer.setText(answer);
        // Read, append, write back: the record goes to the end of the stored list, and the record
        // screen reverses it to show the newest first.
        List<Game2Record> records = (List<Game2Record>) SPUtil.getObject(mContext, new TypeToken<List<Game2Record>>() {
        }.getType());
        if (records == null) {
            records = new ArrayList<>();
        }
        // The question comes from the shown text, so it is whatever setData last set.
        records.add(new Game2Record(mDataBinding.tvGame2Question.getText().toString(), answer,
                TimeUtil.formatNow(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))));
        SPUtil.putObject(mContext, records, new TypeToken<List<Game2Record>>() {
        }.getType());
    }

    @Override
    public int onCreate() {
        return R.layout.activity_game2;
    }

    @Override
    public void initView() {
        mDataBinding.ivGame2Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivGame2Switch.setOnClickListener(this);
        mDataBinding.ivGame2Record.setOnClickListener(this);
        // Three cards per row, so a preset with six options fills two rows.
        mDataBinding.rvGame2.setLayoutManager(new GridLayoutManager(mContext, 3));
        cardAdapter = new Game2Adapter();
        mDataBinding.rvGame2.setAdapter(cardAdapter);
        // Both adapters report to the same onItemClickCallback, which tells them apart by
        // identity.
        cardAdapter.setOnItemClickListener(this);

        // The preset questions, in a dialog.
        RecyclerView rvSwitch = new RecyclerView(mContext);
        rvSwitch.setLayoutManager(new LinearLayoutManager(mContext));
        switchAdapter = new Game2SwitchAdapter();
        rvSwitch.setAdapter(switchAdapter);
        switchAdapter.setOnItemClickListener(this);
        switchDialog = new Dialog(mContext, R.style.DialogStyle);
        switchDialog.setContentView(rvSwitch);
    }

    @Override
    public void initData() {
        String[] questions = getResources().getStringArray(R.array.game2_questions);
        String[] options = getResources().getStringArray(R.array.game2_options);
        // The two arrays are paired by index, so game2_options needs at least as many entries as
        // game2_questions or this loop throws.
        for (int i = 0; i < questions.length; i++) {
            switchAdapter.addData(new Game2SwitchItem(questions[i], options[i]));
        }
        // getItem(0) needs at least one preset question.
        setData(switchAdapter.getItem(0));
    }

    @Override
    public void onClickCallback(View view) {
        // Only the switch and record controls are registered with this listener, so any view that
        // isn't the switch opens the records.
        if (view.getId() == R.id.ivGame2Switch) {
            switchDialog.show();
        } else {
            startActivity(Game2RecordActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == cardAdapter) {
            draw();
        } else {
            switchDialog.dismiss();
            setData(switchAdapter.getItem(position));
        }
    }
}
