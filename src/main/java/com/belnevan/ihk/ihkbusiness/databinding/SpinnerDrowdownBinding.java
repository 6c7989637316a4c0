package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.viewbinding.ViewBinding;

import com.belnevan.ihk.ihkbusiness.R;

/**
 * SpinnerDrowdownBinding 类用于将spinner_drowdown布局文件与代码关联。
 * 这个类实现了ViewBinding接口，用于将布局文件中的组件与Java代码进行关联。
 */
public final class SpinnerDrowdownBinding implements ViewBinding {
    // 根布局的引用
    private final CheckedTextView rootView;

    // 布局中的组件
    public final CheckedTextView text1;

    /**
     * SpinnerDrowdownBinding的构造函数，初始化所有组件。
     */
    private SpinnerDrowdownBinding(CheckedTextView rootView, CheckedTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    /**
     * 返回根布局的引用。
     * @return CheckedTextView 根布局
     */
    @Override
    public CheckedTextView getRoot() {
        return rootView;
    }

    /**
     * 通过LayoutInflater将布局文件展开，并返回绑定到这个布局的实例。
     * @param inflater LayoutInflater 布局扩展器
     * @return SpinnerDrowdownBinding 布局绑定实例
     */
    public static SpinnerDrowdownBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 通过LayoutInflater将布局文件展开，并返回绑定到这个布局的实例。
     * @param inflater LayoutInflater 布局扩展器
     * @param parent ViewGroup 父布局
     * @param attachToParent boolean 是否将布局附加到父布局
     * @return SpinnerDrowdownBinding 布局绑定实例
     */
    public static SpinnerDrowdownBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.spinner_drowdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 将布局文件中的组件绑定到这个实例的各个字段上。
     * @param rootView View 布局文件的根视图
     * @return SpinnerDrowdownBinding 布局绑定实例
     */
    public static SpinnerDrowdownBinding bind(View rootView) {
        // The root is used directly and there is no child lookup that could fail first, so a null
        // root is rejected here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout is a single CheckedTextView, and text1 is the root itself. The cast throws
        // ClassCastException if the root is any other type.
        CheckedTextView text1 = (CheckedTextView) rootView;

        return new SpinnerDrowdownBinding((CheckedTextView) rootView, text1);
    }
}
