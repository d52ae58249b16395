/*
 * Requests a child tag list with resources and feeds the first group's resources to the banner,
 * and opens the more-list screen from either entry. The base fragment sets the order: onCreate
 * gives the layout, initView wires the banner and listeners, then initData starts the request
 * whose callback fills the banner. Which list to open reaches the next screen only through a
 * static flag on HomeMoreActivity.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.Nullable;

import api.ApiCallback;

import flc.ast.activity.HomeMoreActivity;
import flc.ast.adapter.BannerAdapter;
import flc.ast.databinding.FragmentHomeBinding;

import java.util.List;

import kwly.ttsf.lyho.R;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkChildResourceBean;

/**
 * A banner of the hot group's resources and the entries to the hot and new lists.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    private void getData() {
        String url = "https://api.example/resource/getChildTagListWithResource/Z4gZKBeXuVT";
        StkApi.getChildTagResourceList(null, url, StkApi.createParamMap(0, 2), new ApiCallback() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable Object data) {
                // The cast is unchecked, and casting null yields null, so the check below covers a
                // missing list; on failure, null or an empty list the banner gets no adapter.
                List<StkChildResourceBean> li = (List<StkChildResourceBean>) data;
                if (isSuccess && li != null && li.size() > 0) {
                    mDataBinding.banner.setAdapter(new BannerAdapter(li.get(0).getResource(), mContext));
                }
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // Ties the banner to this fragment's lifecycle so it follows the fragment's start and
        // stop.
        mDataBinding.banner.addBannerLifecycleObserver(this);
        mDataBinding.tvHomeHot.setOnClickListener(this);
        mDataBinding.tvHomeNew.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClickCallback(View view) {
        // Both entries share this fragment as listener, so the id tells them apart and any click
        // not on the hot entry picks the new list; the flag is set before the launch because it is
        // the only thing telling the next screen which list to load.
        HomeMoreActivity.isHot = view.getId() == R.id.tvHomeHot;
        startActivity(HomeMoreActivity.class);
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
