/*
 * Base for fragments whose view binding class is found from the subclass's generic type argument.
 * onCreateView inflates that binding by reflection, runs initViews then initDatas, and returns the
 * binding's root. Both hooks therefore run before the view is attached. Like the activity base, it
 * owns one lazily created loading dialog, released in onDestroyView, plus jumpToPage overloads
 * that launch from the fragment.
 */
package com.galtatra.net.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.galtatra.net.R;
import com.tamsiree.rxui.view.dialog.RxDialogShapeLoading;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    private RxDialogShapeLoading dialogLoading;

    protected T binding;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // inflate the binding class given as the type argument through its static inflate method
        Class<T> cls = (Class<T>) ((ParameterizedType)getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // The cast above needs the concrete class to extend BaseFragment directly with a real
        // binding type, such as FooFragment extends BaseFragment of FooBinding. A further subclass
        // would not yield a ParameterizedType. The static inflate is invoked with a null receiver,
        // and false stops it attaching to the container, since the fragment manager attaches the
        // view. A reflective failure is only printed.
        try {
            Method method = cls.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            binding = (T)method.invoke(null, getLayoutInflater(), container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        initViews();
        initDatas();
        return binding.getRoot();
    }

    protected abstract void initViews();
    protected abstract void initDatas();

    public void showDialogLoading(){
        if(dialogLoading == null){
            // The dialog is built on the host activity, so this needs the fragment to be attached.
            dialogLoading = new RxDialogShapeLoading(getActivity());
        }
        if(!dialogLoading.isShowing()){
            dialogLoading.setCancelable(false);
            dialogLoading.show();
        }
    }

    public void cancelDialogLoading() {
        if(dialogLoading != null && dialogLoading.isShowing()){
            dialogLoading.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismisses a showing dialog and drops the reference, so a later view of this fragment
        // gets a fresh dialog.
        if(dialogLoading != null && dialogLoading.isShowing()){
            dialogLoading.dismiss();
        }
        dialogLoading = null;
        super.onDestroyView();
    }

    /**
     * 页面跳转工具 1
     */
    public void jumpToPage(Class<?> cls, Bundle bundle, boolean isForResult, int requestCode) {
        if (cls == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getActivity(), cls);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        if (isForResult) {
            // Starting from the fragment routes the result to this fragment's onActivityResult.
            // The LoginActivity transition goes through the host activity.
            startActivityForResult(intent, requestCode);
            if ("LoginActivity".equals(cls.getSimpleName())) {
                getActivity().overridePendingTransition(R.anim.activity_bottom_to_top, R.anim.activity_top_to_bottom);
            }
        } else {
            startActivity(intent);
            if ("LoginActivity".equals(cls.getSimpleName())) {
                getActivity().overridePendingTransition(R.anim.activity_bottom_to_top, R.anim.activity_top_to_bottom);
            }
        }
    }

    /**
     * 页面跳转工具 2
     */
    public void jumpToPage(Class<?> cls) {
        jumpToPage(cls, null, false, 0);
    }

    /**
     * 页面跳转工具 3
     */
    public void jumpToPage(Class<?> cls, Bundle bundle) {
        jumpToPage(cls, bundle, false, 0);
    }

    /**
     * 页面跳转工具 4
     */
    public void jumpToPage(Class<?> cls, boolean isForResult, int requestCode) {
        jumpToPage(cls, null, isForResult, requestCode);
    }


    /**
     * 页面跳转工具 5
     */
    public void jumpToPage(Class<?> cls, boolean isForResult, Bundle bundle, int requestCode) {
        // Same reversed argument order as the activity base.
        jumpToPage(cls, bundle, isForResult, requestCode);
    }
}
