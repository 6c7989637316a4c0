/*
 * Binds the views of the push_notification_middle layout to final fields so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout, optionally add its root to
 * a parent, and pass that root to bind. bind looks up 33 child ids in a fixed order, stops at the
 * first one that is absent, and throws a NullPointerException naming it. Only when every lookup
 * succeeds does bind call the private constructor, which stores the root twice (as rootView and
 * pushRootView) along with every view it found. An instance holds no other state, and its fields
 * never change after construction.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

/**
 * PushNotificationMiddleBinding 类用于将push_notification_middle布局文件与代码关联。
 * 这个类实现了ViewBinding接口，用于将布局文件中的组件与Java代码进行关联。
 */
public final class PushNotificationMiddleBinding implements ViewBinding {
    // 根布局的引用
    private final RelativeLayout rootView;

    // 布局中的各个组件
    public final FrameLayout layoutVersion2;
    /**
     * Like layoutVersion2 above, each public field holds the descendant that bind found under the
     * matching id. The constructor is private and bind calls it only after every lookup returned
     * non-null, so none of these fields is ever null.
     */
    public final ImageView pushNotificationBannerIcon;
    public final ImageView pushNotificationBannerImg;
    public final FrameLayout pushNotificationBannerLayout;
    public final ImageView pushNotificationBigIcon;
    public final TextView pushNotificationContent;
    public final TextView pushNotificationContentOneLine;
    public final TextView pushNotificationDate;
    public final TextView pushNotificationDot;
    public final LinearLayout pushNotificationFbContent;
    public final TextView pushNotificationFbContentNoLike1;
    public final TextView pushNotificationFbContentNoLike2;
    public final TextView pushNotificationFbContentNoLike3;
    public final TextView pushNotificationFbContentNoLike4;
    public final FrameLayout pushNotificationForBottomMargin;
    public final ImageView pushNotificationHeaderExpand;
    public final RelativeLayout pushNotificationHeaderNegFb;
    public final LinearLayout pushNotificationLayoutLefttop;
    public final LinearLayout pushNotificationLayoutTime;
    public final LinearLayout pushNotificationMainLayout;
    public final TextView pushNotificationNull;
    public final ImageView pushNotificationSmallIcon;
    public final RelativeLayout pushNotificationStyle1;
    public final ImageView pushNotificationStyle1BannerIcon;
    public final ImageView pushNotificationStyle1BigIcon;
    public final TextView pushNotificationStyle1Content;
    public final TextView pushNotificationStyle1Date;
    public final LinearLayout pushNotificationStyle1MainLayout;
    public final TextView pushNotificationStyle1Title;
    public final RelativeLayout pushNotificationStyleDefault;
    public final TextView pushNotificationSubTitle;
    public final TextView pushNotificationTitle;
    /**
     * Refers to the same object as rootView, because bind casts the root and passes it for both;
     * this field and getRoot() return one instance.
     */
    public final RelativeLayout pushRootView;
    public final FrameLayout v21;

