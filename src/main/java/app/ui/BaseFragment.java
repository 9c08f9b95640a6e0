/*
 * Base class for fragments that, on attach, view creation, resume and pause, runs the checks of
 * SecurityChecker and AppInitializer and kills its own process when one reports true. It also
 * tracks whether the fragment is really visible to the user. View creation, resume, pause,
 * hide/show changes and the parent's state all go through setVisibleToUser. That method fires
 * onFirstVisible once, then onVisible or onHidden, and pushes the new state down to child
 * BaseFragments. onCreateView also reads the screen size and preferences.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Process;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.garmerio.video.application.MyApplication;

import app.security.AppInitializer;
import app.security.SecurityChecker;

import java.util.List;

import jinri.player.cn.R;

public abstract class BaseFragment extends Fragment {


	/**
	 * Set once by onCreateView and never cleared, so a view recreated after onDestroyView reuses
	 * the same view tree.
	 */
	protected View rootView = null;

	protected Activity hostActivity;
	protected Context attachedContext;
	protected SharedPreferences prefs;

	protected int screenWidth;
	protected int screenHeight;

	private static short[] decodeTable = new short[]{3735, 3721, 3726, 3716, 3727, 3735};

	protected boolean viewCreated = false;
	protected boolean userVisible = false;
	/**
	 * Stays true until the first setVisibleToUser(true), which is when onFirstVisible fires.
	 */
	protected boolean initPending = true;

	/**
	 * Returns the chars decodeTable[start .. end), each XORed with key. If end is
	 * below start, it throws NegativeArraySizeException.
	 */
	private static String decodeString(final int start, final int end, final int key) {
		final char[] chars = new char[end - start];
		for (int i = 0; i < end - start; i++) {
			chars[i] = (char)(decodeTable[start + i] ^ key);
		}
		return new String(chars);
	}

	@Override
	public void onAttach(final Context context) {
		super.onAttach(context);
		// killProcess on its own pid ends the app, so the code below runs only when both checks
		// pass.
		if (SecurityChecker.isTampered(context)) {
            Process.killProcess(Process.myPid());
        }
        if (AppInitializer.isRooted() || AppInitializer.isEmulator() || AppInitializer.isDebuggerAttached() || AppInitializer.hasHook()) {
            Process.killProcess(Process.myPid());
        }
        SecurityChecker.alert(getString(R.string.app_name));
        AppInitializer.init();

		this.attachedContext = context;
		// The cast throws ClassCastException if the fragment is attached to a context that is not
		// an Activity.
		this.hostActivity = (Activity) context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
								   Bundle savedInstanceState) {

		if (SecurityChecker.isTampered(attachedContext)) {
            Process.killProcess(Process.myPid());
        }
        if (AppInitializer.isRooted() || AppInitializer.isEmulator() || AppInitializer.isDebuggerAttached() || AppInitializer.hasHook()) {
            Process.killProcess(Process.myPid());
        }
        SecurityChecker.alert(getString(R.string.app_name));
        AppInitializer.init();

		prefs = MyApplication.getPreferences();

		// The service name is rebuilt from decodeTable by decodeString; the metrics come from the
		// default display.
		DisplayMetrics dm = new DisplayMetrics();
		((WindowManager) attachedContext.getSystemService(decodeString(0, 6, 3808)))
				.getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;// 得到宽度
		screenHeight = dm.heightPixels;// 得到高度

		// An earlier inflated tree is kept as is, while viewCreated is set on every call.
		if (rootView == null) {
			rootView = inflater.inflate(getLayoutId(), container, false);
		}
		viewCreated = true;
		return rootView;
	}

	/**
	 * Returns null before onCreateView has run; the cast to T is unchecked, so a wrong type fails
	 * at the caller.
	 */
	public <T extends View> T findView(int id) {
		if (rootView != null) {
			return rootView.findViewById(id);
		}
		return null;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// setVisibleToUser ignores repeated values, so a later call from onResume for the same state
		// does nothing.
		if (!isHidden() && getUserVisibleHint()) {
			setVisibleToUser(true);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (SecurityChecker.isTampered(attachedContext)) {
            Process.killProcess(Process.myPid());
        }
        if (AppInitializer.isRooted() || AppInitializer.isEmulator() || AppInitializer.isDebuggerAttached() || AppInitializer.hasHook()) {
            Process.killProcess(Process.myPid());
        }
        SecurityChecker.alert(getString(R.string.app_name));
        AppInitializer.init();

		// initPending must be false, so this path only re-shows a fragment that was visible
		// before. The first showing comes from onViewCreated, onHiddenChanged or a parent.
		if (!initPending && !isHidden() && !userVisible && getUserVisibleHint()) {
			setVisibleToUser(true);
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		if (SecurityChecker.isTampered(attachedContext)) {
            Process.killProcess(Process.myPid());
        }
        if (AppInitializer.isRooted() || AppInitializer.isEmulator() || AppInitializer.isDebuggerAttached() || AppInitializer.hasHook()) {
            Process.killProcess(Process.myPid());
        }
        SecurityChecker.alert(getString(R.string.app_name));
        AppInitializer.init();

		// Hides only a fragment currently counted as visible.
		if (userVisible && getUserVisibleHint()) {
			setVisibleToUser(false);
		}
	}

	@Override
	public void onStart() {
		super.onStart();

	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Only the flag is reset; rootView is kept.
		viewCreated = false;
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Hiding also hides visible child BaseFragments through propagateVisibility.
		setVisibleToUser(!hidden);
	}

	private void setVisibleToUser(boolean visible) {
		// A child cannot become visible while its parent BaseFragment is not, but hiding is never
		// blocked.
		if (visible && isParentHidden()) {
			return;
		}

		if (this.userVisible == visible) {
			return;
		}

		this.userVisible = visible;

		if (visible) {
			// onFirstVisible runs before the first onVisible and only once per instance, since
			// nothing sets initPending back to true.
			if (initPending) {
				initPending = false;
				onFirstVisible();
			}
			onVisible();
			propagateVisibility(true);
		} else {
			onHidden();
			propagateVisibility(false);
		}
	}

	private boolean isParentHidden() {
		Fragment parent = getParentFragment();
		if (parent instanceof BaseFragment) {
			// A parent that is not a BaseFragment, or no parent at all, counts as visible.
			return !((BaseFragment) parent).isUserVisible();
		}
		return false;
	}

	private boolean isUserVisible() {
		return userVisible;
	}

	private void propagateVisibility(boolean visible) {
		List<Fragment> fragments = getChildFragmentManager().getFragments();
		if (fragments == null) return;

		for (Fragment f : fragments) {
			// Children that are hidden or have a false user-visible hint are skipped and keep
			// their own state.
			if (f instanceof BaseFragment && !f.isHidden() && f.getUserVisibleHint()) {
				((BaseFragment) f).setVisibleToUser(visible);
			}
		}
	}

	// ---- hooks ----
	protected abstract int getLayoutId();

	protected abstract void onFirstVisible();

	protected void onVisible() {}

	protected void onHidden() {}
}
