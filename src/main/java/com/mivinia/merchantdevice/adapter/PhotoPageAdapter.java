/*
 * Shows a pager of photos: the adapter makes one PhotoFragment per entry of the path array, and
 * each fragment builds a full-size ImageView and has Glide load the server's photo URL joined with
 * its path.
 */
package com.mivinia.merchantdevice.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mivinia.merchantdevice.retrofit.HttpController;

/**
 * One page per photo path; each page loads the photo from the server's photo URL.
 */
public class PhotoPageAdapter extends FragmentStatePagerAdapter {
    private final String[] mPaths;

    /**
     * The array is kept as given: its length is the page count and a position indexes it directly.
     */
    public PhotoPageAdapter(FragmentManager fm, String[] paths) {
        super(fm);
        mPaths = paths;
    }

    @Override
    public Fragment getItem(int position) {
        return PhotoFragment.newInstance(mPaths[position]);
    }

    @Override
    public int getCount() {
        return mPaths.length;
    }

    /**
     * 单张图片
     */
    public static class PhotoFragment extends Fragment {

        public static PhotoFragment newInstance(String path) {
            Bundle args = new Bundle();
            // The path goes into the arguments, so the page can be rebuilt with it after the
            // fragment is recreated.
            args.putString("path", path);
            PhotoFragment fragment = new PhotoFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(this)
                    .load(HttpController.getInstance().getPhotoUrl() + getArguments().getString("path"))
                    .into(imageView);
            return imageView;
        }
    }
}
