package com.quatatec.cleanking.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment without a presenter: inflates getLayoutId() and calls initView() once the view exists.
 * mActivity is the host while attached and null after onDetach, so callers check it before use.
 */
public abstract class SimpleFragment extends Fragment {

    protected Activity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    /** Starts the given activity from the host, if still attached. */
    public void startActivity(Class<?> cls) {
        if (mActivity != null) {
            startActivity(new Intent(mActivity, cls));
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView();
}
