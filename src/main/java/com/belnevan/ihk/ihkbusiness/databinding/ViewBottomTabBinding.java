/*
 * Binds the view_bottom_tab layout's four tab entries, each a LinearLayout with an ImageView and a
 * TextView, to final fields. inflate inflates the layout, optionally adds its root to a parent,
 * and passes the root to bind. bind searches for 12 child ids in tab order 0 to 3 and throws a
 * NullPointerException naming the first one that is absent. Only a fully resolved lookup reaches
 * the private constructor, so callers get either every view or an exception.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

/**
 * ViewBottomTabBinding类用于将底部标签布局与代码关联。
 * 这个类实现了ViewBinding接口，用于将布局文件中的组件与Java代码进行关联。
 */
public final class ViewBottomTabBinding implements ViewBinding {
    // 根布局的引用
    private final LinearLayout rootView;

    // 布局中的组件
    public final LinearLayout homeBottom0;
    /**
     * Fields come in groups of three per tab index: container, icon and label. All are non-null,
     * because bind constructs only after every lookup succeeds.
     */
    public final ImageView homeBottom0Img;
    public final TextView homeBottom0Text;
    public final LinearLayout homeBottom1;
    public final ImageView homeBottom1Img;
    public final TextView homeBottom1Text;
    public final LinearLayout homeBottom2;
    public final ImageView homeBottom2Img;
    public final TextView homeBottom2Text;
    public final LinearLayout homeBottom3;
    public final ImageView homeBottom3Img;
    public final TextView homeBottom3Text;

    /**
     * ViewBottomTabBinding的构造函数，初始化所有组件。
     */
    private ViewBottomTabBinding(LinearLayout rootView, LinearLayout homeBottom0,
                                 ImageView homeBottom0Img, TextView homeBottom0Text,
                                 LinearLayout homeBottom1, ImageView homeBottom1Img,
                                 TextView homeBottom1Text, LinearLayout homeBottom2,
                                 ImageView homeBottom2Img, TextView homeBottom2Text,
                                 LinearLayout homeBottom3, ImageView homeBottom3Img,
                                 TextView homeBottom3Text) {
        // Stores references only. All checks are done in bind, the only caller of this private
        // constructor.
        this.rootView = rootView;
        this.homeBottom0 = homeBottom0;
        this.homeBottom0Img = homeBottom0Img;
        this.homeBottom0Text = homeBottom0Text;
        this.homeBottom1 = homeBottom1;
        this.homeBottom1Img = homeBottom1Img;
        this.homeBottom1Text = homeBottom1Text;
        this.homeBottom2 = homeBottom2;
        this.homeBottom2Img = homeBottom2Img;
        this.homeBottom2Text = homeBottom2Text;
        this.homeBottom3 = homeBottom3;
        this.homeBottom3Img = homeBottom3Img;
        this.homeBottom3Text = homeBottom3Text;
    }

    /**
     * 返回根布局的引用。
     * @return LinearLayout 根布局
     */
    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout root passed to bind, not the parent given to inflate.
        return rootView;
    }

    /**
     * 通过LayoutInflater将布局文件展开，并返回绑定到这个布局的实例。
     * @param inflater LayoutInflater 布局扩展器
     * @return ViewBottomTabBinding 布局绑定实例
     */
    public static ViewBottomTabBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes get no LayoutParams, so the caller sets
        // params when adding the view.
        return inflate(inflater, null, false);
    }

    /**
     * 通过LayoutInflater将布局文件展开，并返回绑定到这个布局的实例。
     * @param inflater LayoutInflater 布局扩展器
     * @param parent ViewGroup 父布局
     * @param attachToParent boolean 是否将布局附加到父布局
     * @return ViewBottomTabBinding 布局绑定实例
     */
    public static ViewBottomTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // Inflates with attachToRoot false so that the returned view is the layout's root.
        // Attaching happens below, which requires a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.view_bottom_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 将布局文件中的组件绑定到这个实例的各个字段上。
     * @param rootView View 布局文件的根视图
     * @return ViewBottomTabBinding 布局绑定实例
     */
    public static ViewBottomTabBinding bind(View rootView) {
        // Kept outside the labeled block so the id of the failed lookup is still available after
        // the break.
        int id;
        missingId: {
            // findChildViewById searches only descendants of rootView. A view of another class
            // under this id fails with ClassCastException at the assignment instead of the
            // missing-view message.
            id = R.id.home_bottom_0;
            LinearLayout homeBottom0 = ViewBindings.findChildViewById(rootView, id);
            if (homeBottom0 == null) {
                break missingId;
            }

            id = R.id.home_bottom_0_img;
            ImageView homeBottom0Img = ViewBindings.findChildViewById(rootView, id);
            if (homeBottom0Img == null) {
                break missingId;
            }

            id = R.id.home_bottom_0_text;
            TextView homeBottom0Text = ViewBindings.findChildViewById(rootView, id);
            if (homeBottom0Text == null) {
                break missingId;
            }

            id = R.id.home_bottom_1;
            LinearLayout homeBottom1 = ViewBindings.findChildViewById(rootView, id);
            if (homeBottom1 == null) {
                break missingId;
            }

            id = R.id.home_bottom_1_img;
            ImageView homeBottom1Img = ViewBindings.findChildViewById(rootView, id);
            if (homeBottom1Img == null) {
                break missingId;
            }

            id = R.id.home_bottom_1_text;
            TextView homeBottom1Text = ViewBindings.findChildViewById(rootView, id);
            if (homeBottom1Text == null) {
                break missingId;
            }

            // For example, if home_bottom_2_img is absent, seven lookups succeed (both tab 0 and
            // tab 1 complete, then home_bottom_2), the eighth returns null, and the exception
            // names home_bottom_2_img.
            id = R.id.home_bottom_2;
            LinearLayout homeBottom2 = ViewBindings.findChildViewById(rootView, id);
            if (homeBottom2 == null) {
                break missingId;
            }

            id = R.id.home_bottom_2_img;
            ImageView homeBottom2Img = ViewBindings.findChildViewById(rootView, id);
            if (homeBottom2Img == null) {
                break missingId;
            }

            id = R.id.home_bottom_2_text;
            TextView homeBottom2Text = ViewBindings.findChildViewById(rootView, id);
            if (homeBottom2Text == null) {
                break missingId;
            }

            id = R.id.home_bottom_3;
            LinearLayout homeBottom3 = ViewBindings.findChildViewById(rootView, id);
            if (homeBottom3 == null) {
                break missingId;
            }

            id = R.id.home_bottom_3_img;
            ImageView homeBottom3Img = ViewBindings.findChildViewById(rootView, id);
            if (homeBottom3Img == null) {
                break missingId;
            }

            id = R.id.home_bottom_3_text;
            TextView homeBottom3Text = ViewBindings.findChildViewById(rootView, id);
            if (homeBottom3Text == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the layout's root is a LinearLayout.
            return new ViewBottomTabBinding((LinearLayout) rootView, homeBottom0, homeBottom0Img,
                    homeBottom0Text, homeBottom1, homeBottom1Img, homeBottom1Text, homeBottom2,
                    homeBottom2Img, homeBottom2Text, homeBottom3, homeBottom3Img, homeBottom3Text);
        }
        // Reached only through a break. The message carries the full package:type/entry resource
        // name of the first missing view.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
