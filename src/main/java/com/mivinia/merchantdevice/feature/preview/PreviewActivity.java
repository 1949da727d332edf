/*
 * Full-screen photo viewer that gets a pipe-separated list of image paths and a start index from
 * its launching intent. It pages through the photos with a ViewPager and keeps the toolbar title
 * showing the current page as "n/total". The toolbar is installed first, so the title calls that
 * follow have an action bar to write to.
 */
package com.mivinia.merchantdevice.feature.preview;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;

import com.mivinia.library.common.CtopActivity;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.adapter.PhotoPageAdapter;
import com.mivinia.merchantdevice.databinding.ActivityPreviewBinding;
import com.jaeger.library.StatusBarUtil;

public class PreviewActivity extends CtopActivity {

    private ActivityPreviewBinding mBinding;
    private PhotoPageAdapter mPhotoPageAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_preview);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, android.R.color.black));

        initView();

        Intent intent = getIntent();
        String path = intent.getStringExtra("path");
        // The index defaults to 0 when the extra is absent, so the viewer opens on the first
        // photo.
        int position = intent.getIntExtra("position", 0);

        if (!TextUtils.isEmpty(path)) {
            // A leading separator would make split return an empty first entry, so it is stripped.
            // For example, "|a.jpg|b.jpg" becomes "a.jpg|b.jpg", which splits into two paths; with
            // position 0 the title reads "1/2".
            if (path.startsWith("|")) {
                path = path.substring(1);
            }
            // The pipe is escaped because split takes a regular expression; split also drops
            // trailing empty entries.
            String[] paths = path.split("\\|");
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setTitle((position + 1) + "/" + paths.length);
            }

            mPhotoPageAdapter = new PhotoPageAdapter(getSupportFragmentManager(), paths);
            mBinding.vpPreview.setAdapter(mPhotoPageAdapter);
            // Guards against an index past the last page, in which case the pager stays on its
            // first page.
            if(mPhotoPageAdapter.getCount()>position) {
                mBinding.vpPreview.setCurrentItem(position);
            }
            mBinding.vpPreview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    ActionBar supportActionBar = getSupportActionBar();
                    if (supportActionBar != null) {
                        // Page indices are zero-based, hence the +1 for display.
                        supportActionBar.setTitle((position + 1) + "/" + mPhotoPageAdapter.getCount());
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }


    private void initView() {

        setSupportActionBar(mBinding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if(supportActionBar!=null){
            supportActionBar.setDisplayShowHomeEnabled(true);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The navigation icon acts as back and closes the viewer.
        mBinding.toolbar.setNavigationOnClickListener(v->onBackPressed());
    }


}
