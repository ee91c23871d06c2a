package com.valrivel.assemadbase.base;

import androidx.fragment.app.Fragment;

/** Base of the fragments the Midas SDK hands to the app (news feeds and the like). */
public abstract class BaseMdBzFragment extends Fragment {
}
