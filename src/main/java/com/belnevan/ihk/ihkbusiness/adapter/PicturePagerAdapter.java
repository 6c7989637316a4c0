/*
 * Shows a list of image URLs in a ViewPager, one zoomable PhotoView per page. instantiateItem
 * inflates item_photo_layout, loads urlList.get(position) into it and adds it to the container.
 * destroyItem removes that same view, and tapping the photo finishes the hosting activity.
 */
package com.belnevan.ihk.ihkbusiness.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.belnevan.ihk.ihkbusiness.R;
import com.belnevan.mercer.core.tool.Glide_extKt;

import java.util.List;

public class PicturePagerAdapter extends PagerAdapter {
    private List<String> urlList;
    private int position;
    private Activity activity;
    private onPicClickListener picClickListener;


    public void setPicClickListener(onPicClickListener picClickListener) {
        this.picClickListener = picClickListener;
    }

    public PicturePagerAdapter(List<String> listUrl, int position, Activity activity) {
        super();
        this.urlList = listUrl;
        this.position = position;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return urlList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity comparison pairs
        // each view with its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_photo_layout, container, false);
        PhotoView photoView = view.findViewById(R.id.photoView_pic);
        //设置缩放时的点击事件
        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                // A tap closes the whole activity instead of changing the page.
                activity.finish();
            }
        });
        Glide_extKt.load(photoView,urlList.get(position),null,null);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Keys from this adapter are the views returned by instantiateItem, so the cast holds for
        // them.
        container.removeView((View) object);
    }

    public interface onPicClickListener {
        void onPicClick();
    }


}