    /**
     * PushNotificationMiddleBinding的构造函数，初始化所有组件。
     */
    private PushNotificationMiddleBinding(RelativeLayout rootView, FrameLayout layoutVersion2,
                                          ImageView pushNotificationBannerIcon, ImageView pushNotificationBannerImg,
                                          FrameLayout pushNotificationBannerLayout, ImageView pushNotificationBigIcon,
                                          TextView pushNotificationContent, TextView pushNotificationContentOneLine,
                                          TextView pushNotificationDate, TextView pushNotificationDot,
                                          LinearLayout pushNotificationFbContent,
                                          TextView pushNotificationFbContentNoLike1,
                                          TextView pushNotificationFbContentNoLike2,
                                          TextView pushNotificationFbContentNoLike3,
                                          TextView pushNotificationFbContentNoLike4,
                                          FrameLayout pushNotificationForBottomMargin,
                                          ImageView pushNotificationHeaderExpand,
                                          RelativeLayout pushNotificationHeaderNegFb,
                                          LinearLayout pushNotificationLayoutLefttop,
                                          LinearLayout pushNotificationLayoutTime,
                                          LinearLayout pushNotificationMainLayout,
                                          TextView pushNotificationNull,
                                          ImageView pushNotificationSmallIcon,
                                          RelativeLayout pushNotificationStyle1,
                                          ImageView pushNotificationStyle1BannerIcon,
                                          ImageView pushNotificationStyle1BigIcon,
                                          TextView pushNotificationStyle1Content,
                                          TextView pushNotificationStyle1Date,
                                          LinearLayout pushNotificationStyle1MainLayout,
                                          TextView pushNotificationStyle1Title,
                                          RelativeLayout pushNotificationStyleDefault,
                                          TextView pushNotificationSubTitle,
                                          TextView pushNotificationTitle,
                                          RelativeLayout pushRootView,
                                          FrameLayout v21) {
        // Only assigns references, with no lookup or null check. It relies on bind, its only
        // caller, to have verified all 34 views (the 33 found by id plus the root) first.
        this.rootView = rootView;
        this.layoutVersion2 = layoutVersion2;
        this.pushNotificationBannerIcon = pushNotificationBannerIcon;
        this.pushNotificationBannerImg = pushNotificationBannerImg;
        this.pushNotificationBannerLayout = pushNotificationBannerLayout;
        this.pushNotificationBigIcon = pushNotificationBigIcon;
        this.pushNotificationContent = pushNotificationContent;
        this.pushNotificationContentOneLine = pushNotificationContentOneLine;
        this.pushNotificationDate = pushNotificationDate;
        this.pushNotificationDot = pushNotificationDot;
        this.pushNotificationFbContent = pushNotificationFbContent;
        this.pushNotificationFbContentNoLike1 = pushNotificationFbContentNoLike1;
        this.pushNotificationFbContentNoLike2 = pushNotificationFbContentNoLike2;
        this.pushNotificationFbContentNoLike3 = pushNotificationFbContentNoLike3;
        this.pushNotificationFbContentNoLike4 = pushNotificationFbContentNoLike4;
        this.pushNotificationForBottomMargin = pushNotificationForBottomMargin;
        this.pushNotificationHeaderExpand = pushNotificationHeaderExpand;
        this.pushNotificationHeaderNegFb = pushNotificationHeaderNegFb;
        this.pushNotificationLayoutLefttop = pushNotificationLayoutLefttop;
        this.pushNotificationLayoutTime = pushNotificationLayoutTime;
        this.pushNotificationMainLayout = pushNotificationMainLayout;
        this.pushNotificationNull = pushNotificationNull;
        this.pushNotificationSmallIcon = pushNotificationSmallIcon;
        this.pushNotificationStyle1 = pushNotificationStyle1;
        this.pushNotificationStyle1BannerIcon = pushNotificationStyle1BannerIcon;
        this.pushNotificationStyle1BigIcon = pushNotificationStyle1BigIcon;
        this.pushNotificationStyle1Content = pushNotificationStyle1Content;
        this.pushNotificationStyle1Date = pushNotificationStyle1Date;
        this.pushNotificationStyle1MainLayout = pushNotificationStyle1MainLayout;
        this.pushNotificationStyle1Title = pushNotificationStyle1Title;
        this.pushNotificationStyleDefault = pushNotificationStyleDefault;
        this.pushNotificationSubTitle = pushNotificationSubTitle;
        this.pushNotificationTitle = pushNotificationTitle;
        this.pushRootView = pushRootView;
        this.v21 = v21;
    }

    /**
     * 返回根布局的引用。
     * @return RelativeLayout 根布局
     */
    @Override
    public RelativeLayout getRoot() {
        // Returns the inflated layout's root, not any parent given to inflate. When attachToParent
        // was false, the caller must add this view to a hierarchy itself.
        return rootView;
    }

