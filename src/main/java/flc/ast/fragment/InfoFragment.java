/*
 * Shows information entries in a vertical list and opens a detail screen for a tapped entry.
 * initView builds the adapter that getData's callback fills, so initView must run before initData.
 * A tap passes the entry's name and hash id to InfoMoreActivity through its static fields, then
 * starts it.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import callback.ResultCallback;

import flc.ast.activity.InfoMoreActivity;
import flc.ast.adapter.InfoAdapter;
import flc.ast.databinding.FragmentInfoBinding;

import java.util.List;

import kwly.ttsf.lyho.R;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class InfoFragment extends BaseNoModelFragment<FragmentInfoBinding> {

    private InfoAdapter infoAdapter;

    private void getData() {
        // The result arrives asynchronously in onResult below; nothing here waits for it.
        StkApi.getChildTagResourceList(null, "https://res.example/resource/getChildTagList/kIkKvl89arp", StkApi.createParamMap(0, 4), new ResultCallback() {
            @Override
            public void onResult(boolean ok, String msg, @Nullable Object data) {
                // Unchecked cast: data is assumed to be a List of the adapter's item type.
                List list = (List) data;
                // The list is replaced only on a successful, non-empty result, so a failed or
                // empty request keeps what was already shown.
                if (ok && list != null && list.size() > 0) {
                    infoAdapter.setList(list);
                }
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_info;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mDataBinding.rvInfo.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        infoAdapter = new InfoAdapter();
        mDataBinding.rvInfo.setAdapter(infoAdapter);
        // Item taps are routed to onItemClickCallback below.
        infoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Static fields carry the values instead of intent extras, so both must be set before
        // startActivity and stay until the next tap overwrites them.
        InfoMoreActivity.title = infoAdapter.getItem(position).getName();
        InfoMoreActivity.hashId = infoAdapter.getItem(position).getHashid();
        startActivity(InfoMoreActivity.class);
    }
}
