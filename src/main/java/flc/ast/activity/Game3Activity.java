/*
 * Gives a random preset answer to a question the user types. ask rejects a blank question with a
 * toast and otherwise draws from the game3_answers string array. It shows the answer and appends a
 * Game3Record to the stored list.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import bean.Game3Record;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityGame3Binding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kwly.ttsf.lyho.R;

import stark.common.basic.utils.SPUtil;

import util.TimeUtil;

/**
 * Answers a typed question with a preset answer drawn at random, and records it.
 */
public class Game3Activity extends BaseAc<ActivityGame3Binding> {

    private final Random random = new Random();

    private void ask() {
        // Trimmed first, so a question of spaces alone counts as empty and nothing is drawn or
        // stored.
        String question = mDataBinding.etGame3Question.getText().toString().trim();
        if (TextUtils.isEmpty(question)) {
            ToastUtils.showShort(R.string.game3_empty_tip);
            return;
        }
        String[] answers = getResources().getStringArray(R.array.game3_answers);
        // Each answer is equally likely; the array needs at least one entry, since nextInt rejects
        // a zero bound.
        String answer = answers[random.nextInt(answers.length)];
        mDataBinding.tvGame3Answer.setText(answer);
        // Read, append, write back; a missing list starts a new one, so the first question is kept
        // too.
        List<Game3Record> records = (List<Game3Record>) SPUtil.getObject(mContext, new TypeToken<List<Game3Record>>() {
        }.getType());
        if (records == null) {
            records = new ArrayList<>();
        }
        records.add(new Game3Record(question, answer, TimeUtil.formatNow(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))));
        SPUtil.putObject(mContext, records, new TypeToken<List<Game3Record>>() {
        }.getType());
    }

    @Override
    public int onCreate() {
        return R.layout.activity_game3;
    }

    @Override
    public void initView() {
        mDataBinding.ivGame3Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivGame3Record.setOnClickListener(this);
        mDataBinding.tvGame3Ask.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        // Only the record and ask controls are registered, so any view other than the record
        // control is the ask control.
        if (view.getId() == R.id.ivGame3Record) {
            startActivity(Game3RecordActivity.class);
        } else {
            ask();
        }
    }
}
