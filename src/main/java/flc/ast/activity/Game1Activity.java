/*
 * Shows a spinning wheel built from a stored list of entries, spins it on request and records
 * which entry it stops on. The item to show comes from SPUtil storage or from another screen.
 * setData splits the item's text into the shared list, shows the one wheel layout sized for that
 * count and fills its labels. startAnimation rotates the wheel container. When the spin ends, the
 * getSelText method that matches the list size turns the final angle into an index, and addRecord
 * appends that entry to the stored record list. Results from the edit and switch screens come back
 * through onActivityResult, which calls setData again, and isStart blocks clicks during a spin.
 */
package flc.ast.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;

import bean.GameItem;
import bean.GameRecord;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityGame1Binding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import kwly.ttsf.lyho.R;

import com.google.gson.reflect.TypeToken;

import stark.common.basic.utils.SPUtil;

import util.TimeUtil;

public class Game1Activity extends BaseAc<ActivityGame1Binding> {

    /**
     * True from the start of a spin until its end listener runs; onClickCallback ignores every
     * click in that time, so a spin can't be restarted and the entries can't be swapped mid-spin.
     */
    private boolean isStart = false;
    /**
     * Non-empty pieces of the current item's text, in order; index i is the label of sector i, and
     * the spin end handler reads both the size and the entries.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Item currently shown; it is sent to the edit screen, and its id finds the edited copy when
     * that screen returns.
     */
    private GameItem selBean;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Edit result: the edited item is reread from storage and matched by id against
            // selBean, so selBean must already be set when the edit screen is launched. If no
            // stored item matches, the wheel stays as it was.
            if (requestCode == 1004) {
                List<GameItem> gameItemList = (List<GameItem>) SPUtil.getObject(mContext, new TypeToken<List<GameItem>>() {
                }.getType());
                if (gameItemList != null && gameItemList.size() > 0) {
                    for (GameItem gameItem : gameItemList) {
                        if (gameItem.id.equals(selBean.id)) {
                            setData(gameItem);
                            break;
                        }
                    }
                }
            } else if (requestCode == 1005) {
                // Switch result: the chosen item comes back in the intent extra under the same key
                // that is used when sending an item to the edit screen.
                setData((GameItem) data.getSerializableExtra("GAME1_BEAN"));
            }
        }
    }

    private void setData(GameItem gameItem) {
        // A null item changes nothing, so the previous list and wheel stay in place.
        if (gameItem == null) return;
        // The list is cleared before refilling so that entries from the previous item don't carry
        // over.
        list.clear();
        selBean = gameItem;
        mDataBinding.tvGame1Title.setText(gameItem.title);
        // Splits on the full-width comma and drops empty pieces, so "a，，b" gives two entries, not
        // three.
        for (String s : gameItem.dataText.split("，")) {
            if (!TextUtils.isEmpty(s)) {
                list.add(s);
            }
        }
        // Only even counts from 2 to 12 have a wheel layout; each case hides all layouts and then
        // shows one. Any other count leaves the views as they were, and the spin end handler then
        // records nothing.
        switch (list.size()) {
            case 2:
                clearView();
                mDataBinding.flZhuanpan6.setVisibility(View.VISIBLE);
                setData1(list);
                break;
            case 4:
                clearView();
                mDataBinding.flZhuanpan5.setVisibility(View.VISIBLE);
                setData2(list);
                break;
            case 6:
                clearView();
                mDataBinding.flZhuanpan4.setVisibility(View.VISIBLE);
                setData3(list);
                break;
            case 8:
                clearView();
                mDataBinding.flZhuanpan3.setVisibility(View.VISIBLE);
                setData4(list);
                break;
            case 10:
                clearView();
                mDataBinding.flZhuanpan2.setVisibility(View.VISIBLE);
                setData5(list);
                break;
            case 12:
                clearView();
                mDataBinding.flZhuanpan1.setVisibility(View.VISIBLE);
                setData6(list);
                break;
        }
    }

    /**
     * Reads the whole stored record list, appends one record (current title, chosen entry, current
     * time) and writes the list back; when nothing is stored yet, it writes a one-element list
     * instead.
     */
    private void addRecord(String text) {
        String title = mDataBinding.tvGame1Title.getText().toString();
        String time = TimeUtil.formatNow(new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss"));
        List<GameRecord> gameRecordList = new ArrayList<>();
        gameRecordList.add(new GameRecord(title, text, time));
        List<GameRecord> sourceList = (List<GameRecord>) SPUtil.getObject(mContext, new TypeToken<List<GameRecord>>() {
        }.getType());
        if (sourceList != null && sourceList.size() > 0) {
            sourceList.addAll(gameRecordList);
            SPUtil.putObject(mContext, sourceList, new TypeToken<List<GameRecord>>() {
            }.getType());
        } else {
            SPUtil.putObject(mContext, gameRecordList, new TypeToken<List<GameRecord>>() {
            }.getType());
        }
    }

    /**
     * Hides all six layouts so that only the one setData shows next is visible.
     */
    private void clearView() {
        mDataBinding.flZhuanpan1.setVisibility(View.GONE);
        mDataBinding.flZhuanpan2.setVisibility(View.GONE);
        mDataBinding.flZhuanpan3.setVisibility(View.GONE);
        mDataBinding.flZhuanpan4.setVisibility(View.GONE);
        mDataBinding.flZhuanpan5.setVisibility(View.GONE);
        mDataBinding.flZhuanpan6.setVisibility(View.GONE);
    }

    /**
     * Shows the first stored item. When nothing is stored, it builds a default item with a fresh
     * id from string resources, shows it and saves it as a one-item list, so the edit flow can
     * later find it by id.
     */
    private void getGame1Data() {
        List<GameItem> objectList = (List<GameItem>) SPUtil.getObject(mContext, new TypeToken<List<GameItem>>() {
        }.getType());
        if (objectList != null && objectList.size() > 0) {
            setData(objectList.get(0));
        } else {
            List<GameItem> gameItemList = new ArrayList<>();
            gameItemList.add(new GameItem(TimeUtil.newId(), getString(R.string.game1_def_title), getString(R.string.game1_def_text)));
            setData(gameItemList.get(0));
            SPUtil.putObject(mContext, gameItemList, new TypeToken<List<GameItem>>() {
            }.getType());
        }
    }

    // Each getSelText maps the pointer angle to the wheel sector it falls in and records that entry.
    private void getSelText1(float angle) {
        // Two 180° sectors: pointer angles from 90 up to 270 give the second entry, and all
        // others, including 270 up to 360, give the first.
        int index = 0;
        if (angle >= 90 && angle < 270) {
            index = 1;
        }
        addRecord(list.get(index));
    }

    private void getSelText2(float angle) {
        int index = 0;
        // Four 90° sectors centred on 0, 90, 180 and 270; an angle of 260 falls in 225–315 and
        // picks index 3, while 315 and above wraps back to index 0.
        if (angle >= 45 && angle < 135) {
            index = 1;
        } else if (angle >= 135 && angle < 225) {
            index = 2;
        } else if (angle >= 225 && angle < 315) {
            index = 3;
        }
        addRecord(list.get(index));
    }

    private void getSelText3(float angle) {
        int index = 0;
        // Six 60° sectors, sector k centred on k·60°; for example, an angle of 100 lies in 90–150
        // and gives index 2.
        if (angle >= 30 && angle < 90) {
            index = 1;
        } else if (angle >= 90 && angle < 150) {
            index = 2;
        } else if (angle >= 150 && angle < 210) {
            index = 3;
        } else if (angle >= 210 && angle < 270) {
            index = 4;
        } else if (angle >= 270 && angle < 330) {
            index = 5;
        }
        addRecord(list.get(index));
    }

    private void getSelText4(float angle) {
        int index = 0;
        // Eight 45° sectors; an angle of 350 is past 337.5, so it wraps to index 0, the sector
        // that straddles 0°.
        if (angle >= 22.5 && angle < 67.5) {
            index = 1;
        } else if (angle >= 67.5 && angle < 112.5) {
            index = 2;
        } else if (angle >= 112.5 && angle < 157.5) {
            index = 3;
        } else if (angle >= 157.5 && angle < 202.5) {
            index = 4;
        } else if (angle >= 202.5 && angle < 247.5) {
            index = 5;
        } else if (angle >= 247.5 && angle < 292.5) {
            index = 6;
        } else if (angle >= 292.5 && angle < 337.5) {
            index = 7;
        }
        addRecord(list.get(index));
    }

    private void getSelText5(float angle) {
        int index = 0;
        // Ten 36° sectors, each centred on a multiple of 36°; an angle of 100 is in 90–126 and
        // gives index 3.
        if (angle >= 18 && angle < 54) {
            index = 1;
        } else if (angle >= 54 && angle < 90) {
            index = 2;
        } else if (angle >= 90 && angle < 126) {
            index = 3;
        } else if (angle >= 126 && angle < 162) {
            index = 4;
        } else if (angle >= 162 && angle < 198) {
            index = 5;
        } else if (angle >= 198 && angle < 234) {
            index = 6;
        } else if (angle >= 234 && angle < 270) {
            index = 7;
        } else if (angle >= 270 && angle < 306) {
            index = 8;
        } else if (angle >= 306 && angle < 342) {
            index = 9;
        }
        addRecord(list.get(index));
    }

    private void getSelText6(float angle) {
        int index = 0;
        // Twelve 30° sectors centred on multiples of 30°; an angle of 350 is at or above 345 and
        // wraps to index 0.
        if (angle >= 15 && angle < 45) {
            index = 1;
        } else if (angle >= 45 && angle < 75) {
            index = 2;
        } else if (angle >= 75 && angle < 105) {
            index = 3;
        } else if (angle >= 105 && angle < 135) {
            index = 4;
        } else if (angle >= 135 && angle < 165) {
            index = 5;
        } else if (angle >= 165 && angle < 195) {
            index = 6;
        } else if (angle >= 195 && angle < 225) {
            index = 7;
        } else if (angle >= 225 && angle < 255) {
            index = 8;
        } else if (angle >= 255 && angle < 285) {
            index = 9;
        } else if (angle >= 285 && angle < 315) {
            index = 10;
        } else if (angle >= 315 && angle < 345) {
            index = 11;
        }
        addRecord(list.get(index));
    }

    /**
     * The setData methods copy entries in order into the numbered labels of one layout. The
     * 2-entry wheel uses flZhuanpan6 and the 12-entry wheel uses flZhuanpan1, so the layout number
     * falls as the count rises. Each reads exactly as many entries as its layout has labels and
     * relies on setData's size switch to be called with that count.
     */
    private void setData1(List<String> list) {
        TextView tvZhuanpan6Text1 = mDataBinding.flZhuanpan6.findViewById(R.id.tvZhuanpan6Text1);
        TextView tvZhuanpan6Text2 = mDataBinding.flZhuanpan6.findViewById(R.id.tvZhuanpan6Text2);
        tvZhuanpan6Text1.setText(list.get(0));
        tvZhuanpan6Text2.setText(list.get(1));
    }

    private void setData2(List<String> list) {
        // Four labels filled from list positions 0 to 3; called only when the list holds exactly
        // four entries.
        TextView tvZhuanpan5Text1 = mDataBinding.flZhuanpan5.findViewById(R.id.tvZhuanpan5Text1);
        TextView tvZhuanpan5Text2 = mDataBinding.flZhuanpan5.findViewById(R.id.tvZhuanpan5Text2);
        TextView tvZhuanpan5Text3 = mDataBinding.flZhuanpan5.findViewById(R.id.tvZhuanpan5Text3);
        TextView tvZhuanpan5Text4 = mDataBinding.flZhuanpan5.findViewById(R.id.tvZhuanpan5Text4);
        tvZhuanpan5Text1.setText(list.get(0));
        tvZhuanpan5Text2.setText(list.get(1));
        tvZhuanpan5Text3.setText(list.get(2));
        tvZhuanpan5Text4.setText(list.get(3));
    }

    private void setData3(List<String> list) {
        TextView tvZhuanpan4Text1 = mDataBinding.flZhuanpan4.findViewById(R.id.tvZhuanpan4Text1);
        TextView tvZhuanpan4Text2 = mDataBinding.flZhuanpan4.findViewById(R.id.tvZhuanpan4Text2);
        TextView tvZhuanpan4Text3 = mDataBinding.flZhuanpan4.findViewById(R.id.tvZhuanpan4Text3);
        TextView tvZhuanpan4Text4 = mDataBinding.flZhuanpan4.findViewById(R.id.tvZhuanpan4Text4);
        TextView tvZhuanpan4Text5 = mDataBinding.flZhuanpan4.findViewById(R.id.tvZhuanpan4Text5);
        TextView tvZhuanpan4Text6 = mDataBinding.flZhuanpan4.findViewById(R.id.tvZhuanpan4Text6);
        tvZhuanpan4Text1.setText(list.get(0));
        tvZhuanpan4Text2.setText(list.get(1));
        tvZhuanpan4Text3.setText(list.get(2));
        tvZhuanpan4Text4.setText(list.get(3));
        tvZhuanpan4Text5.setText(list.get(4));
        tvZhuanpan4Text6.setText(list.get(5));
    }

    private void setData4(List<String> list) {
        // Eight labels, positions 0 to 7, for the 8-entry wheel.
        TextView tvZhuanpan3Text1 = mDataBinding.flZhuanpan3.findViewById(R.id.tvZhuanpan3Text1);
        TextView tvZhuanpan3Text2 = mDataBinding.flZhuanpan3.findViewById(R.id.tvZhuanpan3Text2);
        TextView tvZhuanpan3Text3 = mDataBinding.flZhuanpan3.findViewById(R.id.tvZhuanpan3Text3);
        TextView tvZhuanpan3Text4 = mDataBinding.flZhuanpan3.findViewById(R.id.tvZhuanpan3Text4);
        TextView tvZhuanpan3Text5 = mDataBinding.flZhuanpan3.findViewById(R.id.tvZhuanpan3Text5);
        TextView tvZhuanpan3Text6 = mDataBinding.flZhuanpan3.findViewById(R.id.tvZhuanpan3Text6);
        TextView tvZhuanpan3Text7 = mDataBinding.flZhuanpan3.findViewById(R.id.tvZhuanpan3Text7);
        TextView tvZhuanpan3Text8 = mDataBinding.flZhuanpan3.findViewById(R.id.tvZhuanpan3Text8);
        tvZhuanpan3Text1.setText(list.get(0));
        tvZhuanpan3Text2.setText(list.get(1));
        tvZhuanpan3Text3.setText(list.get(2));
        tvZhuanpan3Text4.setText(list.get(3));
        tvZhuanpan3Text5.setText(list.get(4));
        tvZhuanpan3Text6.setText(list.get(5));
        tvZhuanpan3Text7.setText(list.get(6));
        tvZhuanpan3Text8.setText(list.get(7));
    }

    private void setData5(List<String> list) {
        TextView tvZhuanpan2Text1 = mDataBinding.flZhuanpan2.findViewById(R.id.tvZhuanpan2Text1);
        TextView tvZhuanpan2Text2 = mDataBinding.flZhuanpan2.findViewById(R.id.tvZhuanpan2Text2);
        TextView tvZhuanpan2Text3 = mDataBinding.flZhuanpan2.findViewById(R.id.tvZhuanpan2Text3);
        TextView tvZhuanpan2Text4 = mDataBinding.flZhuanpan2.findViewById(R.id.tvZhuanpan2Text4);
        TextView tvZhuanpan2Text5 = mDataBinding.flZhuanpan2.findViewById(R.id.tvZhuanpan2Text5);
        TextView tvZhuanpan2Text6 = mDataBinding.flZhuanpan2.findViewById(R.id.tvZhuanpan2Text6);
        TextView tvZhuanpan2Text7 = mDataBinding.flZhuanpan2.findViewById(R.id.tvZhuanpan2Text7);
        TextView tvZhuanpan2Text8 = mDataBinding.flZhuanpan2.findViewById(R.id.tvZhuanpan2Text8);
        TextView tvZhuanpan2Text9 = mDataBinding.flZhuanpan2.findViewById(R.id.tvZhuanpan2Text9);
        TextView tvZhuanpan2Text10 = mDataBinding.flZhuanpan2.findViewById(R.id.tvZhuanpan2Text10);
        tvZhuanpan2Text1.setText(list.get(0));
        tvZhuanpan2Text2.setText(list.get(1));
        tvZhuanpan2Text3.setText(list.get(2));
        tvZhuanpan2Text4.setText(list.get(3));
        tvZhuanpan2Text5.setText(list.get(4));
        tvZhuanpan2Text6.setText(list.get(5));
        tvZhuanpan2Text7.setText(list.get(6));
        tvZhuanpan2Text8.setText(list.get(7));
        tvZhuanpan2Text9.setText(list.get(8));
        tvZhuanpan2Text10.setText(list.get(9));
    }

    private void setData6(List<String> list) {
        // Twelve labels filled from list positions 0 to 11; called only when the list has exactly
        // twelve entries.
        TextView tvZhuanpan1Text1 = mDataBinding.flZhuanpan1.findViewById(R.id.tvZhuanpan1Text1);
        TextView tvZhuanpan1Text2 = mDataBinding.flZhuanpan1.findViewById(R.id.tvZhuanpan1Text2);
        TextView tvZhuanpan1Text3 = mDataBinding.flZhuanpan1.findViewById(R.id.tvZhuanpan1Text3);
        TextView tvZhuanpan1Text4 = mDataBinding.flZhuanpan1.findViewById(R.id.tvZhuanpan1Text4);
        TextView tvZhuanpan1Text5 = mDataBinding.flZhuanpan1.findViewById(R.id.tvZhuanpan1Text5);
        TextView tvZhuanpan1Text6 = mDataBinding.flZhuanpan1.findViewById(R.id.tvZhuanpan1Text6);
        TextView tvZhuanpan1Text7 = mDataBinding.flZhuanpan1.findViewById(R.id.tvZhuanpan1Text7);
        TextView tvZhuanpan1Text8 = mDataBinding.flZhuanpan1.findViewById(R.id.tvZhuanpan1Text8);
        TextView tvZhuanpan1Text9 = mDataBinding.flZhuanpan1.findViewById(R.id.tvZhuanpan1Text9);
        TextView tvZhuanpan1Text10 = mDataBinding.flZhuanpan1.findViewById(R.id.tvZhuanpan1Text10);
        TextView tvZhuanpan1Text11 = mDataBinding.flZhuanpan1.findViewById(R.id.tvZhuanpan1Text11);
        TextView tvZhuanpan1Text12 = mDataBinding.flZhuanpan1.findViewById(R.id.tvZhuanpan1Text12);
        tvZhuanpan1Text1.setText(list.get(0));
        tvZhuanpan1Text2.setText(list.get(1));
        tvZhuanpan1Text3.setText(list.get(2));
        tvZhuanpan1Text4.setText(list.get(3));
        tvZhuanpan1Text5.setText(list.get(4));
        tvZhuanpan1Text6.setText(list.get(5));
        tvZhuanpan1Text7.setText(list.get(6));
        tvZhuanpan1Text8.setText(list.get(7));
        tvZhuanpan1Text9.setText(list.get(8));
        tvZhuanpan1Text10.setText(list.get(9));
        tvZhuanpan1Text11.setText(list.get(10));
        tvZhuanpan1Text12.setText(list.get(11));
    }

    private void startAnimation() {
        isStart = true;
        // Spins at least 1800° (five full turns) plus a random 0 to under 360°, which makes the
        // stop angle random; for example, 1800 + 100 gives 1900.
        float endRotation = 1440 + 360 + (float) Math.random() * 360;
        // Starts from the current rotation reduced to 0–360, so the wheel begins where it visibly
        // rests instead of unwinding earlier turns; the spin lasts 3 s.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mDataBinding.flGame1Wheel, "rotation", mDataBinding.flGame1Wheel.getRotation() % 360, endRotation).setDuration(3000);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                // Cleared first so that clicks are accepted again once the result is recorded.
                isStart = false;
                // The rotation is reduced mod 360 and subtracted from 360 to give the pointer
                // angle on the wheel. For example, a rotation of 1900 gives 100 and then 260,
                // which on a 4-entry wheel picks index 3. A stop exactly on a multiple of 360
                // gives 360, which matches no range, so it picks index 0.
                switch (list.size()) {
                    case 2:
                        getSelText1(360 - mDataBinding.flGame1Wheel.getRotation() % 360);
                        break;
                    case 4:
                        getSelText2(360 - mDataBinding.flGame1Wheel.getRotation() % 360);
                        break;
                    case 6:
                        getSelText3(360 - mDataBinding.flGame1Wheel.getRotation() % 360);
                        break;
                    case 8:
                        getSelText4(360 - mDataBinding.flGame1Wheel.getRotation() % 360);
                        break;
                    case 10:
                        getSelText5(360 - mDataBinding.flGame1Wheel.getRotation() % 360);
                        break;
                    case 12:
                        getSelText6(360 - mDataBinding.flGame1Wheel.getRotation() % 360);
                        break;
                }
            }
        });
        // Speeds up and then slows down, so the wheel eases to a stop at endRotation.
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.start();
    }

    @Override
    public void initView() {
        // Back closes the screen directly instead of going through onClickCallback, so it still
        // works during a spin.
        mDataBinding.ivGame1Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The remaining buttons go through onClickCallback, which the isStart guard covers.
        mDataBinding.ivGame1Edit.setOnClickListener(this);
        mDataBinding.ivGame1Switch.setOnClickListener(this);
        mDataBinding.ivGame1Record.setOnClickListener(this);
        mDataBinding.tvGame1Start.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Loads and shows the first stored item, or the default one on first run.
        getGame1Data();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_game1;
    }

    @Override
    public void onClickCallback(View v) {
        // Clicks are ignored while a spin is running.
        if (isStart) return;
        switch (v.getId()) {
            case R.id.ivGame1Edit:
                Game1EditActivity.isAdd = false;
                Intent intent1 = new Intent(this, Game1EditActivity.class);
                // The current item is sent under the same key that the switch screen uses to
                // return its choice; the edited version, though, is reread from storage in
                // onActivityResult.
                intent1.putExtra("GAME1_BEAN", selBean);
                startActivityForResult(intent1, 1004);
                break;
            case R.id.ivGame1Switch:
                Intent intent2 = new Intent(this, Game1SwitchActivity.class);
                // Request code 1005 sends the picked item to setData in onActivityResult.
                startActivityForResult(intent2, 1005);
                break;
            case R.id.ivGame1Record:
                startActivity(Game1RecordActivity.class);
                break;
            case R.id.tvGame1Start:
                startAnimation();
                return;
        }
    }
}
