/*
 * On each destroy, passes the fragment's toString to L.e after the superclass runs.
 */
package com.common.module.base;

import androidx.fragment.app.Fragment;

import com.common.module.util.util.L;

public class BaseFragment extends Fragment {


    @Override
    public void onDestroy() {
        super.onDestroy();
        L.e("Fragment Destroy", this.toString());
    }
}