    /**
     * 通过LayoutInflater将布局文件展开，并返回绑定到这个布局的实例。
     * @param inflater LayoutInflater 布局扩展器
     * @return PushNotificationMiddleBinding 布局绑定实例
     */
    public static PushNotificationMiddleBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no ViewGroup from which to build LayoutParams for
        // the root, so the root's own layout_ attributes are dropped and the caller supplies
        // params when adding it.
        return inflate(inflater, null, false);
    }

    /**
     * 通过LayoutInflater将布局文件展开，并返回绑定到这个布局的实例。
     * @param inflater LayoutInflater 布局扩展器
     * @param parent ViewGroup 父布局
     * @param attachToParent boolean 是否将布局附加到父布局
     * @return PushNotificationMiddleBinding 布局绑定实例
     */
    public static PushNotificationMiddleBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // Always inflates with attachToRoot false. The parent, if given, is used only to create
        // matching LayoutParams, and LayoutInflater then returns the layout's root rather than the
        // parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.push_notification_middle, parent, false);
        // Attaching happens here instead, so parent must be non-null whenever attachToParent is
        // true. inflate(inflater) passes false, so its null parent is never touched.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing, the root has already been
        // added to parent when the exception leaves this method.
        return bind(root);
    }

    /**
     * 将布局文件中的组件绑定到这个实例的各个字段上。
     * @param rootView View 布局文件的根视图
     * @return PushNotificationMiddleBinding 布局绑定实例
     */
    public static PushNotificationMiddleBinding bind(View rootView) {
        // Declared outside the labeled block so that the last id tried survives the break and can
        // be named in the error message below.
        int id;
        // Each step sets id first and then searches. The first null result breaks out, so later
        // ids are never searched and the message names only the earliest missing view in this
        // order.
        missingId: {
            id = R.id.layout_version_2;
            // findChildViewById searches the root's descendants, not the root itself. Its return
            // type is generic, so a view of the wrong class under this id fails with
            // ClassCastException at the assignment rather than with the missing-view message.
            FrameLayout layoutVersion2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutVersion2 == null) {
                break missingId;
            }

            id = R.id.push_notification_banner_icon;
            ImageView pushNotificationBannerIcon = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationBannerIcon == null) {
                break missingId;
            }

            id = R.id.push_notification_banner_img;
            ImageView pushNotificationBannerImg = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationBannerImg == null) {
                break missingId;
            }

            id = R.id.push_notification_banner_layout;
            FrameLayout pushNotificationBannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationBannerLayout == null) {
                break missingId;
            }

            id = R.id.push_notification_big_icon;
            ImageView pushNotificationBigIcon = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationBigIcon == null) {
                break missingId;
            }

            // The order of these checks affects only which missing id gets reported. Every lookup
            // searches the same rootView, so a successful bind yields the same views whatever the
            // order.
            id = R.id.push_notification_content;
            TextView pushNotificationContent = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationContent == null) {
                break missingId;
            }

            id = R.id.push_notification_content_one_line;
            TextView pushNotificationContentOneLine = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationContentOneLine == null) {
                break missingId;
            }

            id = R.id.push_notification_date;
            TextView pushNotificationDate = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationDate == null) {
                break missingId;
            }

            id = R.id.push_notification_dot;
            TextView pushNotificationDot = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationDot == null) {
                break missingId;
            }

            id = R.id.push_notification_fb_content;
            LinearLayout pushNotificationFbContent = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationFbContent == null) {
                break missingId;
            }

            // The four no_like views are checked 1 to 4. For example, if only
            // push_notification_fb_content_no_like3 is absent, the first 12 lookups succeed, the
            // 13th returns null, and the exception names that id.
            id = R.id.push_notification_fb_content_no_like1;
            TextView pushNotificationFbContentNoLike1 = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationFbContentNoLike1 == null) {
                break missingId;
            }

            id = R.id.push_notification_fb_content_no_like2;
            TextView pushNotificationFbContentNoLike2 = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationFbContentNoLike2 == null) {
                break missingId;
            }

            id = R.id.push_notification_fb_content_no_like3;
            TextView pushNotificationFbContentNoLike3 = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationFbContentNoLike3 == null) {
                break missingId;
            }

            id = R.id.push_notification_fb_content_no_like4;
            TextView pushNotificationFbContentNoLike4 = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationFbContentNoLike4 == null) {
                break missingId;
            }

            id = R.id.push_notification_for_bottom_margin;
            FrameLayout pushNotificationForBottomMargin = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationForBottomMargin == null) {
                break missingId;
            }

            id = R.id.push_notification_header_expand;
            ImageView pushNotificationHeaderExpand = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationHeaderExpand == null) {
                break missingId;
            }

            id = R.id.push_notification_header_neg_fb;
            RelativeLayout pushNotificationHeaderNegFb = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationHeaderNegFb == null) {
                break missingId;
            }

            id = R.id.push_notification_layout_lefttop;
            LinearLayout pushNotificationLayoutLefttop = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationLayoutLefttop == null) {
                break missingId;
            }

            id = R.id.push_notification_layout_time;
            LinearLayout pushNotificationLayoutTime = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationLayoutTime == null) {
                break missingId;
            }

            id = R.id.push_notification_main_layout;
            LinearLayout pushNotificationMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationMainLayout == null) {
                break missingId;
            }

            id = R.id.push_notification_null;
            TextView pushNotificationNull = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationNull == null) {
                break missingId;
            }

            id = R.id.push_notification_small_icon;
            ImageView pushNotificationSmallIcon = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationSmallIcon == null) {
                break missingId;
            }

            // The style_1 group (container, icons, content, date, main layout and title) is
            // required like everything else. The layout resource chosen for the device
            // configuration must contain all of these ids, or every bind call throws.
            id = R.id.push_notification_style_1;
            RelativeLayout pushNotificationStyle1 = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationStyle1 == null) {
                break missingId;
            }

            id = R.id.push_notification_style_1_banner_icon;
            ImageView pushNotificationStyle1BannerIcon = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationStyle1BannerIcon == null) {
                break missingId;
            }

            id = R.id.push_notification_style_1_big_icon;
            ImageView pushNotificationStyle1BigIcon = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationStyle1BigIcon == null) {
                break missingId;
            }

            id = R.id.push_notification_style_1_content;
            TextView pushNotificationStyle1Content = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationStyle1Content == null) {
                break missingId;
            }

            id = R.id.push_notification_style_1_date;
            TextView pushNotificationStyle1Date = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationStyle1Date == null) {
                break missingId;
            }

            id = R.id.push_notification_style_1_main_layout;
            LinearLayout pushNotificationStyle1MainLayout = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationStyle1MainLayout == null) {
                break missingId;
            }

            id = R.id.push_notification_style_1_title;
            TextView pushNotificationStyle1Title = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationStyle1Title == null) {
                break missingId;
            }

            // Both the style_default container and the style_1 container must be present, and bind
            // makes no choice between them.
            id = R.id.push_notification_style_default;
            RelativeLayout pushNotificationStyleDefault = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationStyleDefault == null) {
                break missingId;
            }

            id = R.id.push_notification_sub_title;
            TextView pushNotificationSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationSubTitle == null) {
                break missingId;
            }

            id = R.id.push_notification_title;
            TextView pushNotificationTitle = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationTitle == null) {
                break missingId;
            }

            // The root is taken directly rather than looked up, since findChildViewById skips the
            // view it is given. The cast throws ClassCastException if the layout's root is not a
            // RelativeLayout.
            RelativeLayout pushRootView = (RelativeLayout) rootView;

            // v21 is looked up after the root cast, so a root of the wrong type throws before
            // v21's presence is checked.
            id = R.id.v21;
            FrameLayout v21 = ViewBindings.findChildViewById(rootView, id);
            if (v21 == null) {
                break missingId;
            }

            // Reached only when all 33 lookups returned non-null. rootView is cast again here, so
            // the constructor receives the same object for both rootView and pushRootView.
            return new PushNotificationMiddleBinding((RelativeLayout) rootView, layoutVersion2,
                    pushNotificationBannerIcon, pushNotificationBannerImg, pushNotificationBannerLayout,
                    pushNotificationBigIcon, pushNotificationContent, pushNotificationContentOneLine,
                    pushNotificationDate, pushNotificationDot, pushNotificationFbContent,
                    pushNotificationFbContentNoLike1, pushNotificationFbContentNoLike2,
                    pushNotificationFbContentNoLike3, pushNotificationFbContentNoLike4,
                    pushNotificationForBottomMargin, pushNotificationHeaderExpand,
                    pushNotificationHeaderNegFb, pushNotificationLayoutLefttop, pushNotificationLayoutTime,
                    pushNotificationMainLayout, pushNotificationNull, pushNotificationSmallIcon,
                    pushNotificationStyle1, pushNotificationStyle1BannerIcon, pushNotificationStyle1BigIcon,
                    pushNotificationStyle1Content, pushNotificationStyle1Date,
                    pushNotificationStyle1MainLayout, pushNotificationStyle1Title,
                    pushNotificationStyleDefault, pushNotificationSubTitle, pushNotificationTitle,
                    pushRootView, v21);
        }
        // Reached only through a break, with id still holding the lookup that failed.
        // getResourceName returns the full package:type/entry form; for example, if
        // push_notification_title is absent, the message ends with
        // <package>:id/push_notification_title.
        String resourceName = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller ever receives a partially bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
